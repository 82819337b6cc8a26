/*
 * One class serves two stages of login, chosen by mode. Mode 0 feeds a sign-in or sign-up outcome
 * into the activity's shared completion source. Any other mode reacts to that source completing by
 * closing the screen.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import br.com.mellero.LoginActivity;

/**
 * Completion listener of the login screen's account tasks; mode picks the step.
 * Mode 0: a sign-in or sign-up task (of any result type) finished; success completes the activity's auth task
 * (BaseActivity.getAuthTask), failure hides the progress bar and shows the task's error message.
 * Mode 1: the auth task completed (LoginActivity.onCreate): the user is signed in, so the login
 * screen closes.
 */
@SuppressWarnings("rawtypes")
public final class AuthListener implements OnCompleteListener {
    public final LoginActivity activity;
    public final int mode;

    public AuthListener(LoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                if (task.isSuccessful()) {
                    // trySetResult ignores any completion after the first, so a later successful
                    // attempt changes nothing once the source is set.
                    this.activity.authResult.trySetResult(task.getResult());
                } else {
                    this.activity.progressBar.setVisibility(View.GONE);
                    Exception error = task.getException();
                    // A failure with no exception shows an empty toast instead of crashing.
                    Toast.makeText(this.activity, error != null ? error.getMessage() : "", Toast.LENGTH_LONG).show();
                }
                break;
            // Every mode other than 0 lands here, not only 1.
            default:
                this.activity.progressBar.setVisibility(View.GONE);
                // Reached through the auth task, which mode 0 completes on success, so a failed
                // attempt leaves the screen open.
                this.activity.finish();
                break;
        }
    }
}
