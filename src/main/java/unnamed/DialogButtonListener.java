/*
 * Whatever the button or mode, a click only dismisses the dialog; which and mode are not read.
 * onClick is final, so subclasses such as DialogButtonAction cannot change this.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Button given to an AlertDialog.Builder where the real handler comes later: positive buttons
 * get their own listener after show(), which stops this one from running; negative buttons
 * ("cancelar", "nao") only close the dialog. Every mode does the same; the mode tells the call
 * site apart (0-16 the screens' dialogs, 21-23 the swap dialogs, 4/5 and 24-29 MainActivity's).
 */
public class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
