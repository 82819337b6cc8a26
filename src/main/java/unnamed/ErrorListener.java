/*
 * Always passes a null context and mode 0 to BackupFailureListener.
 */
package unnamed;

/** An upload failed (MainActivity.uploadBackupFile): BackupFailureListener without a screen. */
public final class ErrorListener extends BackupFailureListener {
    public ErrorListener() {
        super(null, 0);
    }
}
