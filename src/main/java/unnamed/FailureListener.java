/*
 * Forwards context and mode to BackupFailureListener unchanged and adds no behavior of its own.
 */
package unnamed;

import android.content.Context;

/** The same listener as BackupFailureListener, under the name MainActivity.downloadOperatorDb uses. */
public final class FailureListener extends BackupFailureListener {
    public FailureListener(Context context, int mode) {
        super(context, mode);
    }
}
