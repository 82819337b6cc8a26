/*
 * Cancelling the dialog reloads the saved settings, so any in-memory choice made before saving is
 * replaced. This covers the back key, a touch outside where allowed, or cancel(). mode is not
 * read.
 */
package unnamed;

import android.content.DialogInterface;
import br.com.mellero.MainActivity;

/** Cancel of the sub-table dialog (mode 1): drops the unsaved choice by reloading the settings. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;
    public final int mode;

    public DialogCancelListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.loadPreferences();
    }
}
