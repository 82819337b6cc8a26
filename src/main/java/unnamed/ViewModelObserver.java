/*
 * On each back press, pops one entry from MainActivity's fragment back stack, and finishes the
 * activity once the stack is empty.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import br.com.mellero.MainActivity;

/**
 * MainActivity's back handler (mode 2): a back press closes the open screen; on the main table it
 * finishes the activity.
 */
public final class ViewModelObserver extends OnBackPressedCallback {
    public final MainActivity activity;
    public final int mode;

    public ViewModelObserver(MainActivity activity, int mode) {
        // Passing true enables the callback at once, so it receives back presses without a later
        // setEnabled call.
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.fragmentManager.getBackStackEntryCount() > 0) {
            activity.fragmentManager.popBackStackImmediate();
        } else {
            activity.finish();
        }
    }
}
