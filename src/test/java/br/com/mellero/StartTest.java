/*
 * Launches the app with a saved table and group and checks what the launcher builds from them: its
 * databases, its title, today's row of shift codes and the highlighted column. A second test
 * checks that a pause and a resume leave a single banner. Rows are read as the HashMaps behind the
 * main list, keyed by "Data" and by group columns such as "G1". Today's row is found by formatting
 * today's date the same way the rows store it.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.ScheduleTables;

/** The launcher: databases, saved table and group, today's row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class StartTest {
    @Test
    public void launcherShowsTodaysRowForTheSavedTableAndGroup() {
        // commit writes synchronously, so the launcher created next already reads table 675 and
        // group 2.
        RuntimeEnvironment.getApplication().getSharedPreferences("TabeladeTurno", 0).edit()
                .putInt("TabelaDeTurno", 675).putInt("GrupodeTurno", 2).commit();
        MainActivity activity = TestSupport.launch();

        assertTrue(Arrays.asList(activity.databaseList()).containsAll(Arrays.asList("operador.db", "trocas.db",
                "ntrocas.db", "eventos.db", "ferias.db", "nomeferias.db", "exibir.db", "feriados.db", "alarmes.db",
                "alarmestrocas.db", "horasextras.db", "auxiliar.db")));
        // Group 2 is expected to show as the letter B in the title.
        assertEquals("TABELA 675 B", activity.titleTextView.getText().toString());
        // Table 675 starts on 16.10.25 and repeats every 8 days.
        LocalDate today = LocalDate.now();
        // floorMod keeps the cycle index in 0..7 for days before the start: an offset of -1 gives
        // 7, where % would give -1.
        int day = (int) Math.floorMod(ChronoUnit.DAYS.between(LocalDate.of(2025, 10, 16), today), 8L);
        int row = rowOf(activity, today.format(DateTimeFormatter.ofPattern("dd.MM.yy")));
        HashMap shown = (HashMap) activity.rows.get(row);
        assertEquals(ScheduleTables.shift675Team1[day], shown.get("G1"));
        assertEquals(ScheduleTables.shift675Team2[day], shown.get("G2"));
        assertEquals(ScheduleTables.shift675Team4[day], shown.get("G4"));
        // The list opens a few rows above today, and the saved group's column is the highlighted one.
        assertEquals(row - 4, activity.mainListView.getSelectedItemPosition());
        View view = activity.adapter.getView(row, null, activity.mainListView);
        // The saved group 2 maps to slot2_item, while slot1_item, another group, keeps a different
        // colour.
        assertEquals(activity.themeColors.selectedBackground, background(view, R.id.slot2_item));
        assertNotEquals(activity.themeColors.selectedBackground, background(view, R.id.slot1_item));
    }

    @Test
    public void resumingAgainShowsOneBanner() {
        MainActivity activity = TestSupport.launch();
        activity.onPause();
        activity.onResume();
        TestSupport.idle();
        // A second banner added on resume would make this count 2.
        assertEquals(1, activity.adContainer.getChildCount());
    }

    private static int rowOf(MainActivity activity, String date) {
        for (int i = 0; i < activity.rows.size(); i++) {
            if (date.equals(((HashMap) activity.rows.get(i)).get("Data"))) {
                return i;
            }
        }
        // A date missing from the rows fails the test with that date in the message.
        throw new AssertionError("no row " + date);
    }

    private static int background(View row, int id) {
        return ((ColorDrawable) row.findViewById(id).getBackground()).getColor();
    }
}
