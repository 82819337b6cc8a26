/*
 * Exercises the custom shift-table editor, a ShiftTableFragment opened by clicking txt20dias,
 * under Brazilian Portuguese on a tall screen. The tests change the period and cells and save with
 * the first fab, share with the fourth, import with the third and reset with the second. Each
 * checks what lands in the TabeladeTurno preferences and in the main table's rows.
 * MainActivity.selectedIndex is static, so reset puts it back to 0 after every test.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.EditText;
import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.ShiftTableFragment;

/** The custom-table editor (drawer's custom-table row): edit and save, share and import, checks. */
@RunWith(RobolectricTestRunner.class)
// Dates dd.MM.yy, and a screen tall enough to show the editor's rows below its fields.
@Config(qualifiers = "pt-rBR-w400dp-h1000dp")
public class CustomTableTest {
    /** The static table index, which this class leaves at 24 and later tests would start from. */
    @After
    public void reset() {
        MainActivity.selectedIndex = 0;
    }

    @Test
    public void savedCellsShowOnTheMainTable() {
        MainActivity activity = TestSupport.launch();
        ShiftTableFragment editor = openEditor(activity);
        // Focusing the period field first makes the later move to the name field count as leaving
        // it.
        editor.periodField.requestFocus();
        editor.periodField.setText("2");
        // Leaving the period field rebuilds the editor with two days.
        editor.tableNameField.requestFocus();
        TestSupport.idle();
        // The rebuilt editor is a new fragment, so it is fetched again from the top.
        editor = (ShiftTableFragment) TestSupport.top(activity);
        cell(editor, 0).setText("M");
        cell(editor, 1).setText("N");
        // The start date, read before saving, is the origin of the two-day cycle checked below.
        LocalDate start = date(editor.startDateField.getText().toString());
        editor.fabFirst.performClick();
        TestSupport.idle();

        // Saving closes the editor, so no fragment is left on top.
        assertNull(TestSupport.top(activity));
        assertFalse(activity.rows.isEmpty());
        for (Object row : activity.rows) {
            HashMap values = (HashMap) row;
            long days = ChronoUnit.DAYS.between(start, date((String) values.get("Data")));
            // A row's day offset from the start picks its cell: even offsets show M and odd ones
            // N. For example, 3 days after the start gives N. floorMod keeps days before the start
            // right: -1 gives 1, where % would give -1.
            assertEquals(values.get("Data").toString(), Math.floorMod(days, 2) == 0 ? "M" : "N", values.get("G1"));
        }
    }

    @Test
    public void sharedSettingsFileImportsBack() {
        MainActivity activity = TestSupport.launch();
        save(activity, "Turno A");
        // The fourth fab starts a chooser; the share intent is read from its EXTRA_INTENT.
        openEditor(activity).fabFourth.performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://br.com.mellero.provider/backup/TabeladeTurno.xml", shared.toString());
        // Saving again under another name means the import's effect can be seen in the table name.
        save(activity, "Turno B");

        openEditor(activity).fabThird.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The user picks the shared file (as a file Uri: Robolectric cannot close a provider's
        // stream on this JDK).
        File file = new File(activity.getExternalFilesDir(null), "TabeladeTurnoBackup/TabeladeTurno.xml");
        // Hands the picked file back as the chooser's OK result, as if the user had chosen it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestSupport.idle();
        // The table name returns to the one saved in the shared file.
        assertEquals("Turno A", prefs(activity).getString("NomeTabela1", null));
        // The app starts afresh on the restored settings.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingAndLeavingTheEditorSavesNothing() {
        MainActivity activity = TestSupport.launch();
        openEditor(activity);
        // Leaving by back press alone must store nothing the editor showed.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.idle();
        // The unsaved custom table's cells stay "F", not the editor's "FOLGA".
        assertEquals("F", ((HashMap) activity.rows.get(0)).get("G1"));
    }

    @Test
    public void emptyPeriodIsRefused() {
        MainActivity activity = TestSupport.launch();
        ShiftTableFragment editor = openEditor(activity);
        editor.periodField.setText("");
        editor.fabFirst.performClick();
        TestSupport.idle();
        assertSame(editor, TestSupport.top(activity));
        assertNotNull(editor.periodField.getError());
        // TabelaPersonalizar keeps its default 0, so the refused save wrote nothing.
        assertEquals(0, prefs(activity).getInt("TabelaPersonalizar", 0));
    }

    @Test
    public void resettingAMonthFirstTableKeepsItsStartDate() {
        MainActivity activity = TestSupport.launch();
        // Picks the month-first date format, so the editor's start date field is typed MM.dd.yy.
        TestSupport.dateFormat(activity, R.id.radio_three_cols);
        ShiftTableFragment editor = openEditor(activity);
        editor.startDateField.setText("03.25.24");
        editor.fabFirst.performClick();
        TestSupport.idle();
        // The month-first 03.25.24 is stored day-first as 25.03.24.
        assertEquals("25.03.24", prefs(activity).getString("Datainicial1", null));

        openEditor(activity).fabSecond.performClick();
        // Confirms the reset dialog; the stored start date must stay 25.03.24 and not be read back
        // with day and month swapped.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("25.03.24", prefs(activity).getString("Datainicial1", null));
    }

    private static ShiftTableFragment openEditor(MainActivity activity) {
        activity.findViewById(R.id.txt20dias).performClick();
        TestSupport.idle();
        return (ShiftTableFragment) TestSupport.top(activity);
    }

    private static void save(MainActivity activity, String tableName) {
        ShiftTableFragment editor = openEditor(activity);
        editor.tableNameField.setText(tableName);
        editor.fabFirst.performClick();
        TestSupport.idle();
    }

    /** Group 1's cell on a day of the editor's list. */
    private static EditText cell(ShiftTableFragment editor, int day) {
        // getChildAt only reaches rows that have been laid out, which is why the screen is tall.
        return editor.listView.getChildAt(day).findViewById(R.id.txtGroup1);
    }

    private static LocalDate date(String text) {
        // Parses the day-first dd.MM.yy form used by the editor's field and the rows' Data values.
        return LocalDate.parse(text, DateTimeFormatter.ofPattern("dd.MM.yy"));
    }

    private static SharedPreferences prefs(MainActivity activity) {
        return activity.getSharedPreferences("TabeladeTurno", 0);
    }
}
