/*
 * Drives the overtime screen from the options menu. Each entry is added through a dialog whose
 * date is picked in a nested DatePicker dialog. The expandable list then shows each entry's
 * duration and a totals row at the end of each group for today, this month, next month, the year
 * and everything. The helpers find rows by their note and read the adapter afresh each time,
 * because saving and deleting rebuild the list.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import unnamed.OvertimeFragment;

/** The overtime screen of the options menu: entries, their day/month/year totals, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class OvertimeTest {
    /**
     * Group indices of the expandable list, in the order it shows them.
     */
    private static final int TODAY = 0, THIS_MONTH = 1, NEXT_MONTH = 2, YEAR = 3, ALL = 4;

    /**
     * 08:50 to 10:10 is 01:20, 13:00 to 15:45 is 02:45, and 22:30 to 01:10 crosses midnight for
     * 02:40. That gives a month of 04:05 and 06:45 in all. The year holds 06:45 unless next month
     * falls in the next year.
     */
    @Test
    public void addListTotalsEditDelete() {
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.OrdenarporHoraextra);
        Calendar today = Calendar.getInstance();
        Calendar otherDay = Calendar.getInstance();
        // Uses the 1st, or the 2nd when today is the 1st, so the day is in this month but is never
        // today.
        otherDay.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        Calendar nextMonth = Calendar.getInstance();
        nextMonth.add(Calendar.MONTH, 1);
        // False in December, when next month's entry counts toward another year.
        boolean sameYear = nextMonth.get(Calendar.YEAR) == today.get(Calendar.YEAR);

        save(add(activity, today, "08:50", "10:10", "inventario"));
        save(add(activity, otherDay, "13:00", "15:45", "auditoria"));
        save(add(activity, nextMonth, "22:30", "01:10", "parada"));
        // Reopened from the menu, the screen lists what was saved.
        TestSupport.menu(activity, R.id.OrdenarporHoraextra);
        assertEquals("01:20", row(activity, TODAY, "inventario").getalarme());
        assertEquals("Total do dia: 01:20", total(activity, TODAY));
        assertEquals("Total do mês: 04:05", total(activity, THIS_MONTH));
        assertEquals("Total do mês: 02:40", total(activity, NEXT_MONTH));
        assertEquals("Total do ano: " + (sameYear ? "06:45" : "04:05"), total(activity, YEAR));
        assertEquals("Total geral: 06:45", total(activity, ALL));

        AlertDialog edit = open(activity, THIS_MONTH, "auditoria");
        assertEquals("13:00", field(edit, R.id.addhextra_edt_horainicio).getText().toString());
        field(edit, R.id.addhextra_edt_horafinal).setText("16:00");
        save(edit);
        // Raising the end time to 16:00 makes auditoria 03:00, so the month becomes
        // 01:20+03:00=04:20 and the overall total 07:00.
        assertEquals("Início 13:00 Fim 16:00", row(activity, THIS_MONTH, "auditoria").gethora());
        assertEquals("Total do mês: 04:20", total(activity, THIS_MONTH));
        assertEquals("Total geral: 07:00", total(activity, ALL));

        // The negative button of the edit dialog starts the delete, and the latest dialog's
        // positive button confirms it.
        open(activity, TODAY, "inventario").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // With its only entry gone, today's group shows a "Nenhuma hora extra" row in place of
        // entries.
        assertEquals("Nenhuma hora extra", ((Itens_Listview) list(activity).getChild(TODAY, 0)).getevento());
        assertEquals("Total do mês: 03:00", total(activity, THIS_MONTH));
        assertEquals("Total geral: 05:40", total(activity, ALL));
        // Only auditoria and parada remain stored.
        assertEquals(2, DatabaseUtils.queryNumEntries(activity.openOrCreateDatabase("horasextras.db", 0, null), "horasextras"));
    }

    /**
     * A blank start time sets an error on the field and keeps the dialog open, and no row is
     * written.
     */
    @Test
    public void anEmptyStartTimeKeepsTheDialogOpenAndSavesNothing() {
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.OrdenarporHoraextra);
        AlertDialog dialog = add(activity, Calendar.getInstance(), "", "10:10", "inventario");
        save(dialog);
        assertEquals("Informe a hora inicial", field(dialog, R.id.addhextra_edt_horainicio).getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, DatabaseUtils.queryNumEntries(activity.openOrCreateDatabase("horasextras.db", 0, null), "horasextras"));
    }

    /** Taps the add button and fills the dialog: the date through its picker, then times and note. */
    private static AlertDialog add(MainActivity activity, Calendar day, String start, String end, String note) {
        ((OvertimeFragment) TestSupport.top(activity)).getView().findViewById(R.id.fab).performClick();
        TestSupport.idle();
        AlertDialog dialog = TestSupport.dialogWith(R.id.addhextra_edt_datainicio);
        field(dialog, R.id.addhextra_edt_datainicio).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker1)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        field(dialog, R.id.addhextra_edt_horainicio).setText(start);
        field(dialog, R.id.addhextra_edt_horafinal).setText(end);
        field(dialog, R.id.addhextra_edt_descricao).setText(note);
        return dialog;
    }

    private static void save(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
    }

    /** Opens the group and taps its row with this note; the edit dialog opens. */
    private static AlertDialog open(MainActivity activity, int group, String note) {
        ExpandableListView listView = ((OvertimeFragment) TestSupport.top(activity)).listaEventos;
        // The group is expanded first, because a child only has a flat position while its group is
        // open.
        listView.expandGroup(group);
        for (int child = 0; child < list(activity).getChildrenCount(group); child++) {
            if (note.equals(((Itens_Listview) list(activity).getChild(group, child)).getevento())) {
                listView.performItemClick(null, listView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);
            }
        }
        TestSupport.idle();
        return TestSupport.dialogWith(R.id.addhextra_edt_datainicio);
    }

    private static EditText field(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    private static ExpandableListAdapter list(MainActivity activity) {
        return ((OvertimeFragment) TestSupport.top(activity)).listaEventos.getExpandableListAdapter();
    }

    private static Itens_Listview row(MainActivity activity, int group, String note) {
        for (int child = 0; child < list(activity).getChildrenCount(group); child++) {
            Itens_Listview row = (Itens_Listview) list(activity).getChild(group, child);
            if (note.equals(row.getevento())) {
                return row;
            }
        }
        // Fails the test with the note's name when no row carries it.
        throw new AssertionError("no row " + note);
    }

    /** The group's last row, which carries its total. */
    private static String total(MainActivity activity, int group) {
        // Reads the alarm field, which holds the total text on this last row.
        return ((Itens_Listview) list(activity).getChild(group, list(activity).getChildrenCount(group) - 1)).getalarme();
    }
}
