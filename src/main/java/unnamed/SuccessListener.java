package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import br.com.mellero.MainActivity;

import java.nio.file.Files;

/**
 * With an activity: the operators' database came down from the cloud (MainActivity.downloadOperatorDb)
 * and replaces the local one; the app restarts on it when the restore ends (BackupSuccessListener).
 * A failed write is reported as a failed download of that file is.
 * Without one: an upload succeeded and nothing more is to be done.
 */
public final class SuccessListener implements OnSuccessListener<Object> {
    public final MainActivity activity;

    public SuccessListener() {
        this(null);
    }

    public SuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        if (activity == null) {
            return;
        }
        try {
            Files.write(activity.getDatabasePath("operador.db").toPath(), (byte[]) result);
        } catch (Exception e) {
            new FailureListener(activity, 1).onFailure(e);
        }
    }
}
