// Stand-in for a download task of the cloud storage service (Firebase Storage): a StorageTask that copies the object down.
package unnamed;

import android.net.Uri;

public class DownloadTask extends StorageTask {
    public DownloadTask(StoragePath reference, Uri localFile) {
        super(reference, localFile, false);
    }
}
