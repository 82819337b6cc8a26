/*
 * Shared static helpers for the Robolectric tests: they build the launcher activity, drain the
 * main looper after every action, and reach dialogs either through the latest one Robolectric
 * recorded or, in dialogWith, through every shown dialog. Each action helper calls idle() before
 * it returns, so the next assertion sees the finished result. dayOption alone leaves its last
 * click queued for the caller.
 */
package br.com.mellero;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app as a user does: the launcher activity, its menu, the screen on top. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * Builds the launcher MainActivity from the manifest through onResume. The FileProvider's
     * cached folders, those of an earlier test's app, are dropped first.
     */
    static MainActivity launch() {
        try {
            // The private static cache is reached by reflection; if the library renames it, the
            // lookup fails and the test stops with an AssertionError.
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // setup() takes the activity through create, start and resume; idle() then runs what those
        // steps posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what the main thread has queued, delayed posts included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // idle() only runs tasks that are already due; runToEndOfTasks then advances the paused
        // looper's clock through the delayed ones.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /** Picks a date format (one of rgTabs' buttons) in the calendar button's dialog. */
    static void dateFormat(MainActivity activity, int radioId) {
        activity.findViewById(R.id.calendarios).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) dialog.findViewById(R.id.rgTabs)).check(radioId);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks an item of the options menu. */
    static void menu(MainActivity activity, int itemId) {
        // The fake item carries only the id, so no menu is inflated and the activity's handler is
        // called directly.
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
        idle();
    }

    /** Opens a picker of the options menu and clicks one of its entries. */
    static void pick(MainActivity activity, int menuItem, int position) {
        menu(activity, menuItem);
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ListviewEscolhadeItem);
        // The position doubles as the item id.
        list.performItemClick(null, position, position);
        idle();
    }

    /**
     * Clicks the day in the main table, laid out first, and a row of the options dialog that
     * opens. What that row starts is left queued.
     */
    static void dayOption(MainActivity activity, Object day, int row) {
        ListView table = activity.findViewById(R.id.ListeviewPrincipaldoCompartilhamento);
        table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        // Without measure and layout the list has no child views. Laying it out first also lets
        // any rows it prepends appear before the search below, so the position found is the
        // current one.
        table.layout(0, 0, 1000, 3000);
        // Showing the top row makes the endless list add earlier days, so the day is found again.
        int position = 0;
        // A day that is not in the rows ends in an IndexOutOfBoundsException.
        while (!day.equals(((HashMap) activity.rows.get(position)).get("Data"))) {
            position++;
        }
        table.performItemClick(null, position, 0);
        idle();
        ((ListView) ShadowAlertDialog.getLatestDialog().findViewById(R.id.listviewOpcoes)).performItemClick(null, row, 0);
    }

    /** The newest shown dialog holding the view id (a picker may have opened over it). */
    static AlertDialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dismissed dialogs stay in the shown list, so isShowing skips them; the search runs
            // from the newest dialog back.
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return (AlertDialog) shown.get(i);
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Picks an item of the navigation drawer. */
    static void drawer(MainActivity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** The screen shown in the activity's fragment container. */
    static Fragment top(MainActivity activity) {
        // Null when no fragment is in the container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
