/*
 * Routes the framework's Bundle-taking callbacks to argument-free hooks that screens override,
 * always after Fragment's own implementation runs. The saved-state Bundle is not passed on, so a
 * screen that needs it must override the framework method itself. The rest are accessors that give
 * the host activity and getResources() under several names.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens. It hands the real Fragment callbacks to the shorter forms the
 * screens override (onCreateView(inflater, container), onCreate(), onActivityCreated()) and gives
 * the host activity and its resources under the names the screens and their listeners use.
 *
 * The screens that override onStart/onResume/onPause/onStop/onDetach must call the matching
 * super method: Fragment throws SuperNotCalledException otherwise. The flags below are only
 * kept for the code that still writes them.
 */
public class BaseFragment extends Fragment {
    public boolean called;
    public boolean calledSuper;
    public boolean retainInstance;
    /** The view returned by onCreateView. */
    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so Fragment's own setup is done when the hook starts.
        onCreate();
    }

    public void onCreate() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so listeners can reach the view later; it is overwritten each time the view is
        // recreated.
        this.rootView = onCreateView(inflater, container);
        return this.rootView;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The default of null gives the screen no view.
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

    public final BaseActivity getHostActivity() {
        // An unchecked cast: a host that is not a BaseActivity throws ClassCastException, and
        // before attach the result is null.
        return (BaseActivity) getActivity();
    }

    public final BaseActivity hostActivity() {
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
}
