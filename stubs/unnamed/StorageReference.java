// Stand-in for a reference into the cloud storage service (Firebase Storage); holds the work of StoragePath too.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

/** A path of names from the storage root, such as &lt;uid&gt;/operador.db. */
public class StorageReference {
    public final String path;

    public StorageReference(String path) {
        this.path = path;
    }

    public StoragePath child(String name) {
        return new StoragePath(path.isEmpty() ? name : path + "/" + name);
    }

    /** The file that holds this object under the storage root. */
    File file() {
        return new File(CloudStorage.rootFolder(), path);
    }

    /** Reads the object's bytes; fails when no object is stored here. */
    public Task<byte[]> download() {
        return Tasks.call(AppExecutors.uploadExecutor, () -> {
            File file = file();
            if (!file.isFile()) {
                // Firebase Storage fails with a StorageException whose code is object-not-found,
                // while this gives a FileNotFoundException.
                throw new FileNotFoundException("No object in the cloud at " + path + ".");
            }
            return Files.readAllBytes(file.toPath());
        });
    }
}
