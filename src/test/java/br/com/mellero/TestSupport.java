package br.com.mellero;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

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
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs what the main thread has queued, delayed posts included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    /** Picks an item of the options menu. */
    static void menu(MainActivity activity, int itemId) {
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
        idle();
    }

    /** Picks an item of the navigation drawer. */
    static void drawer(MainActivity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** The screen shown in the activity's fragment container. */
    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
