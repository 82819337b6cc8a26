/*
 * Thin static wrappers around Context.startActivity, used by the ads code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzdyz;

/** Starts the activities of ads. */
public class AdsUtils {
    public static void startActivity(Context context, Intent intent) {
        // No flags are added here, so the intent must already carry any flag the context needs,
        // such as FLAG_ACTIVITY_NEW_TASK for a context that is not an activity.
        context.startActivity(intent);
    }

    /** The start is reported through reporter by the ads service; here it is only started. */
    public static void startActivityWithReporting(Context context, Intent intent, zzdyz reporter, Object requestId) {
        startActivity(context, intent);
    }
}
