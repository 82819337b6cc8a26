/*
 * Gives every app activity a wrapped result registry with a key counter, a sign-in completion
 * source, a lazily built fragment manager wrapper and a night-mode helper. All of it belongs to
 * one activity instance. A recreated activity therefore starts with a fresh, incomplete auth task
 * and a counter back at 0.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's activities (MainActivity, LoginActivity, Activity_Alarme,
 * PoliticaPrivacidade). Besides AppCompatActivity it gives the names the subclasses and fragments
 * use: the result registry, the fragment manager and the night-mode switch.
 */
public class BaseActivity extends AppCompatActivity {
    /** Result registry of this activity; register(...) gives the launcher MainActivity keeps. */
    public final FragmentRegistry registry = new FragmentRegistry(getActivityResultRegistry());
    /** Numbers the registry keys ("activity_rq#" + n) so no two registrations collide. */
    public final AtomicInteger requestCodeCounter = new AtomicInteger();
    /** Completed by AuthListener mode 0 when a sign-in or sign-up finishes. */
    public final TaskCompletionSource<Object> authResult = new TaskCompletionSource<>();
    /**
     * Null until fragmentManager() first runs, so read it through that method rather than
     * directly.
     */
    public FragmentManager fragments;

    public final FragmentRegistry getFragmentRegistry() {
        return this.registry;
    }

    /** The sign-in outcome the login screen waits for (LoginActivity attaches AuthListener 1). */
    public final Task<Object> getAuthTask() {
        return this.authResult.getTask();
    }

    public final ThemeDelegate getThemeDelegate() {
        // Builds a new wrapper on every call; the wrapper holds nothing but the delegate, so
        // nothing is lost between calls.
        return new ThemeDelegate(getDelegate());
    }

    /** The support fragment manager under the names the callers use: fragmentManager(), getHostFragmentManager(). */
    public final FragmentManager fragmentManager() {
        // The wrapper is built once and reused, so every caller shares the same object. This check
        // is not synchronized, so call it from the main thread.
        if (this.fragments == null) {
            this.fragments = new FragmentManager(getSupportFragmentManager());
        }
        return this.fragments;
    }

    /**
     * Returns the same lazily created wrapper as fragmentManager().
     */
    public final FragmentManager getHostFragmentManager() {
        return fragmentManager();
    }

    /** Applies an AppCompatDelegate night mode (1 no, 2 yes) to this activity. */
    public static final class ThemeDelegate {
        public final AppCompatDelegate delegate;

        public ThemeDelegate(AppCompatDelegate delegate) {
            this.delegate = delegate;
        }

        public final void setNightMode(int mode) {
            // setLocalNightMode affects only this activity and may recreate it so the new mode
            // takes effect.
            this.delegate.setLocalNightMode(mode);
        }
    }
}
