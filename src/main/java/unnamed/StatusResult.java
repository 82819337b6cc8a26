/*
 * Lets any result object expose the Status of the call that produced it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
