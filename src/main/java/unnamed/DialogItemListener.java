/*
 * Handles one tap in the picker list. It reads the tapped option's own index and stores it as the
 * shift group or the table. Then it saves, rebuilds, relabels and closes the dialog, in that
 * order.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import br.com.mellero.MainActivity;

/**
 * A click in MainActivity's picker (mode 1) selects that table (menuSelection 1) or that group
 * (menuSelection 2), saves it and rebuilds the main table; a new table clears checked, so a table
 * with sub-tables offers their dialog once, and the tab label follows its sub-table count.
 */
public final class DialogItemListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public DialogItemListener(int mode, MainActivity activity, AlertDialog dialog) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The DayOption's index picks the entry, not the list position, so the list order need not
        // match the stored indexes.
        int index = ((DayOption) parent.getItemAtPosition(position)).index;
        if (activity.menuSelection == 2) {
            // Groups are kept one-based: the option with index 0 sets shiftGroup to 1.
            MainActivity.shiftGroup = index + 1;
        } else {
            MainActivity.selectedIndex = index;
            activity.checked = false;
            // Only the tables with sub-tables set their count again while loading
            activity.tableCount = 1;
        }
        activity.savePreferences();
        activity.refreshAll();
        activity.updateTabLabel();
        dialog.dismiss();
    }
}
