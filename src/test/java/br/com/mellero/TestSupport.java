package br.com.mellero;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

/** Drives the app as a user does: the launcher activity, its menu, the screen on top. */
final class TestSupport {
    private TestSupport() {
    }

    /** Builds the launcher MainActivity from the manifest through onResume. */
    static MainActivity launch() {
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

    /** The screen shown in the activity's fragment container. */
    static Fragment top(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
