/*
 * Completion handler for re-authentication: it always hides owner's spinner, then either closes
 * owner's dialog or puts the task's error message on the password field.
 */
package unnamed;

import android.view.View;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Result of the re-authentication started by AuthFormClickListener (mode 1 from the sign-in
 * dialog, 3 from the sign-up dialog): the spinner is hidden; on success the dialog closes,
 * otherwise the error is shown on the password field.
 */
public final class ReauthResultListener implements OnCompleteListener<FirebaseUser> {
    public final AuthFormClickListener owner;
    /**
     * Stored but not read here; both dialogs get the same handling.
     */
    public final int mode;

    public ReauthResultListener(AuthFormClickListener owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task<FirebaseUser> task) {
        // Hidden first, on success and failure alike, so the spinner never stays up.
        owner.progressBar.setVisibility(View.GONE);
        if (task.isSuccessful()) {
            owner.dialog.dismiss();
        } else {
            // On a failed task, getException holds the cause; its message is shown inline and
            // focus moves to the field so the user can retype.
            owner.passwordField.setError(task.getException().getMessage());
            owner.passwordField.requestFocus();
        }
    }
}
