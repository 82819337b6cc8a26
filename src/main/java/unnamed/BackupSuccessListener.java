/*
 * Reacts to one file of a cloud restore landing on disk. A database file needs no further action
 * here. A preferences file is applied, and the app then restarts.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

import br.com.mellero.MainActivity;

import java.io.File;

/**
 * A backed-up file came down from the cloud over its local copy (MainActivity.downloadBackup). A
 * preferences file reaches the live preferences only through restoreDatafromXML. It is the last
 * file of a restore, so the app then restarts on the restored data, as the custom-table import
 * does, and opens the restored databases. Nothing is rebuilt before: a rebuild saves the settings,
 * and that write would race the preferences file coming down.
 */
public final class BackupSuccessListener implements OnSuccessListener<Object> {
    public final MainActivity activity;
    public final boolean isDB;
    public final File file;

    public BackupSuccessListener(MainActivity activity, boolean isDB, File file) {
        this.activity = activity;
        this.isDB = isDB;
        this.file = file;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            // A preferences file counts only when restoreDatafromXML reports true; otherwise
            // nothing is reloaded and no restart happens.
            if (!isDB && activity.restoreDatafromXML(file)) {
                activity.loadPreferences();
                // makeRestartActivityTask clears the task and relaunches this activity as its
                // root, so every screen reopens on the restored data.
                activity.startActivity(Intent.makeRestartActivityTask(activity.getComponentName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
