/*
 * Ad click launching, reduced to one method that always reports failure.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdyz;

/** Launches an ad's click target. */
public class AdLauncher {
    /** Returns whether something was launched: nothing is, without the ads service. */
    public static boolean launch(Context context, AdLaunchInfo info, Object clickTarget, Object listener, zzdyz reporter, Object requestId) {
        // Every argument is ignored, so callers always get false and must handle the case where
        // nothing launches.
        return false;
    }
}
