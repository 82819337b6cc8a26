/*
 * Tests the main shift table in the pt-BR locale. They drive menu picks, bottom-bar dialogs, day
 * clicks and list scrolling. They check the activity's rows, each a HashMap with a "Data" date and
 * group codes such as "G1" to "G5", along with the title, the SharedPreferences "TabeladeTurno"
 * and feriados.db. Expected codes come from code(), which indexes a ScheduleTables array by the
 * days between the table's start and today. Rows are looked up by dd.MM.yy date strings, the form
 * the rows hold in pt-BR, or by shownDay where the locale puts the month first.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.ScheduleTables;

/** The main shift table's menu, dialogs, holidays, themes and saved state, driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class MainTableTest {
    /**
     * Read once when the class loads, so every expectation is relative to that same day.
     */
    private static final LocalDate TODAY = LocalDate.now();

    /**
     * Group index 1 shows as B and index 2 as C in the title. Both the table and the group must
     * come back on a fresh launch.
     */
    @Test
    public void tablesAndGroupsChosenFromTheMenuSurviveARestart() {
        MainActivity activity = TestSupport.launch();
        TestSupport.pick(activity, R.id.OrdenarporTurno, 675);
        TestSupport.pick(activity, R.id.OrdenarGov, 1);
        assertEquals("TABELA 675 B", activity.titleTextView.getText().toString());
        // Table 675 starts on 2025-10-16, so the code for G2 today comes from that start with no
        // shift.
        assertEquals(code(ScheduleTables.shift675Team2, LocalDate.of(2025, 10, 16), 0), today(activity).get("G2"));

        TestSupport.pick(activity, R.id.OrdenarporTurno, 725);
        TestSupport.pick(activity, R.id.OrdenarGov, 2);
        assertEquals("TABELA 725 C", activity.titleTextView.getText().toString());
        assertEquals(code(ScheduleTables.shift725Team3, LocalDate.of(2026, 2, 3), 0), today(activity).get("G3"));
        assertEquals(code(ScheduleTables.shift725Team5, LocalDate.of(2026, 2, 3), 0), today(activity).get("G5"));

        // A second launch gets its table and group only from what the first one saved, and must
        // build an identical row for today.
        MainActivity restarted = TestSupport.launch();
        assertEquals("TABELA 725 C", restarted.titleTextView.getText().toString());
        assertEquals(today(activity), today(restarted));
    }

    /**
     * Table 716 opens a radio dialog of sub-tables. Choosing the second one sets the hidden action
     * view to TAB2 and the title to B1.
     */
    @Test
    public void aTableWithSubTablesAsksWhichOne() {
        MainActivity activity = TestSupport.launch();
        TestSupport.pick(activity, R.id.OrdenarporTurno, 716);
        AlertDialog tabs = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Equipes B1-B4: 14:50 \u00e0s 23:10", ((TextView) tabs.findViewById(R.id.rbtn2)).getText().toString());
        ((RadioGroup) tabs.findViewById(R.id.rgTabs)).check(R.id.rbtn2);
        tabs.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();

        assertEquals("TAB2", activity.hiddenActionView.getText().toString());
        assertEquals("TABELA 716 B1", activity.titleTextView.getText().toString());
        assertEquals(code(ScheduleTables.shift716BTeam3, LocalDate.of(2026, 3, 25), 0), today(activity).get("G3"));
    }

    /**
     * Selecting the last row appends 35 days, and selecting the first row prepends 35. Starting
     * from size rows, the count becomes size+35 and then size+70. The old first day moves to index
     * 35, with the day before it at 34.
     */
    @Test
    public void theListGoesOnPastItsLastAndFirstDays() {
        MainActivity activity = TestSupport.launch();
        int size = activity.rows.size();
        LocalDate first = date(shownDate(activity, 0)), last = date(shownDate(activity, size - 1));
        activity.mainListView.setSelection(size - 1);
        TestSupport.idle();
        assertEquals(size + 35, activity.rows.size());
        assertEquals(day(last.plusDays(1)), shownDate(activity, size));
        activity.mainListView.setSelection(0);
        TestSupport.idle();
        assertEquals(size + 70, activity.rows.size());
        assertEquals(day(first.minusDays(1)), shownDate(activity, 34));
        assertEquals(day(first), shownDate(activity, 35));
    }

    /**
     * Reset closes the fragment that was open, so no top fragment is left. It selects the row
     * dated four days before today, even after the list was scrolled to its start.
     */
    @Test
    public void resetGoesBackToToday() {
        MainActivity activity = TestSupport.launch();
        activity.mainListView.setSelection(0);
        TestSupport.menu(activity, R.id.OrdenarporEventos);
        TestSupport.menu(activity, R.id.ResetarTodaEscala);
        assertEquals(null, TestSupport.top(activity));
        assertEquals(day(TODAY.minusDays(4)), shownDate(activity, activity.mainListView.getSelectedItemPosition()));
    }

    /**
     * The three-column choice shows dates month first, as MM.dd.yy. Reopening the calendar dialog
     * shows that choice still checked.
     */
    @Test
    public void dateFormatChoiceShowsMonthFirst() {
        MainActivity activity = TestSupport.launch();
        TestSupport.dateFormat(activity, R.id.radio_three_cols);
        assertEquals(TODAY.minusDays(4).format(DateTimeFormatter.ofPattern("MM.dd.yy")),
                shownDate(activity, activity.mainListView.getSelectedItemPosition()));

        activity.findViewById(R.id.calendarios).performClick();
        RadioGroup again = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.rgTabs);
        assertEquals(R.id.radio_three_cols, again.getCheckedRadioButtonId());
    }

    /**
     * The saved table is written before launch, so the activity starts on table 675. Shifting
     * forward by 3 moves its start from 2025-10-16 to 2025-10-19 for every group. The shift is
     * still there after another launch.
     */
    @Test
    public void shiftDialogMovesTheTableStartByNDays() {
        savedTable(675);
        MainActivity activity = TestSupport.launch();
        AlertDialog dialog = shiftDialog(activity, "3");
        assertTrue(!dialog.isShowing());
        LocalDate start = LocalDate.of(2025, 10, 16);
        assertEquals(code(ScheduleTables.shift675Team1, start, 3), today(activity).get("G1"));
        assertEquals(code(ScheduleTables.shift675Team3, start, 3), today(activity).get("G3"));
        assertEquals(code(ScheduleTables.shift675Team3, start, 3), today(TestSupport.launch()).get("G3"));
    }

    /**
     * An empty count leaves the dialog open with an error on the field, and today's row is
     * unchanged map for map.
     */
    @Test
    public void shiftDialogRefusesAnEmptyDayCount() {
        savedTable(675);
        MainActivity activity = TestSupport.launch();
        HashMap before = today(activity);
        AlertDialog dialog = shiftDialog(activity, "");
        assertTrue(dialog.isShowing());
        assertNotNull(((EditText) dialog.findViewById(R.id.editShift)).getError());
        assertEquals(before, today(activity));
    }

    /**
     * The network country "br" makes feriados.db hold Brazilian holidays. The loop takes the
     * earliest listed Easter whose Good Friday, two days before it, has a row. A holiday's date
     * text uses the sunday colour and the day before does not.
     */
    @Test
    public void dayClickFindsFixedAndEasterHolidaysAndMarksTheirRows() {
        MainActivity activity = launchIn("br");
        // A 70-day table: its rows reach about a year before and after today.
        TestSupport.pick(activity, R.id.OrdenarporTurno, 725);
        LocalDate goodFriday = null;
        for (LocalDate easter : new LocalDate[]{LocalDate.of(2025, 4, 20), LocalDate.of(2026, 4, 5),
                LocalDate.of(2027, 3, 28), LocalDate.of(2028, 4, 16), LocalDate.of(2029, 4, 1),
                LocalDate.of(2030, 4, 21), LocalDate.of(2031, 4, 13), LocalDate.of(2032, 3, 28)}) {
            // goodFriday stays null if none of these dates has a row, and clickDay then cannot
            // find a date to click.
            if (goodFriday == null && rowOf(activity, day(easter.minusDays(2))) >= 0) {
                goodFriday = easter.minusDays(2);
            }
        }
        assertEquals("Sexta-feira da Paix\u00e3o", clickDay(activity, goodFriday));
        assertEquals("Natal", clickDay(activity, christmas()));
        assertEquals(activity.themeColors.sundayText, dateColor(activity, goodFriday));
        assertNotEquals(activity.themeColors.sundayText, dateColor(activity, goodFriday.minusDays(1)));
    }

    /**
     * en-US replaces the class's pt-BR qualifier, so rows show MM.dd.yy and carry no year of their
     * own beyond yy.
     */
    @Test
    @Config(qualifiers = "en-rUS")
    public void dayClickReadsTheYearOfAMonthFirstRow() {
        MainActivity activity = launchIn("br");
        TestSupport.pick(activity, R.id.OrdenarporTurno, 725);
        LocalDate christmas = christmas();
        // The list has just drawn a day of another year.
        activity.adapter.getView(rowOf(activity, shownDay(activity, christmas.plusDays(14))), null, activity.mainListView);
        assertEquals("Natal", clickDay(activity, christmas));
    }

    /**
     * Each of the six menu items stores its index 0 to 5 under MeuTema. Each gives a different
     * toolbar colour, and the last one is applied again on a fresh launch.
     */
    @Test
    public void sixThemesApplyAndPersist() {
        int[] items = {R.id.AtivaraWhiteStyle, R.id.AtivaraBlueStyle, R.id.AtivarGreenStyle, R.id.AtivaraPurpleStyle,
                R.id.AtivarRedStyle, R.id.AtivaraArabicStyle};
        Set<Integer> toolbarColours = new HashSet<>();
        int last = 0;
        for (int theme = 0; theme < items.length; theme++) {
            MainActivity activity = TestSupport.launch();
            TestSupport.menu(activity, items[theme]);
            assertEquals(theme, activity.getSharedPreferences("TabeladeTurno", 0).getInt("MeuTema", -1));
            last = toolbarColour(activity);
            toolbarColours.add(last);
        }
        assertEquals(6, toolbarColours.size());
        assertEquals(last, toolbarColour(TestSupport.launch()));
    }

    @Test
    public void recreatingKeepsTheVisibleDateAndChoices() {
        // Recreating the same controller, unlike a fresh launch, also goes through the activity's
        // saved instance state.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        TestSupport.pick(controller.get(), R.id.OrdenarGov, 2);
        controller.get().mainListView.setSelection(10);
        TestSupport.idle();
        Object visible = shownDate(controller.get(), controller.get().mainListView.getFirstVisiblePosition());

        controller.recreate();
        TestSupport.idle();
        MainActivity recreated = controller.get();
        assertEquals(visible, shownDate(recreated, recreated.mainListView.getFirstVisiblePosition()));
        assertEquals(2, recreated.menuSelection);
        // With no table chosen the title shows table 0, and group index 2 shows as G3.
        assertEquals("TABELA 0 G3", recreated.titleTextView.getText().toString());
    }

    /** Opens the date-shift dialog from the bottom bar, moves forward by the given text and saves. */
    private static AlertDialog shiftDialog(MainActivity activity, String days) {
        activity.findViewById(R.id.categorias).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) dialog.findViewById(R.id.radioGroup)).check(R.id.radioButton3);
        ((EditText) dialog.findViewById(R.id.editShift)).setText(days);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        return dialog;
    }

    /** Clicks the row of a day and gives the holiday saved for it; the day-options dialog opens. */
    private static String clickDay(MainActivity activity, LocalDate date) {
        int row = rowOf(activity, shownDay(activity, date));
        activity.mainListView.performItemClick(null, row, row);
        TestSupport.idle();
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        String title = shadowOf(options).getTitle().toString();
        assertTrue(title, title.endsWith(date.format(DateTimeFormatter.ofPattern(
                activity.languageTag.equals("pt-BR") ? "dd/MM/yyyy" : "MM/dd/yyyy"))));
        options.dismiss();
        try (Cursor holiday = activity.openOrCreateDatabase("feriados.db", 0, null).rawQuery(
                "SELECT descricao FROM feriados WHERE data = ?",
                new String[]{date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))})) {
            return holiday.moveToFirst() ? holiday.getString(0) : null;
        }
    }

    /** The Christmas nearest to today, well inside a 70-day table's rows. */
    private static LocalDate christmas() {
        LocalDate christmas = LocalDate.of(TODAY.getYear(), 12, 25);
        // A Christmas more than 182 days ahead is swapped for last year's. For example, on
        // 2026-03-01 the gap is 299 days, so 2025-12-25 is used. On 2026-12-30 the gap is -5, so
        // 2026 is kept.
        return ChronoUnit.DAYS.between(TODAY, christmas) > 182 ? christmas.minusYears(1) : christmas;
    }

    private static MainActivity launchIn(String country) {
        Context context = RuntimeEnvironment.getApplication();
        // The country must be set on the shadow TelephonyManager before launch, since the activity
        // reads it while starting.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(country);
        return TestSupport.launch();
    }

    private static void savedTable(int table) {
        // commit writes synchronously, so the launch that follows reads the new table.
        RuntimeEnvironment.getApplication().getSharedPreferences("TabeladeTurno", 0).edit()
                .putInt("TabelaDeTurno", table).commit();
    }

    /** The code a group array gives today when the table starts on start and is moved by shift days. */
    private static String code(String[] group, LocalDate start, int shift) {
        // floorMod keeps the index in range when today is before the shifted start. For example,
        // with 10 codes and a start 3 days after today, -3 becomes index 7.
        return group[(int) Math.floorMod(ChronoUnit.DAYS.between(start.plusDays(shift), TODAY), (long) group.length)];
    }

    private static LocalDate date(Object shown) {
        return LocalDate.parse((String) shown, DateTimeFormatter.ofPattern("dd.MM.yy"));
    }

    private static String day(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd.MM.yy"));
    }

    private static String shownDay(MainActivity activity, LocalDate date) {
        // Month-first locales show MM.dd.yy, so lookups must use that form there.
        return activity.languageTag.equals("pt-BR") ? day(date) : date.format(DateTimeFormatter.ofPattern("MM.dd.yy"));
    }

    private static HashMap today(MainActivity activity) {
        // Throws if today has no row, since rowOf then gives -1.
        return (HashMap) activity.rows.get(rowOf(activity, day(TODAY)));
    }

    private static Object shownDate(MainActivity activity, int row) {
        return ((HashMap) activity.rows.get(row)).get("Data");
    }

    /**
     * A linear scan comparing the "Data" strings exactly. Returns -1 when no row matches.
     */
    private static int rowOf(MainActivity activity, String date) {
        for (int i = 0; i < activity.rows.size(); i++) {
            if (date.equals(shownDate(activity, i))) {
                return i;
            }
        }
        return -1;
    }

    private static int dateColor(MainActivity activity, LocalDate date) {
        // Builds the row's view afresh with no view to reuse, so the colour reflects the current
        // row and theme.
        return ((TextView) activity.adapter.getView(rowOf(activity, day(date)), null, activity.mainListView)
                .findViewById(R.id.date_item)).getCurrentTextColor();
    }

    private static int toolbarColour(MainActivity activity) {
        // Assumes the toolbar background is a plain ColorDrawable.
        return ((ColorDrawable) activity.findViewById(R.id.my_toolbar).getBackground()).getColor();
    }
}
