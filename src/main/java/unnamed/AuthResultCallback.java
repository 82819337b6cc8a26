/*
 * Failure-only callback that receives the Status of a rejected sign-in call.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/** Told when a sign-in call fails. */
public interface AuthResultCallback {
    void onFailure(Status status);
}
