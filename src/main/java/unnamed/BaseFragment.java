package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens. It hands the real Fragment callbacks to the shorter forms the
 * screens override (onCreateView(inflater, container), onCreate(), onActivityCreated(), and
 * B/H/K for onCreateView/onResume/onStop) and gives the host activity and its resources under
 * the names the screens and their listeners use.
 *
 * The screens that override onStart/onResume/onPause/onStop/onDetach must call the matching
 * super method: Fragment throws SuperNotCalledException otherwise. The flags below are only
 * kept for the code that still writes them.
 */
public class BaseFragment extends Fragment {
    public boolean called;
    public boolean calledSuper;
    public boolean retainInstance;
    public boolean H;
    /** The view returned by onCreateView. */
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    public void onCreate() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = onCreateView(inflater, container);
        return this.rootView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return B(inflater, container);
    }

    public View B(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityCreated();
    }

    public void onActivityCreated() {
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    public void H() {
    }

    @Override
    public void onStop() {
        super.onStop();
        K();
    }

    public void K() {
    }

    public final BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    public final BaseActivity hostActivity() {
        return getHostActivity();
    }

    public final BaseActivity k() {
        return getHostActivity();
    }

    public final Resources getHostResources() {
        return getResources();
    }

    public final Resources hostResources() {
        return getResources();
    }

    public final Resources resources() {
        return getResources();
    }

    public final Resources requireResources() {
        return getResources();
    }

    public final Resources p() {
        return getResources();
    }

    public final String q(int id) {
        return getString(id);
    }
}
