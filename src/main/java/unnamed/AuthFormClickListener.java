/*
 * Handles the submit button of an email-and-password dialog. When a user object is present and
 * both fields pass their checks, it reauthenticates the current Firebase user using that user's
 * stored email and the typed password. The typed email is only validated and never sent. The mode
 * given at construction picks the flow: mode 0 checks only the password length and hands the
 * result to a ReauthResultListener with tag 1, while any other mode checks both lengths and passes
 * tag 3. The progress bar is shown first and hidden again on each validation failure.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthFormClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity activity;
    public final ProgressBar progressBar;
    public final AuthUser auth;
    public final EditText emailField;
    public final EditText passwordField;
    public final AlertDialog dialog;

    public AuthFormClickListener(MainActivity mainActivity, ProgressBar progressBar, AuthUser user, EditText emailField, EditText passwordField, AlertDialog dialog, int i) {
        this.mode = i;
        this.activity = mainActivity;
        this.progressBar = progressBar;
        this.auth = user;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.progressBar.setVisibility(View.VISIBLE);
                // Each field is trimmed before every check, so whitespace-only input such as "   "
                // counts as empty and falls through to the error branches below.
                if (this.auth != null && !this.emailField.getText().toString().trim().equals("") && !this.passwordField.getText().toString().trim().equals("")) {
                    // The password needs at least six characters after trimming: "abc12" (5) gets
                    // the minimoseis error and focus, while "abc123" goes on to reauthentication.
                    if (this.passwordField.getText().toString().trim().length() < 6) {
                        this.passwordField.setError(this.activity.getResources().getString(R.string.minimoseis));
                        this.passwordField.requestFocus();
                        this.progressBar.setVisibility(View.GONE);
                    } else {
                        // The user is read again from the FirebaseAuth instance rather than from
                        // the auth field, and the cast requires it to be an AuthUserImpl to reach
                        // the stored email.
                        AuthUser currentUser = FirebaseAuth.getInstance().f;
                        String email = ((AuthUserImpl) currentUser).userInfo.email;
                        String senha = this.passwordField.getText().toString().trim();
                        Checks.checkNotEmpty(email);
                        Checks.checkNotEmpty(senha);
                        // The progress bar is left visible on this path; the outcome goes to the
                        // listener along with this instance and tag 1.
                        currentUser.reauthenticate(new EmailCredential(email, senha, null, null, false)).addOnCompleteListener(new ReauthResultListener(this, 1));
                    }
                } else if (this.emailField.getText().toString().trim().equals("")) {
                    this.emailField.setError(this.activity.getResources().getString(R.string.insiraemailsenha));
                    this.emailField.requestFocus();
                    this.progressBar.setVisibility(View.GONE);
                } else if (this.passwordField.getText().toString().trim().equals("")) {
                    this.passwordField.setError(this.activity.getResources().getString(R.string.insiraemailsenha));
                    this.passwordField.requestFocus();
                    this.progressBar.setVisibility(View.GONE);
                }
                return;
            // Every mode other than 0 lands here. It uses the same checks plus a six-character
            // minimum on the trimmed email, checked before the password, and it shows
            // digiteemailsenha for empty fields.
            default:
                this.progressBar.setVisibility(View.VISIBLE);
                if (this.auth != null && !this.emailField.getText().toString().trim().equals("") && !this.passwordField.getText().toString().trim().equals("")) {
                    if (this.emailField.getText().toString().trim().length() < 6) {
                        this.emailField.setError(this.activity.getResources().getString(R.string.minimoseis));
                        this.emailField.requestFocus();
                        this.progressBar.setVisibility(View.GONE);
                    } else if (this.passwordField.getText().toString().trim().length() < 6) {
                        this.passwordField.setError(this.activity.getResources().getString(R.string.minimoseis));
                        this.passwordField.requestFocus();
                        this.progressBar.setVisibility(View.GONE);
                    } else {
                        AuthUser currentUser2 = FirebaseAuth.getInstance().f;
                        String email2 = ((AuthUserImpl) currentUser2).userInfo.email;
                        String senha2 = this.passwordField.getText().toString().trim();
                        Checks.checkNotEmpty(email2);
                        Checks.checkNotEmpty(senha2);
                        // This is the same reauthentication as mode 0, but tag 3 tells the
                        // listener which flow it came from.
                        currentUser2.reauthenticate(new EmailCredential(email2, senha2, null, null, false)).addOnCompleteListener(new ReauthResultListener(this, 3));
                    }
                } else if (this.emailField.getText().toString().trim().equals("")) {
                    this.emailField.setError(this.activity.getResources().getString(R.string.digiteemailsenha));
                    this.emailField.requestFocus();
                    this.progressBar.setVisibility(View.GONE);
                } else if (this.passwordField.getText().toString().trim().equals("")) {
                    this.passwordField.setError(this.activity.getResources().getString(R.string.digiteemailsenha));
                    this.passwordField.requestFocus();
                    this.progressBar.setVisibility(View.GONE);
                }
                return;
        }
    }
}
