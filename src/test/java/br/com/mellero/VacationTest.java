/*
 * Adds, edits and deletes vacations through the screen's dialogs and reads the list rows back as
 * text. It then checks that a day of the main table inside a vacation opens that vacation. Under
 * the pt-BR qualifier, dates are typed and shown day first. The app works out the end date from
 * the start and the number of days, counting the start as day one. One test changes the JVM-wide
 * default time zone and restores it in a finally block.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.util.HashMap;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The vacations screen (menu OrdenarporFerias) and the main table's day click on a vacation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class VacationTest {
    @Test
    public void addListEditDelete() {
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.OrdenarporFerias);
        add(activity, "Ana", "01/03/2030", "30");
        add(activity, "Bia", "10/07/2030", "15");
        ListView list = activity.findViewById(R.id.ltwFerias);
        // Newest first, the end date worked out from the number of days.
        assertEquals("Bia 10/07/2030 24/07/2030 15", row(list, 0));
        // Thirty days from the 1st end on the 30th.
        assertEquals("Ana 01/03/2030 30/03/2030 30", row(list, 1));

        // Row 1 is Ana, since the newer entry sits on top.
        list.performItemClick(null, 1, 0);
        TestSupport.idle();
        AlertDialog edit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Ana", field(edit, R.id.txtNomeferias).getText().toString());
        field(edit, R.id.txtNomeferias).setText("Ana Maria");
        // Shortening the period to 20 days moves the end to the 20th.
        field(edit, R.id.txtPeriodoferias).setText("20");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("Ana Maria 01/03/2030 20/03/2030 20", row(list, 1));

        // Row 0 is Bia; its dialog's negative button deletes, and the dialog that follows
        // confirms.
        list.performItemClick(null, 0, 0);
        TestSupport.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals(1, list.getAdapter().getCount());
        // Ana Maria moves up to row 0 once Bia is gone.
        assertEquals("Ana Maria 01/03/2030 20/03/2030 20", row(list, 0));
    }

    @Test
    public void aVacationOverAClockChangeCountsEveryDay() {
        TimeZone zone = TimeZone.getDefault();
        // Lisbon's clocks go forward on 31/03/2030.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
        try {
            MainActivity activity = TestSupport.launch();
            TestSupport.menu(activity, R.id.OrdenarporFerias);
            add(activity, "Ana", "25/03/2030", "10");
            // Ten days: 7 from the 25th to the 31st, then the 1st to the 3rd; the 23-hour day of
            // the clock change must still count as a day.
            assertEquals("Ana 25/03/2030 03/04/2030 10", row(activity.findViewById(R.id.ltwFerias), 0));
        } finally {
            // Put back even when an assertion fails, since the default zone is shared by the whole
            // JVM.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void emptyStartDateIsRefused() {
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.OrdenarporFerias);
        AlertDialog dialog = add(activity, "Ana", "", "30");
        // An empty start keeps the add dialog open with an error, and no row is added.
        assertTrue(dialog.isShowing());
        assertNotNull(field(dialog, R.id.txtDatainicial).getError());
        assertEquals(0, ((ListView) activity.findViewById(R.id.ltwFerias)).getCount());
    }

    @Test
    public void dayClickInsideVacationReportsIt() {
        MainActivity activity = TestSupport.launch();
        // Row 3's date, dd.MM.yy under pt-BR, becomes the dd/MM/yyyy the form takes, with 20 put
        // before the two-digit year.
        String first = (String) ((HashMap) activity.rows.get(3)).get("Data");
        String start = (first.substring(0, 6) + "20" + first.substring(6)).replace('.', '/');
        TestSupport.menu(activity, R.id.OrdenarporFerias);
        // Five days from row 3 cover rows 3 to 7 when the rows are consecutive days.
        add(activity, "Ana", start, "5");
        // Back from the vacations screen to the main table.
        activity.onBackPressed();
        TestSupport.idle();

        // A day inside the vacation: the day view goes straight to that vacation.
        AlertDialog shown = openDay(activity, day(activity, 5));
        // The form shown is the vacation's own, filled with its name and start.
        assertEquals("Ana", field(shown, R.id.txtNomeferias).getText().toString());
        assertEquals(start, field(shown, R.id.txtDatainicial).getText().toString());
        shown.dismiss();
        activity.onBackPressed();
        TestSupport.idle();

        // A day after it: nothing of the vacation is shown.
        assertFalse(openDay(activity, day(activity, 20)).isShowing());
    }

    /** Opens the add dialog with the screen's button, fills it and presses its save button. */
    private static AlertDialog add(MainActivity activity, String name, String start, String days) {
        activity.findViewById(R.id.fabadicionarferias).performClick();
        TestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        field(dialog, R.id.txtNomeferias).setText(name);
        field(dialog, R.id.txtDatainicial).setText(start);
        field(dialog, R.id.txtPeriodoferias).setText(days);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        return dialog;
    }

    /** The date of a row of the main table. */
    private static Object day(MainActivity activity, int position) {
        // The position is taken as the rows stand now; a later layout can shift it.
        return ((HashMap) activity.rows.get(position)).get("Data");
    }

    /** Clicks a day of the main table, picks the day view, and gives the latest dialog. */
    private static AlertDialog openDay(MainActivity activity, Object day) {
        TestSupport.dayOption(activity, day, 4);
        // Runs what dayOption's last click left queued, so the dialog it opens becomes the latest
        // one.
        TestSupport.idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static EditText field(AlertDialog dialog, int id) {
        // Null when the dialog has no such view.
        return dialog.findViewById(id);
    }

    /** Name, start, end and days of a list row as shown. */
    private static String row(ListView list, int position) {
        // Built fresh from the adapter, so the list needs no layout.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.txvNomeferias)).getText() + " "
                + ((TextView) row.findViewById(R.id.txvDataFeriasInicial)).getText() + " "
                + ((TextView) row.findViewById(R.id.txvDataFeriasFinal)).getText() + " "
                + ((TextView) row.findViewById(R.id.txvDataFeriasPeriodo)).getText();
    }
}
