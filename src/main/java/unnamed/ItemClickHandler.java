/*
 * Handles a row tap in the day-options dialog. It sets the activity's shortcut flag for rows below
 * 4, saves the preferences while the flag is set, clears the flag in memory, opens the row's
 * screen through NavClickListener.openScreen and then closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import br.com.mellero.MainActivity;

/**
 * The day-options dialog (mode 0). Rows 0..3 open the swaps, events, vacations and overtime
 * screens as a shortcut for the chosen day (AtalhosChamando with DataAtalhos = currentDateText),
 * which opens their add dialog for it; row 4 opens the day view.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int mode;
    public final MainActivity activity;
    public final AlertDialog dialog;

    public ItemClickHandler(int mode, MainActivity activity, AlertDialog dialog) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Example: row 2 sets the flag to true before the save, while row 4 saves it as false.
        activity.shortcutsCalling = position < 4;
        activity.savePreferences();
        // Only the screen opened now reads the flag; later saves must not raise it again.
        activity.shortcutsCalling = false;
        NavClickListener.openScreen(activity, position);
        dialog.dismiss();
    }
}
