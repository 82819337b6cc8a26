/*
 * Maps the shift-days dialog's three radio buttons to MainActivity.columnMode; any other id leaves
 * the mode unchanged.
 */
package unnamed;

import android.widget.EditText;
import android.widget.RadioGroup;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

/**
 * Direction of the shift-days dialog: radioButton3 forward (columnMode 1), radioButton4 back (2),
 * radioButton2 none (3, which also sets the days to 0).
 */
public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;
    public final EditText editDays;

    public RadioGroupListener(MainActivity activity, EditText editDays) {
        this.activity = activity;
        this.editDays = editDays;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioButton3) {
            activity.columnMode = 1;
        } else if (checkedId == R.id.radioButton4) {
            activity.columnMode = 2;
        } else if (checkedId == R.id.radioButton2) {
            activity.columnMode = 3;
            // The no-shift choice also forces the day count to 0, so the field cannot keep a stale
            // value.
            editDays.setText("0");
            // Puts the cursor after the "0" so typing appends rather than inserts before it.
            editDays.setSelection(editDays.getText().length());
        }
    }
}
