/*
 * Dispatches on the runtime type of target: a LoginActivity gets the login flow, and anything else
 * is cast to ShiftTableFragment. The table actions print every exception, while the login actions
 * catch none. The reset button registers this same object as the task's completion listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import br.com.mellero.LoginActivity;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;

/**
 * Buttons of two screens, numbered 0-3 on each. Custom-table editor (ShiftTableFragment): 0 saves
 * the table and leaves, 1 asks before resetting it, 2 imports a table file, 3 shares the tables.
 * Login screen (LoginActivity): 0 signs in, 1 creates the account, 2 sends a password-reset
 * e-mail, 3 leaves the screen. The reset task's outcome comes back to onComplete.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ButtonClickListener implements View.OnClickListener, OnCompleteListener {
    public final Object target;
    public final int mode;

    public ButtonClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.target instanceof LoginActivity) {
            onLoginClick((LoginActivity) this.target);
        } else {
            // The cast happens outside onTableClick's try block, so a ClassCastException here is
            // not caught.
            onTableClick((ShiftTableFragment) this.target);
        }
    }

    private void onTableClick(ShiftTableFragment fragment) {
        try {
            switch (this.mode) {
                case 0:
                    fragment.validateAndSave();
                    // The editor is left only when hasError is false after validateAndSave;
                    // otherwise it stays open with its input.
                    if (!fragment.hasError) {
                        // popBackStack is asynchronous, so the pop happens on a later main-thread
                        // pass, not before this returns.
                        fragment.getActivity().getSupportFragmentManager().popBackStack();
                    }
                    return;
                case 1: {
                    // Yes resets the cells, saves and leaves (CancelClickListener 5).
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setIcon(R.mipmap.ic_launcher);
                    builder.setTitle(fragment.getResources().getString(R.string.atencao));
                    builder.setMessage(fragment.getResources().getString(R.string.desejaapatabper));
                    builder.setNegativeButton(fragment.getResources().getString(R.string.nao), null);
                    // Set through the builder, so the dialog dismisses itself after Yes runs; No
                    // just closes it.
                    builder.setPositiveButton(fragment.getResources().getString(R.string.sim), new CancelClickListener(fragment, 5));
                    builder.show();
                    return;
                }
                case 2:
                    // The activity's file picker restores the chosen backup file.
                    ((MainActivity) fragment.getActivity()).openFilePicker();
                    return;
                // Every mode other than 0, 1 and 2 shares the tables, not only 3.
                default: {
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    activity.backupPreferences();
                    File file = new File(activity.getExternalFilesDir(null), "TabeladeTurnoBackup/TabeladeTurno.xml");
                    // The authority, the package name plus ".provider", must match a FileProvider
                    // declared in the manifest whose paths cover this file; otherwise
                    // getUriForFile throws IllegalArgumentException.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("*/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Without this grant the receiving app cannot open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    fragment.startActivity(Intent.createChooser(intent, fragment.getResources().getString(R.string.COMPARTILHAR)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoginClick(LoginActivity activity) {
        // Leaving needs no input, so it returns before either field is read.
        if (this.mode == 3) {
            activity.finish();
            return;
        }
        String email = activity.inputEmail.getText().toString().trim();
        String password = activity.inputPassword.getText().toString().trim();
        // Only the first empty or short field is marked; nothing is sent until it is fixed.
        int blankError = this.mode == 1 ? R.string.digiteemailsenha : R.string.insiraemailsenha;
        if (email.isEmpty()) {
            markField(activity, activity.inputEmail, blankError);
            return;
        }
        // A reset needs only the e-mail, so it is sent before the password is checked at all.
        if (this.mode == 2) {
            activity.progressBar.setVisibility(View.VISIBLE);
            // Because the listener is bound to the activity, it is dropped when the activity
            // stops, and a result that arrives after that never reaches onComplete.
            activity.auth.sendPasswordResetEmail(email).addOnCompleteListener(activity, this);
            return;
        }
        if (password.isEmpty()) {
            markField(activity, activity.inputPassword, blankError);
            return;
        }
        // The six-character minimum applies only to sign-up: a five-character password is refused
        // here for mode 1 but sent as is for mode 0.
        if (this.mode == 1 && password.length() < 6) {
            markField(activity, activity.inputPassword, R.string.minimoseis);
            return;
        }
        activity.progressBar.setVisibility(View.VISIBLE);
        // Mode 0 signs in. Every other mode that gets this far creates an account, since modes 2
        // and 3 have already returned.
        Task task = this.mode == 0 ? activity.auth.signInWithEmailAndPassword(email, password)
                : activity.auth.createUserWithEmailAndPassword(email, password);
        task.addOnCompleteListener(activity, new AuthListener(activity, 0));
    }

    private static void markField(LoginActivity activity, EditText field, int message) {
        field.setError(activity.getResources().getString(message));
        field.requestFocus();
    }

    /** Outcome of the password-reset e-mail: the success message, or the error's text. */
    @Override
    public final void onComplete(Task task) {
        LoginActivity activity = (LoginActivity) this.target;
        activity.progressBar.setVisibility(View.GONE);
        Exception error = task.getException();
        String text = task.isSuccessful() ? activity.getResources().getString(R.string.reset_email_sent)
                : error != null ? error.getMessage() : "";
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }
}
