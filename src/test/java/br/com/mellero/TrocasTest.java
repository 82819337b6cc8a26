/*
 * Exercises the operators list and one operator's swap list through the launcher's menu. Each
 * check reads what the user would see: rows() joins each row's TextViews with " | ", and field()
 * finds a dialog's text box. The tests add, rename and delete operators and add, edit and delete
 * swaps, including through the day dialog's shortcut. They also check that each swap gets a
 * scheduled alarm and an alarmestrocas row, and that deleting a swap or an operator takes those
 * away. An operator row reads name, swap total and balance, and a swap row reads date, group, type
 * and notes.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

/** The operators screen (menu "Trocas") and one operator's swaps, driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class TrocasTest {
    @Test
    public void operatorListAddsRenamesAndDeletes() {
        MainActivity activity = operators("Ana", "Beto");
        // A new operator starts with no swaps and a settled balance.
        assertEquals(Arrays.asList("Ana | Total: 0 | Quitado", "Beto | Total: 0 | Quitado"), rows(activity, R.id.listOperador));

        // Tapping an operator opens their swaps, and the title names them.
        tap(activity, R.id.listOperador, 0);
        assertEquals("Trocas com Ana", ((TextView) activity.findViewById(R.id.titletext)).getText().toString());
        // Tapping the title opens the rename dialog.
        activity.findViewById(R.id.titletext).performClick();
        TestSupport.idle();
        AlertDialog rename = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        field(rename.getWindow().getDecorView()).setText("Ana Maria");
        click(rename, AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Ana Maria | Total: 0 | Quitado", "Beto | Total: 0 | Quitado"), rows(activity, R.id.listOperador));

        tap(activity, R.id.listOperador, 1);
        // On an open operator, the edit button asks for confirmation, and its positive button
        // deletes that operator.
        activity.findViewById(R.id.editbutton).performClick();
        TestSupport.idle();
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("Ana Maria | Total: 0 | Quitado"), rows(activity, R.id.listOperador));
    }

    @Test
    public void swapListShowsTwoSwapsAndTheBalance() {
        MainActivity activity = operators("Ana");
        tap(activity, R.id.listOperador, 0);
        addSwap(activity, "05/10/2030", 0);
        back(activity);
        // One swap of type 0 (worked for them) leaves "A receber 1".
        assertEquals(Arrays.asList("Ana | Total: 1 | A receber 1"), rows(activity, R.id.listOperador));

        tap(activity, R.id.listOperador, 0);
        // Type 2 is the reverse direction, so with one swap each way the total is 2 and the
        // balance comes back to Quitado.
        addSwap(activity, "05/12/2030", 2);
        assertEquals(Arrays.asList("05/10/2030 | G2 | Trabalhei para o Ana | ", "05/12/2030 | G2 | Ana trabalhou para mim | "),
                rows(activity, R.id.listview_trocas));
        // Each swap schedules its own alarm.
        assertEquals(2, alarms(activity).getScheduledAlarms().size());
        back(activity);
        assertEquals(Arrays.asList("Ana | Total: 2 | Quitado"), rows(activity, R.id.listOperador));
    }

    @Test
    public void aNewSwapCanBeInTheSixthGroup() {
        MainActivity activity = operators("Ana");
        tap(activity, R.id.listOperador, 0);
        // Group positions count from 0, so position 5 is G6, just as the default position 1 is G2.
        addSwap(activity, "05/10/2030", 0, 5);
        assertEquals("05/10/2030 | G6 | Trabalhei para o Ana | ", rows(activity, R.id.listview_trocas).get(0));
    }

    @Test
    public void editKeepsTheSwapTypeAndDeleteTakesTheAlarm() {
        MainActivity activity = operators("Ana");
        tap(activity, R.id.listOperador, 0);
        addSwap(activity, "05/10/2030", 0);
        addSwap(activity, "05/12/2030", 2);

        // Tapping a swap opens the edit form with its stored type already selected.
        tap(activity, R.id.listview_trocas, 1);
        AlertDialog edit = TestSupport.dialogWith(R.id.Spinner1);
        assertEquals("Ana trabalhou para mim", ((Spinner) edit.findViewById(R.id.Spinner1)).getSelectedItem());
        ((EditText) edit.findViewById(R.id.notesfield)).setText("noite");
        click(edit, AlertDialog.BUTTON_POSITIVE);
        assertEquals("05/12/2030 | G2 | Ana trabalhou para mim | noite", rows(activity, R.id.listview_trocas).get(1));

        // In the edit form, the negative button leads to a confirmation, and its positive button
        // deletes the swap.
        tap(activity, R.id.listview_trocas, 0);
        click(TestSupport.dialogWith(R.id.Spinner1), AlertDialog.BUTTON_NEGATIVE);
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, rows(activity, R.id.listview_trocas).size());
        // Only the second swap's alarm row remains, with idtroca 2. The one alarm still scheduled
        // carries AlarmeID 2, so the first swap's alarm was cancelled.
        Cursor alarmRows = activity.openOrCreateDatabase("alarmestrocas.db", Context.MODE_PRIVATE, null)
                .rawQuery("SELECT idtroca FROM alarmestrocas", null);
        assertTrue(alarmRows.moveToFirst());
        assertEquals(1, alarmRows.getCount());
        assertEquals(2, alarmRows.getInt(0));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms(activity).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(2, shadowOf(scheduled.get(0).operation).getSavedIntent().getIntExtra("AlarmeID", 0));
        alarmRows.close();
    }

    @Test
    public void theDaysSwapShortcutOpensTheFormOnThatDay() {
        MainActivity activity = operators("Ana");
        back(activity);
        // The first day of the main table, then the day dialog's "Adicionar troca".
        ((ListView) activity.findViewById(R.id.ListeviewPrincipaldoCompartilhamento)).performItemClick(null, 0, 0);
        TestSupport.idle();
        ((ListView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.listviewOpcoes)).performItemClick(null, 0, 0);
        TestSupport.idle();
        // Once the shortcut is taken, tapping an operator opens the swap form directly, not the
        // swap list.
        tap(activity, R.id.listOperador, 0);
        // The row's MM.dd.yy date, as the form writes it (en-US test locale): MM/dd/yyyy.
        String day = ((String) ((HashMap) activity.rows.get(0)).get("Data")).replace('.', '/');
        // The row's date becomes the form's date. For example, "10.05.25" turns into "10/05/25",
        // and inserting "20" after the sixth character gives "10/05/2025".
        assertEquals(day.substring(0, 6) + "20" + day.substring(6), ((EditText) TestSupport.dialogWith(R.id.Spinner1).findViewById(R.id.dataButton)).getText().toString());
    }

    @Test
    public void aSwapOfARenamedOperatorOpensOnTheFirstType() {
        MainActivity activity = operators("Ana");
        tap(activity, R.id.listOperador, 0);
        addSwap(activity, "05/10/2030", 2);
        activity.findViewById(R.id.titletext).performClick();
        TestSupport.idle();
        AlertDialog rename = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        field(rename.getWindow().getDecorView()).setText("Bia");
        click(rename, AlertDialog.BUTTON_POSITIVE);
        tap(activity, R.id.listOperador, 0);
        tap(activity, R.id.listview_trocas, 0);
        AlertDialog renamed = TestSupport.dialogWith(R.id.Spinner1);
        assertEquals("Trabalhei para o Bia", ((Spinner) renamed.findViewById(R.id.Spinner1)).getSelectedItem());
        renamed.cancel();

        // Table 672 names its groups A, B, C…: the swap's stored "G2" is none of them.
        TestSupport.pick(activity, R.id.OrdenarporTurno, 672);
        TestSupport.menu(activity, R.id.txtMenuTroca);
        tap(activity, R.id.listOperador, 0);
        tap(activity, R.id.listview_trocas, 0);
        AlertDialog edit = TestSupport.dialogWith(R.id.Spinner1);
        assertTrue(edit.isShowing());
        assertEquals(activity.firstLabel, ((Spinner) edit.findViewById(R.id.Spinner2)).getSelectedItem());
    }

    @Test
    public void deletingAnOperatorTakesItsSwapsAlarms() {
        // Deleting an operator must cancel the alarms of that operator's swaps.
        MainActivity activity = operators("Ana");
        tap(activity, R.id.listOperador, 0);
        addSwap(activity, "05/10/2030", 0);
        activity.findViewById(R.id.editbutton).performClick();
        TestSupport.idle();
        click((AlertDialog) ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, alarms(activity).getScheduledAlarms().size());
    }

    @Test
    public void anEmptyOperatorNameIsRefused() {
        MainActivity activity = operators();
        activity.findViewById(R.id.fabinsert_operador).performClick();
        TestSupport.idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // An empty name keeps the dialog open with an error on the field and adds no row.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(dialog.isShowing());
        assertEquals("Informe o nome", field(dialog.getWindow().getDecorView()).getError().toString());
        assertEquals(0, rows(activity, R.id.listOperador).size());
    }

    /** Opens the operators screen from the menu and adds the named operators with its add button. */
    private static MainActivity operators(String... names) {
        MainActivity activity = TestSupport.launch();
        TestSupport.menu(activity, R.id.txtMenuTroca);
        // Each name goes through the add button and its dialog, in the order given.
        for (String name : names) {
            activity.findViewById(R.id.fabinsert_operador).performClick();
            TestSupport.idle();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            field(dialog.getWindow().getDecorView()).setText(name);
            click(dialog, AlertDialog.BUTTON_POSITIVE);
        }
        return activity;
    }

    /** Adds a swap on the open operator's screen: date as the field shows it (month first in the en-US test locale), type by position, group G2. */
    private static void addSwap(MainActivity activity, String date, int type) {
        addSwap(activity, date, type, 1);
    }

    /** The same, with the group by position. */
    private static void addSwap(MainActivity activity, String date, int type, int group) {
        activity.findViewById(R.id.addbutton).performClick();
        TestSupport.idle();
        AlertDialog dialog = TestSupport.dialogWith(R.id.Spinner1);
        ((EditText) dialog.findViewById(R.id.dataButton)).setText(date);
        ((Spinner) dialog.findViewById(R.id.Spinner1)).setSelection(type);
        ((Spinner) dialog.findViewById(R.id.Spinner2)).setSelection(group);
        // Lets the spinner selections settle before the positive button saves the form.
        TestSupport.idle();
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    private static void tap(MainActivity activity, int listId, int position) {
        // The shadow's click by position goes through the list's item-click listener, and idling
        // runs whatever that posts.
        shadowOf((ListView) activity.findViewById(listId)).performItemClick(position);
        TestSupport.idle();
    }

    private static void back(MainActivity activity) {
        // Back goes through the dispatcher, so the fragment's back handling returns to the
        // operators list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.idle();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        TestSupport.idle();
    }

    private static ShadowAlarmManager alarms(MainActivity activity) {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    /** The list's rows as the user reads them: the texts of each row joined by " | ". */
    private static List<String> rows(MainActivity activity, int listId) {
        ListView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            List<String> texts = new ArrayList<>();
            for (int j = 0; j < row.getChildCount(); j++) {
                texts.add(((TextView) row.getChildAt(j)).getText().toString());
            }
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    /**
     * Depth-first search that returns the first EditText found at or under the view, or null if
     * there is none. For a view that is not a ViewGroup, the loop ends at once.
     */
    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
