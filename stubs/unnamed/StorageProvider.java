// Stand-in for the cloud storage service (Firebase Storage): the same type as CloudStorage, under the name the code uses.
package unnamed;

public class StorageProvider extends CloudStorage {
}
