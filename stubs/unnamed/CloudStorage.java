// Stand-in for the cloud storage service (Firebase Storage): objects are files under a local root folder.
package unnamed;

import java.io.File;

/**
 * The storage root. An object named a/b lives in the file &lt;root&gt;/a/b, where root is the system
 * property mellero.cloud.root, or the folder mellero-cloud under java.io.tmpdir.
 */
public class CloudStorage {
    public static final String ROOT_PROPERTY = "mellero.cloud.root";
    private static final CloudStorage instance = new CloudStorage();

    public static CloudStorage getInstance() {
        return instance;
    }

    /** Read at each use, so the setting may change while the app runs. */
    public static File rootFolder() {
        String root = System.getProperty(ROOT_PROPERTY);
        return root != null ? new File(root) : new File(System.getProperty("java.io.tmpdir"), "mellero-cloud");
    }

    public StoragePath getRootReference() {
        return new StoragePath("");
    }

    public StoragePath getReference() {
        return getRootReference();
    }
}
