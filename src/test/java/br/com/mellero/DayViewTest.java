/*
 * Tests the day view, reached from a main-table day through the day-options dialog, under
 * Brazilian Portuguese. The main test uses the dialog's first three rows to add an event, a
 * vacation and an overtime entry on DAY. It adds two swaps through the operators screen. It then
 * checks that the day view lists five rows in a fixed order, swaps first, and that tapping each
 * row opens its own item's dialog. The second test checks that an empty day shows a message and
 * leaves the view.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The day view: a main-table day click, the day-options dialog's last row, and its rows' taps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class DayViewTest {
    /**
     * Row positions in the day-options dialog, as passed to TestSupport.dayOption.
     */
    private static final int EVENT = 1, VACATION = 2, OVERTIME = 3, DAY_VIEW = 4;
    /** The day used: a month ago, inside the table however far the endless list has grown. */
    private static final String DAY = LocalDate.now().minusDays(30).format(DateTimeFormatter.ofPattern("dd.MM.yy"));

    @Test
    public void listsTheDaysItemsAndEachRowOpensItsOwn() {
        MainActivity activity = TestSupport.launch();
        // The day view's rows show the date as convertDateFormat gives it, so the expected text
        // and the swap dates use that form.
        String date = MainActivity.convertDateFormat(DAY);
        // Event, vacation and overtime through the day options' rows, which fill in the day.
        add(activity, EVENT, R.id.txtHoraevento, "08:30", R.id.txtEvento, "Reunião", R.id.txtTempoAL, "0");
        add(activity, VACATION, R.id.txtNomeferias, "Ana", R.id.txtPeriodoferias, "10");
        add(activity, OVERTIME, R.id.addhextra_edt_horainicio, "18:00", R.id.addhextra_edt_horafinal, "20:00",
                R.id.addhextra_edt_descricao, "inventario");
        // Two swaps of two operators, through the operators screen.
        addSwap(activity, "Joao", 0, date, "primeira");
        addSwap(activity, "Maria", 1, date, "segunda");

        ListView day = openDay(activity);
        // Five rows: the two swaps in the order added, then the event, the vacation and the
        // overtime entry.
        assertEquals(5, day.getCount());
        assertEquals(date + " no grupo G1 Trabalhei para o Joao", row(day, 0));
        assertEquals(date + " no grupo G1 Trabalhei para o Maria", row(day, 1));
        assertEquals(date + " às 08:30 Reunião", row(day, 2));
        assertEquals(date + " Férias", row(day, 3));
        assertEquals(date + " inventario", row(day, 4));

        // Tapping a swap row also opens that operator's swap screen, whose title is checked next.
        assertEquals("primeira", tap(activity, 0, R.id.notesfield));
        assertEquals("Trocas com Joao", title(activity));
        assertEquals("segunda", tap(activity, 1, R.id.notesfield));
        assertEquals("Trocas com Maria", title(activity));
        assertEquals("Reunião", tap(activity, 2, R.id.txtEvento));
        assertEquals("Ana", tap(activity, 3, R.id.txtNomeferias));
        assertEquals("inventario", tap(activity, 4, R.id.addhextra_edt_descricao));
    }

    @Test
    public void aDayWithNothingSaysSoAndGoesBack() {
        MainActivity activity = TestSupport.launch();
        TestSupport.dayOption(activity, DAY, DAY_VIEW);
        // Only what is due now: the message bar is still up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Nada marcado neste dia",
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        TestSupport.idle();
        assertNull(TestSupport.top(activity));
    }

    /** Picks a row of the day's options dialog, fills the add form it opens, saves and goes back. */
    private static void add(MainActivity activity, int row, Object... fields) {
        TestSupport.dayOption(activity, DAY, row);
        TestSupport.idle();
        // fields[0], the first field's id, identifies the open form; the whole array then goes to
        // save as id and text pairs.
        save(TestSupport.dialogWith((Integer) fields[0]), fields);
        back(activity);
    }

    private static ListView openDay(MainActivity activity) {
        TestSupport.dayOption(activity, DAY, DAY_VIEW);
        TestSupport.idle();
        return activity.findViewById(R.id.exibir_list_view);
    }

    /** Adds an operator on the operators screen, opens its swaps and adds one on this date. */
    private static void addSwap(MainActivity activity, String operator, int position, String date, String notes) {
        TestSupport.menu(activity, R.id.txtMenuTroca);
        activity.findViewById(R.id.fabinsert_operador).performClick();
        TestSupport.idle();
        AlertDialog name = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) name.findViewById(android.R.id.custom)).getChildAt(0)).setText(operator);
        save(name);
        ((ListView) activity.findViewById(R.id.listOperador)).performItemClick(null, position, 0);
        TestSupport.idle();
        activity.findViewById(R.id.addbutton).performClick();
        TestSupport.idle();
        save(TestSupport.dialogWith(R.id.dataButton), R.id.dataButton, date, R.id.notesfield, notes);
        // Goes back twice, out of the swap list and then out of the operators screen.
        back(activity);
        back(activity);
    }

    /** Goes back to the main table, taps a row of the day's view; gives the field of the dialog it opens. */
    private static String tap(MainActivity activity, int position, int field) {
        // Backs out until no fragment is on top, so the day options open from the main table.
        while (TestSupport.top(activity) != null) {
            back(activity);
        }
        openDay(activity).performItemClick(null, position, 0);
        TestSupport.idle();
        AlertDialog dialog = TestSupport.dialogWith(field);
        // The dialog is dismissed before its field is read, so no dialog stays open into the next
        // tap.
        dialog.dismiss();
        return ((TextView) dialog.findViewById(field)).getText().toString();
    }

    private static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.titletext)).getText().toString();
    }

    /** Fills the form's fields (id, text pairs) and presses its save button. */
    private static void save(AlertDialog dialog, Object... fields) {
        // Steps over id and text pairs, so fields must have an even length.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    private static void back(MainActivity activity) {
        // Calls the activity's onBackPressed directly, then idles so the back navigation has
        // finished.
        activity.onBackPressed();
        TestSupport.idle();
    }

    /** The date and description a row of the day's view shows. */
    private static String row(ListView list, int position) {
        // Builds the row from the adapter rather than from the list's children, so rows that are
        // not laid out can still be read.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.exhibit_item_day)).getText() + " "
                + ((TextView) row.findViewById(R.id.exhibit_item_text)).getText();
    }
}
