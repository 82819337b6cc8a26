package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import br.com.mellero.MainActivity;

/**
 * A click in the table picker (mode 1) selects that table, saves it and rebuilds the main table;
 * checked is cleared so a table with sub-tables offers their dialog once.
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
        MainActivity.selectedIndex = ((DayOption) parent.getItemAtPosition(position)).index;
        activity.checked = false;
        activity.savePreferences();
        activity.refreshAll();
        dialog.dismiss();
    }
}
