// Stand-in for the consent service's result callbacks (Google UMP consent SDK).
package unnamed;

import android.util.Log;

/**
 * Mode 4 ends consent gathering for an activity (owner); mode 2 hands a failed update to the
 * ConsentCallback given as owner.
 */
public class ConsentCallback {
    public final Object owner;
    public final int mode;

    public ConsentCallback(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    /** error is null when consent gathering ended without one. */
    public void onResult(String error) {
        if (mode == 2) {
            ((ConsentCallback) owner).onResult(error);
        } else if (error != null) {
            Log.w("Consent", error);
        }
    }
}
