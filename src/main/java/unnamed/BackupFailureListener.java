/*
 * Prints every failure of a backup or restore task, and also toasts its message when a context
 * exists.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A cloud backup or restore failed: the error is printed and, when a context is given, shown to
 * the user.
 */
public class BackupFailureListener implements OnFailureListener {
    public final Context context;
    public final int mode;

    public BackupFailureListener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
        // With a null context only the stack trace is printed and the user sees nothing.
        if (context != null) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
