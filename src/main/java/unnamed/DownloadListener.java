/*
 * A failure shows its exception message in a long toast. For the non-database upload only,
 * MainActivity's progress dialog closes whether or not the upload succeeded.
 */
package unnamed;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import br.com.mellero.MainActivity;

/**
 * An upload of MainActivity.uploadBackupFile ended. A failure is shown to the user. The
 * preferences file (isDB false) is the last upload of syncDatabases, so its end closes the
 * progress dialog of a forced backup.
 */
public final class DownloadListener implements OnCompleteListener<StorageTask> {
    public final MainActivity activity;
    public final boolean isDB;

    public DownloadListener(MainActivity activity, boolean isDB) {
        this.activity = activity;
        this.isDB = isDB;
    }

    @Override
    public final void onComplete(Task<StorageTask> task) {
        if (!task.isSuccessful()) {
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
        // The null and isShowing checks let this run when no forced backup opened the dialog or it
        // is already closed.
        if (!isDB && activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
