// Stand-in for an upload task of the cloud storage service (Firebase Storage): a StorageTask that copies the file up.
package unnamed;

import android.net.Uri;

public class FileUpload extends StorageTask {
    public FileUpload(StorageReference reference, Uri localFile) {
        super(reference, localFile, true);
    }
}
