/*
 * Wraps a launcher registered elsewhere. launch only passes the intent on; the result goes to the
 * callback given at registration.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** Launcher of a registered activity result (MainActivity's file picker), despite its name. */
public final class DbHelper {
    public final ActivityResultLauncher<Intent> launcher;

    public DbHelper(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public final void launch(Intent intent) {
        this.launcher.launch(intent);
    }
}
