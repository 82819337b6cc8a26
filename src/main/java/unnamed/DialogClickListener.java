/*
 * Set on the shown dialog's button, so the dialog stays open until the dismiss() here, after the
 * save and the rebuilds.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import br.com.mellero.MainActivity;

/**
 * OK of MainActivity's date-format dialog (0) and sub-table dialog (1): saves the choice the radio
 * listener made, rebuilds the table (and, for 1, the title with the sub-table's group names and the
 * tab label) and closes the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final int mode;

    public DialogClickListener(MainActivity activity, AlertDialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Saving comes first, so the choice is stored even if a rebuild throws.
        activity.savePreferences();
        activity.refreshTable();
        // Only the sub-table dialog changes the title and tab, so mode 0 skips this.
        if (mode == 1) {
            activity.refreshAllWithTabs();
        }
        dialog.dismiss();
    }
}
