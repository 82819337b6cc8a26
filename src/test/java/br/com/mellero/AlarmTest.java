/*
 * Drives the app under Robolectric in the pt-BR locale to check that alarms set from the event,
 * swap and shift-time screens reach AlarmManager, and that firing one runs the whole ringing
 * chain. That chain goes from the PendingIntent to AlarmReceiver, then to AlarmService, which
 * posts a notification and opens Activity_Alarme, whose button sends a stop back to the service.
 * Each test launches MainActivity through TestSupport and fills its dialogs. It then reads the
 * outcome from the shadows of AlarmManager, NotificationManager and the application, or by
 * counting rows in the alarm databases.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import unnamed.OperatorFragment;
import unnamed.ScheduleTables;
import unnamed.TrocasListFragment;
import unnamed.TurnTableFragment;

/** Event, swap and shift alarms: scheduled by the screens, rung by receiver, service and alarm screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class AlarmTest {
    /**
     * The Robolectric application; rows() opens databases through it and alarms() gets the
     * AlarmManager from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records every service and activity start in order, and ringAndStop pops those
     * starts one at a time.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void deviceHasAnAlarmSound() {
        // Registers the default alarm URI with a 60000 ms duration and no preparation delay, so a
        // player set to that source finds known media instead of an unregistered one.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Settings.System.DEFAULT_ALARM_ALERT_URI),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /**
     * Adds an event two days ahead at 08:30 with the fourth alarm option. Its text and time must
     * show on the alarm screen, and once it is stopped the alarmes table holds no row.
     */
    @Test
    public void eventAlarmRingsOverTheLockScreenAndStopping() {
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.OrdenarporEventos);
        ((TurnTableFragment) TestSupport.top(activity)).fab.performClick();
        TestSupport.idle();
        AlertDialog add = TestSupport.dialogWith(R.id.txtDataevento);
        ((EditText) add.findViewById(R.id.txtDataevento)).setText(day(2, "dd/MM/yyyy"));
        ((EditText) add.findViewById(R.id.txtHoraevento)).setText("08:30");
        ((EditText) add.findViewById(R.id.txtEvento)).setText("Plantao extra");
        ((Spinner) add.findViewById(R.id.spinnerAlarme)).setSelection(3);
        // Lets the spinner's selection reach the dialog before the positive button reads the form.
        TestSupport.idle();
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        ringAndStop("Plantao extra", "08:30");
        assertEquals(0, rows("alarmes"));
    }

    @Test
    public void swapAlarmRingsAndStoppingRemovesItsRow() {
        // Names an operator Joao, opens his swaps and adds one three days ahead. The alarm must
        // show the operator's name and the swap's date, and stopping it empties alarmestrocas.
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.txtMenuTroca);
        OperatorFragment operators = (OperatorFragment) TestSupport.top(activity);
        operators.addButton.performClick();
        TestSupport.idle();
        // This dialog's view is the EditText itself, so the shadow's view is cast directly.
        AlertDialog name = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(name).getView()).setText("Joao");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        ListView list = operators.listView;
        // A freshly built row view for position 0 stands in for the tapped row, which opens that
        // operator's swap list.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        TestSupport.idle();
        ((TrocasListFragment) TestSupport.top(activity)).addButton.performClick();
        TestSupport.idle();
        AlertDialog swap = TestSupport.dialogWith(R.id.dataButton);
        ((EditText) swap.findViewById(R.id.dataButton)).setText(day(3, "dd/MM/yyyy"));
        swap.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        ringAndStop("Joao", day(3, "dd/MM/yyyy"));
        assertEquals(0, rows("alarmestrocas"));
    }

    /**
     * Calls the receiver directly, first with Estado 1 (ring) and then with Estado 0, for the same
     * alarm id 7.
     */
    @Test
    public void onlyTheRingingStartEntersTheForeground() {
        List<Intent> foreground = new ArrayList<>();
        // The wrapper logs only the startForegroundService calls and still passes each one on, so
        // the shadow application sees every start.
        Context recording = new ContextWrapper(context) {
            @Override
            public ComponentName startForegroundService(Intent service) {
                foreground.add(service);
                return super.startForegroundService(service);
            }
        };
        for (int estado : new int[]{1, 0}) {
            new AlarmReceiver().onReceive(recording, new Intent().putExtra("AlarmeID", 7).putExtra("Estado", estado));
        }
        // Exactly one foreground start, and it carries Estado 1. With two services started in all,
        // the Estado 0 intent went through a plain start.
        assertEquals(1, foreground.size());
        assertEquals(1, foreground.get(0).getIntExtra("Estado", 0));
        assertEquals(2, app.getAllStartedServices().size());
    }

    @Test
    public void shiftDialogSetsAnAlarmBeforeEachShiftOfTheCycleAndTheSwitchClearsThem() {
        // The shift table is 675 with today as its start date, so the dialog's labels come from
        // that table.
        MainActivity activity = launchWithTwoShifts();
        AlertDialog dialog = shiftDialog(activity);
        // The two shift labels are the codes the alarms are matched against below.
        assertEquals("08", ((android.widget.TextView) dialog.findViewById(R.id.turn1)).getText().toString());
        assertEquals("20", ((android.widget.TextView) dialog.findViewById(R.id.turn2)).getText().toString());
        ((EditText) dialog.findViewById(R.id.editText1)).setText("06:30");
        ((EditText) dialog.findViewById(R.id.editText2)).setText("18:30");
        // The checked shift rings the day before it.
        ((CheckBox) dialog.findViewById(R.id.turno2)).setChecked(true);
        ((Switch) dialog.findViewById(R.id.switchTheme)).setChecked(true);
        // Pressing positive with the switch on schedules the alarms and closes the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        List<String> rings = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            rings.add(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(alarm.getTriggerAtMs()));
            // Each alarm repeats every 8 days, the table's cycle length.
            assertEquals(8 * AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        }
        // The scheduling order is not part of the contract, so both lists are sorted as dd/MM
        // strings. That order is not chronological, but it is the same for both lists.
        rings.sort(null);
        // Group 1 rings before each "08" of the next cycle at 06:30 and, the day before, each "20"
        // at 18:30; a time already past rings a cycle later.
        List<String> expected = new ArrayList<>();
        LocalDate today = LocalDate.now();
        // Walks one cycle from today. With the group-1 pattern F F F F 08 08 20 20 aligned to
        // today, d=4 and d=5 ring at 06:30 on those days, and d=6 and d=7 ring at 18:30 on days 5
        // and 6.
        for (int d = 0; d < 8; d++) {
            // floorMod keeps the index in 0..7 even when the day falls before the table's epoch
            // and the day count is negative.
            String code = ScheduleTables.shift675Team1[(int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(2025, 10, 16), today.plusDays(d)), 8L)];
            LocalDateTime ring = code.equals("08") ? today.plusDays(d).atTime(6, 30) : code.equals("20") ? today.plusDays(d - 1).atTime(18, 30) : null;
            if (ring != null) {
                // A ring time at or before now is pushed one 8-day cycle ahead. For example, a
                // "20" at d=0 would ring yesterday evening, so it moves to seven days from today.
                expected.add((ring.isAfter(LocalDateTime.now()) ? ring : ring.plusDays(8)).format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")));
            }
        }
        expected.sort(null);
        assertEquals(expected, rings);

        // Reopening the dialog and turning the switch off must cancel every scheduled alarm and
        // empty the alarmes table.
        dialog = shiftDialog(activity);
        ((Switch) dialog.findViewById(R.id.switchTheme)).setChecked(false);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        assertEquals(0, rows("alarmes"));
    }

    @Test
    public void shiftDialogKeepsAMalformedTimeOpenAndSetsNoAlarm() {
        AlertDialog dialog = shiftDialog(launchWithTwoShifts());
        EditText time = dialog.findViewById(R.id.editText2);
        // "6h30" is not HH:mm, so the field gets an error, the dialog stays open and nothing is
        // scheduled.
        time.setText("6h30");
        ((Switch) dialog.findViewById(R.id.switchTheme)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(time.getError());
        assertTrue(dialog.isShowing());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }

    /**
     * Fires the one scheduled alarm as AlarmManager would, runs the service the receiver starts,
     * opens the locked-screen alarm screen the service starts, and stops it with its button.
     */
    private void ringAndStop(String text, String shown) {
        // getNextScheduledAlarm takes the alarm off the shadow's list, so the empty check that
        // follows proves exactly one was scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        try {
            // Sending the PendingIntent delivers it as AlarmManager would, which reaches
            // AlarmReceiver.
            alarm.operation.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        TestSupport.idle();
        // The receiver's start intent is replayed into a Robolectric-built service as start id 1.
        AlarmService service = Robolectric.buildService(AlarmService.class, started(app.getNextStartedService()))
                .create().startCommand(0, 1).get();
        // The first posted notification is the one the service shows while ringing.
        Notification notification = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains(text));

        Intent screen;
        // Other activities may have been started first, so starts are popped until the
        // Activity_Alarme intent appears.
        do {
            screen = started(app.getNextStartedActivity());
        } while (!screen.getComponent().getClassName().equals(Activity_Alarme.class.getName()));
        // The keyguard is locked before the screen is built, so the screen starts while the device
        // reports itself locked.
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        Activity_Alarme alarmScreen = Robolectric.buildActivity(Activity_Alarme.class, screen).setup().get();
        assertTrue(alarmScreen.titulo_txt.getText().toString().contains(text));
        // The screen splits the time and the date across two views, and the expected text is
        // looked for in their joined form.
        assertTrue((alarmScreen.horario_txt.getText() + " " + alarmScreen.data_txt.getText()).contains(shown));

        // The fab finishes the screen and starts the service again with the stop command.
        alarmScreen.fab.performClick();
        TestSupport.idle();
        assertTrue(alarmScreen.isFinishing());
        // That second start goes to the same service instance as start id 2, after which the
        // service must have stopped itself.
        service.onStartCommand(started(app.getNextStartedService()), 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The launcher showing today on table 675 (8-day cycle from 16/10/2025, group 1: F F F F 08 08 20 20). */
    private MainActivity launchWithTwoShifts() {
        // commit() writes the table and start date synchronously, so the launch that follows reads
        // them.
        context.getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE).edit()
                .putInt("TabelaDeTurno", 675).putString("Datainicial", day(0, "dd.MM.yy")).commit();
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.ResetarTodaEscala);
        return activity;
    }

    /** The drawer's shift-times item opens the shift dialog. */
    private static AlertDialog shiftDialog(MainActivity activity) {
        TestSupport.drawer(activity, R.id.nav_turnos);
        return TestSupport.dialogWith(R.id.turno1);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Each alarm table lives in its own database file named after the table, and every row is
     * counted.
     */
    private int rows(String table) {
        return context.openOrCreateDatabase(table + ".db", Context.MODE_PRIVATE, null)
                .rawQuery("SELECT * FROM " + table, null).getCount();
    }

    /**
     * Fails at the point where an expected start is missing, rather than later with a
     * NullPointerException.
     */
    private static Intent started(Intent intent) {
        assertNotNull(intent);
        return intent;
    }

    /**
     * Today shifted by the given number of days in the given pattern. Locale.US keeps the digits
     * ASCII whatever the test's qualifiers are.
     */
    private static String day(int fromToday, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime());
    }
}
