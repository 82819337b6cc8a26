package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import br.com.mellero.MainActivity;

/** OK of the shift dialog: keeps the four shift times and the alarm switch, saves, closes. */
public final class ShiftDialogSaveListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Switch alarmSwitch;
    public final CheckBox check1, check2, check3, check4;
    public final EditText time1, time2, time3, time4;
    public final AlertDialog dialog;

    public ShiftDialogSaveListener(MainActivity activity, Switch alarmSwitch, CheckBox check1, EditText time1,
            CheckBox check2, EditText time2, CheckBox check3, EditText time3, CheckBox check4, EditText time4,
            AlertDialog dialog) {
        this.activity = activity;
        this.alarmSwitch = alarmSwitch;
        this.check1 = check1;
        this.time1 = time1;
        this.check2 = check2;
        this.time2 = time2;
        this.check3 = check3;
        this.time3 = time3;
        this.check4 = check4;
        this.time4 = time4;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.firstShiftTime = time1.getText().toString();
        activity.secondShiftTime = time2.getText().toString();
        activity.thirdShiftTime = time3.getText().toString();
        activity.fourthShiftTime = time4.getText().toString();
        activity.alarmEnabled = alarmSwitch.isChecked();
        activity.savePreferences();
        dialog.dismiss();
    }
}
