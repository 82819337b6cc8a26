/*
 * Drives the events screen in Robolectric and checks that three records agree after each action:
 * the eventos and alarmes SQLite tables, the children of the expandable list's last group, and the
 * alarms held by the shadow AlarmManager. Each test launches the main activity and opens the
 * events fragment from the options menu. It then fills the fragment's add or edit dialog and
 * presses its buttons. Every helper reads the activity or fragment afresh and calls
 * TestSupport.idle after each click, so posted work has run before anything is read back.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import unnamed.TurnTableFragment;

/** The events screen of the options menu: events with alarms added, listed, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * Adds two events, edits one and deletes the other, checking the tables, the list and the
     * alarms after each step.
     */
    @Test
    public void addListEditAndDeleteEvents() {
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.OrdenarporEventos);
        TurnTableFragment screen = (TurnTableFragment) TestSupport.top(activity);

        // Robolectric runs in en-US, where the dialog takes dates month first; they are stored
        // day first. Alarm 1 rings 15 minutes before, 3 one hour before.
        fill(openAddDialog(screen), "03/10/2098", "14:00", "Medico", 1);
        // Spinner index 3 is the one-hour alarm, so this event's alarm is due at 07:30.
        fill(openAddDialog(screen), "12/25/2099", "08:30", "Natal", 3);
        // An eventos row holds the id, the date rewritten day first, the time, the text and the
        // spinner index, in that order.
        assertEquals(Arrays.asList("1|10/03/2098|14:000|Medico|1", "2|25/12/2099|08:300|Natal|3"),
                rows(activity, "eventos"));
        // An alarmes row holds the event id, the day, the zero-based Calendar month, the year, the
        // hour and the minute of the alarm, then its label. For example, 14:00 less 15 minutes
        // gives 13|45, and March gives month 2; December gives 11.
        assertEquals(Arrays.asList("1|10|2|2098|13|45|Medico 03/10/2098 14:00",
                "2|25|11|2099|7|30|Natal 12/25/2099 08:30"), rows(activity, "alarmes"));
        // The last group (all events) is the one expanded; it lists the newest first.
        String at = activity.getString(R.string.at) + " ";
        // The list shows the date as typed (month first), the "at" prefix before the time, and the
        // alarm as its label text rather than as an index.
        assertEquals(Arrays.asList("12/25/2099|" + at + "08:30|" + activity.getString(R.string.umahoraantes) + "|Natal",
                "03/10/2098|" + at + "14:00|" + activity.getString(R.string.quinzeminantes) + "|Medico"), listed(screen));
        // The alarm is found by its PendingIntent request code, which equals the event id.
        ScheduledAlarm natal = alarm(activity, 2);
        // The trigger time in milliseconds is cut to whole seconds, so the leftover milliseconds
        // that Calendar.getInstance keeps inside time() do not matter.
        assertEquals(time(2099, Calendar.DECEMBER, 25, 7, 30), natal.getTriggerAtMs() / 1000);
        Intent fired = shadowOf(natal.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The fired intent's AlarmeID is the event id. Evento_Troca and Estado are checked only
        // against the values the code sets.
        assertEquals(2, fired.getIntExtra("AlarmeID", 0));
        assertEquals(1, fired.getIntExtra("Evento_Troca", 0));
        assertEquals(1, fired.getIntExtra("Estado", 0));
        // The cancels build their PendingIntent mutable; the system tells the two kinds apart.
        assertFalse(shadowOf(natal.operation).isImmutable());

        // A click on Medico's row opens it for editing: moved a day and an hour, 30 minutes ahead.
        AlertDialog edit = openRow(screen, 1);
        // The edit dialog shows the date in the same month-first form it was typed in, not in the
        // day-first form stored.
        assertEquals("03/10/2098", ((EditText) edit.findViewById(R.id.txtDataevento)).getText().toString());
        // Month first, 03/11 is March 11. With alarm index 2 (30 minutes), the 15:00 event rings
        // at 14:30.
        fill(edit, "03/11/2098", "15:00", "Medico 2", 2);
        // The id stays 1, so the edit updates the row in place rather than inserting a new one.
        assertEquals(Arrays.asList("1|11/03/2098|15:000|Medico 2|2", "2|25/12/2099|08:300|Natal|3"),
                rows(activity, "eventos"));
        assertEquals("1|11|2|2098|14|30|Medico 2 03/11/2098 15:00", rows(activity, "alarmes").get(0));
        // Scheduling under the same request code 1 leaves one alarm for Medico, now due at the new
        // time.
        assertEquals(time(2098, Calendar.MARCH, 11, 14, 30), alarm(activity, 1).getTriggerAtMs() / 1000);

        // Natal is deleted from its dialog's delete button, then confirmed.
        openRow(screen, 0).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idle lets the confirmation dialog appear before it is taken as the latest dialog.
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // Natal is gone from both tables, and Medico's edited rows are untouched.
        assertEquals(Arrays.asList("1|11/03/2098|15:000|Medico 2|2"), rows(activity, "eventos"));
        assertEquals(Arrays.asList("1|11|2|2098|14|30|Medico 2 03/11/2098 15:00"), rows(activity, "alarmes"));
        // The AlarmManager no longer holds an alarm with request code 2.
        assertNull(alarm(activity, 2));
        assertEquals(1, shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
        // The last broadcast sent carries the deleted event's id.
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        assertEquals(2, sent.get(sent.size() - 1).getIntExtra("AlarmeID", 0));
        // The list is rebuilt after the delete and keeps only Medico.
        assertEquals(1, listed(screen).size());
    }

    /**
     * An empty description puts the campoevento error on the field. The dialog stays open and
     * neither a table row nor an alarm is written.
     */
    @Test
    public void emptyDescriptionIsRefusedAndNothingSaved() {
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.OrdenarporEventos);
        AlertDialog dialog = openAddDialog((TurnTableFragment) TestSupport.top(activity));
        fill(dialog, "03/10/2098", "14:00", "", 1);
        EditText description = dialog.findViewById(R.id.txtEvento);
        assertEquals(activity.getString(R.string.campoevento), description.getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, rows(activity, "eventos").size());
        assertEquals(0, shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    /**
     * Clicks the add button, then takes the dialog that contains the date field.
     */
    private static AlertDialog openAddDialog(TurnTableFragment screen) {
        screen.getView().findViewById(R.id.fabadicionareventohorasextras).performClick();
        TestSupport.idle();
        return TestSupport.dialogWith(R.id.txtDataevento);
    }

    /** Clicks a row of the expanded last group. */
    private static AlertDialog openRow(TurnTableFragment screen, int row) {
        // Group 4 is the last, expanded group. A child's packed position is turned into a flat
        // position, since performItemClick counts the group headers too. The list is newest first,
        // so row 0 is Natal and row 1 is Medico.
        ExpandableListView list = screen.expandableList;
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(4, row)), 0);
        TestSupport.idle();
        return TestSupport.dialogWith(R.id.txtDataevento);
    }

    /**
     * Sets all four fields, then idles so that any work the spinner's selection posts runs before
     * the save button is pressed.
     */
    private static void fill(AlertDialog dialog, String date, String time, String text, int alarm) {
        ((EditText) dialog.findViewById(R.id.txtDataevento)).setText(date);
        ((EditText) dialog.findViewById(R.id.txtHoraevento)).setText(time);
        ((EditText) dialog.findViewById(R.id.txtEvento)).setText(text);
        ((Spinner) dialog.findViewById(R.id.spinnerAlarme)).setSelection(alarm);
        TestSupport.idle();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    /** The table's rows, columns joined by "|", the _id left out for alarmes. */
    private static List<String> rows(MainActivity activity, String table) {
        List<String> rows = new ArrayList<>();
        // Each table lives in its own database file named after it, such as alarmes.db.
        Cursor cursor = activity.openOrCreateDatabase(table + ".db", 0, null).rawQuery("SELECT * FROM " + table, null);
        while (cursor.moveToNext()) {
            StringBuilder row = new StringBuilder();
            // The loop starts at column 1 for alarmes, which skips its _id. A bar is added only
            // once the row already holds text.
            for (int i = table.equals("alarmes") ? 1 : 0; i < cursor.getColumnCount(); i++) {
                row.append(row.length() > 0 ? "|" : "").append(cursor.getString(i));
            }
            rows.add(row.toString());
        }
        cursor.close();
        return rows;
    }

    /** The rows of the last group as shown: date, time, alarm and text. */
    private static List<String> listed(TurnTableFragment screen) {
        ExpandableListAdapter adapter = screen.expandableList.getExpandableListAdapter();
        List<String> rows = new ArrayList<>();
        // Only group 4 is read, which holds every event.
        for (int i = 0; i < adapter.getChildrenCount(4); i++) {
            Itens_Listview row = (Itens_Listview) adapter.getChild(4, i);
            rows.add(row.getdata() + "|" + row.gethora() + "|" + row.getalarme() + "|" + row.getevento());
        }
        return rows;
    }

    /**
     * Returns null when no scheduled alarm has this request code, which is how the deletion is
     * checked.
     */
    private static ScheduledAlarm alarm(MainActivity activity, int eventId) {
        for (ScheduledAlarm alarm : shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == eventId) {
                return alarm;
            }
        }
        return null;
    }

    /** Local time in whole seconds. */
    private static long time(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, 0);
        return calendar.getTimeInMillis() / 1000;
    }
}
