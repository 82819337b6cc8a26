/*
 * Every instance only dismisses the dialog it is attached to. Neither mode nor which is read in
 * onClick; mode just tells the call sites apart.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Builder buttons of MainActivity's sign-in (0 OK, 1 cancel), sign-up (2 OK, 3 cancel) and picker
 * (6 cancel) dialogs: each closes its dialog. The OK buttons get their real handler after show().
 */
public final class ButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    public ButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
