/*
 * Looks up versions per module id; the remote query can be forced to staging through its flag.
 */
package unnamed;

import android.content.Context;

/** Versions of a module: 0 when absent. */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
