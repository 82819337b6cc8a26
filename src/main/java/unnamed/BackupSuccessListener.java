package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import br.com.mellero.MainActivity;

import java.io.File;

/**
 * A backed-up file came down from the cloud over its local copy (MainActivity.downloadBackup). A
 * preferences file reaches the live preferences only through restoreDatafromXML; then the screen
 * is rebuilt from the restored data.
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
            if (!isDB && activity.restoreDatafromXML(file)) {
                activity.loadPreferences();
            }
            activity.refreshAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
