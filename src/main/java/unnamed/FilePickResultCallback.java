/*
 * Runs when the document picker returns. The chosen content is streamed into a cache file, that
 * file goes to the activity's XML restore, and only a true result from the restore starts the new
 * task. A failure while opening, copying or restoring is printed, and no restart follows.
 */
package unnamed;

import android.content.Intent;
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
 * success the app restarts on a fresh main screen, as the older screens did (a recreate would
 * bring back the open editor with its old field texts, and its next save would undo the import).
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
            // A fixed name in the cache folder means each pick overwrites the previous copy
            // instead of adding to it.
            File file = new File(this.activity.getCacheDir(), "TabeladeTurno.xml");
            // try-with-resources closes both streams before the restore reads the file, so the
            // restore sees every byte that was written.
            try (InputStream in = this.activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at the end, which stops the loop; with the 8192-byte buffer, a
                // 20000-byte file takes at least three reads, for example 8192, 8192 and 3616.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // makeRestartActivityTask clears the task and opens this activity's component anew; a
            // false result leaves the current screens as they are.
            if (this.activity.restoreDatafromXML(file)) {
                this.activity.startActivity(Intent.makeRestartActivityTask(this.activity.getComponentName()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
