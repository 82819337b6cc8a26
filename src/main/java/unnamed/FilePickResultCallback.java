package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import br.com.mellero.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Restores the settings from the backup file the user picked: the picked content is copied to
 * TabeladeTurno.xml in the cache folder, read back by MainActivity.restoreDatafromXML, and on
 * success the activity is recreated so it reloads them (the older screens restarted the app
 * after a successful restore).
 */
public final class FilePickResultCallback implements ActivityResultCallback<Uri> {
    public final MainActivity activity;

    public FilePickResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // Nothing picked: nothing to restore.
        if (uri == null) {
            return;
        }
        try {
            File file = new File(this.activity.getCacheDir(), "TabeladeTurno.xml");
            try (InputStream in = this.activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            if (this.activity.restoreDatafromXML(file)) {
                this.activity.recreate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
