/*
 * Keeps MainActivity's alarm flag and the switch label in step with the switch state on every
 * toggle.
 */
package unnamed;

import android.widget.CompoundButton;
import android.widget.Switch;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

/** The shift dialog's alarm switch: sets alarmEnabled and the switch's on/off text. */
public final class AlarmSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity;
    public final Switch alarmSwitch;

    public AlarmSwitchListener(MainActivity activity, Switch alarmSwitch) {
        this.activity = activity;
        this.alarmSwitch = alarmSwitch;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // This is the flag MainActivity reads; it is set on every change, including changes made
        // through setChecked in code.
        activity.alarmEnabled = isChecked;
        // Only the disabled text gets a trailing space appended; the enabled text is used as is.
        alarmSwitch.setText(isChecked ? activity.getResources().getString(R.string.ALARMEATIVADO)
                : activity.getResources().getString(R.string.ALARMEDESATIVADO) + " ");
    }
}
