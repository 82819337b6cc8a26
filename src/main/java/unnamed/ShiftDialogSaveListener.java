/*
 * Validates the visible time fields, copies the four times and the alarm switch into MainActivity,
 * rebuilds the shift alarms, saves the preferences and dismisses the dialog. Rebuilding always
 * clears first: the previous alarms are cancelled by their negative request codes, their alarmes
 * rows are deleted, and alarmCounter restarts at 0. New alarms walk one table cycle of
 * activity.rows from rowOffset, comparing the group's code with each of the four shift names. An
 * exception while scheduling is only printed, so the preferences are still saved and the dialog
 * still closes.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import br.com.mellero.AlarmReceiver;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * OK of the shift dialog: checks the shown times, keeps the four shift times and the alarm switch,
 * sets the shift alarms, saves and closes.
 */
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
        // Every shown time must be "HH:mm"; the first one that is not gets the error and the
        // dialog stays open.
        for (EditText time : new EditText[]{time1, time2, time3, time4}) {
            // Hidden fields skip this check. The pattern takes 00:00 to 23:59 with a two-digit
            // hour, so 7:30 fails and 07:30 passes.
            if (time.getVisibility() == View.VISIBLE && !time.getText().toString().matches("([01]\\d|2[0-3]):[0-5]\\d")) {
                time.setError(activity.getResources().getString(R.string.campohora));
                time.requestFocus();
                return;
            }
        }
        // The times go into the activity first, because scheduleAlarms reads them from there and
        // not from the fields.
        activity.firstShiftTime = time1.getText().toString();
        activity.secondShiftTime = time2.getText().toString();
        activity.thirdShiftTime = time3.getText().toString();
        activity.fourthShiftTime = time4.getText().toString();
        activity.alarmEnabled = alarmSwitch.isChecked();
        scheduleAlarms();
        activity.savePreferences();
        dialog.dismiss();
    }

    /**
     * Cancels the alarms set last time (request codes -1 to -alarmCounter) and deletes their rows.
     * With the alarm on, sets one alarm for each day of the next table cycle from today
     * (rowOffset) on which the group works one of the dialog's shifts, at that shift's time, and
     * repeats it every cycle. A checked shift rings on the day before. Each alarm has an alarmes
     * row under idevento -n with no event behind it, so the alarm screen shows the time it rings.
     */
    private void scheduleAlarms() {
        try {
            AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            SQLiteDatabase database = activity.openOrCreateDatabase("alarmes.db", Context.MODE_PRIVATE, null);
            // Codes -1 to -alarmCounter are exactly the ones issued last time, because new ids are
            // handed out as -(++alarmCounter) starting from 0.
            for (int id = 1; id <= activity.alarmCounter; id++) {
                manager.cancel(alarmIntent(-id));
            }
            database.delete("alarmes", "idevento < ?", new String[]{"0"});
            // The reset comes before the switch check, so turning alarms off leaves nothing to
            // cancel on the next run.
            activity.alarmCounter = 0;
            if (!activity.alarmEnabled) {
                return;
            }
            String[] shifts = {activity.firstShift, activity.secondShift, activity.thirdShift, activity.fourthShift};
            String[] times = {activity.firstShiftTime, activity.secondShiftTime, activity.thirdShiftTime, activity.fourthShiftTime};
            CheckBox[] checks = {check1, check2, check3, check4};
            // The cycle length is the number of day dates, for example 8 for an 8-day table; it is
            // both the span scanned and the repeat interval in days.
            int cycle = activity.dayDates.length;
            for (int day = 0; day < cycle; day++) {
                // rows needs at least rowOffset + cycle entries. The code is compared with equals,
                // so it must be a String to match a shift name.
                Object code = ((HashMap<?, ?>) activity.rows.get(activity.rowOffset + day)).get(activity.currentGroupKey);
                for (int slot = 0; slot < 4; slot++) {
                    // An empty shift name never matches, and a day whose code matches two slots
                    // gets one alarm for each slot.
                    if (shifts[slot].isEmpty() || !shifts[slot].equals(code)) {
                        continue;
                    }
                    Calendar calendar = Calendar.getInstance();
                    // For example, day 3 with its box checked sets the date two days from today,
                    // the day before the shift.
                    calendar.add(Calendar.DAY_OF_MONTH, checks[slot].isChecked() ? day - 1 : day);
                    // In HH:mm, characters 0-1 hold the hour and 3-4 the minute, so "06:45" gives
                    // 6 and 45.
                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[slot].substring(0, 2)));
                    calendar.set(Calendar.MINUTE, Integer.parseInt(times[slot].substring(3, 5)));
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // A time already past today rings first in the next cycle.
                    if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                        calendar.add(Calendar.DAY_OF_MONTH, cycle);
                    }
                    // The pre-increment makes the first id -1, then -2, and so on, matching the
                    // cancel loop above.
                    int id = -(++activity.alarmCounter);
                    ContentValues values = new ContentValues();
                    values.put("idevento", id);
                    values.put("dia", calendar.get(Calendar.DAY_OF_MONTH));
                    // MONTH is stored as Calendar gives it, counting from 0, so January is 0.
                    values.put("mes", calendar.get(Calendar.MONTH));
                    values.put("ano", calendar.get(Calendar.YEAR));
                    values.put("hora", calendar.get(Calendar.HOUR_OF_DAY));
                    values.put("minuto", calendar.get(Calendar.MINUTE));
                    values.put("descricao", activity.getResources().getString(R.string.HORARIO) + ": " + shifts[slot] + " "
                            + String.format(Locale.US, "%1$td/%1$tm/%1$tY %1$tH:%1$tM", calendar));
                    database.insert("alarmes", "_id", values);
                    // Repeats every cycle days, for example 8 × INTERVAL_DAY for an 8-day table,
                    // and wakes the device.
                    manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), cycle * AlarmManager.INTERVAL_DAY, alarmIntent(id));
                }
            }
        } catch (Exception e) {
            // If a failure happens part way, the alarms already set stay in place and alarmCounter
            // still counts them, so the next run cancels them.
            e.printStackTrace();
        }
    }

    /** The broadcast an event alarm uses (AlarmReceiver, event table, ring), under request code id. */
    private PendingIntent alarmIntent(int id) {
        Intent intent = new Intent(activity, AlarmReceiver.class);
        intent.putExtra("AlarmeID", id);
        intent.putExtra("Evento_Troca", 1);
        intent.putExtra("Estado", 1);
        // The cancel loop builds the same target, code and flags, which lets it match and cancel
        // these alarms.
        return PendingIntent.getBroadcast(activity, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
