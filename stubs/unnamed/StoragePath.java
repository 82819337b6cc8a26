// Stand-in for a reference into the cloud storage service (Firebase Storage): the same type as StorageReference, under the name the code uses.
package unnamed;

public class StoragePath extends StorageReference {
    public StoragePath(String path) {
        super(path);
    }
}
