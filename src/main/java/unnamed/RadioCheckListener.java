/*
 * Turns the checked radio id into a 1-based index on MainActivity, using one of two id arrays
 * chosen by mode. The index is only stored here; the dialog's OK button persists it.
 */
package unnamed;

import android.widget.RadioGroup;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

/**
 * Radio choice of the date-format dialog (0: its three options give columnCount 1, 2, 3) and of
 * the sub-table dialog (1: rbtn1..rbtn7 give subTable 1..7). OK saves it.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;
    public final int mode;

    public RadioCheckListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The position in this array is the value saved: in mode 0, radio_four_cols sits at index
        // 1 and gives columnCount 2.
        int[] ids = mode == 0 ? new int[]{R.id.radio_six_cols, R.id.radio_four_cols, R.id.radio_three_cols}
                : new int[]{R.id.rbtn1, R.id.rbtn2, R.id.rbtn3, R.id.rbtn4, R.id.rbtn5, R.id.rbtn6, R.id.rbtn7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != checkedId) {
                continue;
            }
            if (mode == 0) {
                // An id in neither array matches nothing, and the previous value stays.
                activity.columnCount = i + 1;
            } else {
                activity.subTable = i + 1;
            }
        }
    }
}
