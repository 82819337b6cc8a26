/*
 * Overlays the style in ActivityConfig.mode on an activity's theme.
 */
package unnamed;

import android.app.Activity;

/** Applies ActivityConfig's theme overlay to an activity. */
public final class ActivityThemer {
    public static void apply(Activity activity) {
        if (ActivityConfig.mode != 0) {
            // Passing true makes the overlay win over attributes the theme already sets.
            activity.getTheme().applyStyle(ActivityConfig.mode, true);
        }
    }
}
