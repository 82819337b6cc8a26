/*
 * Themes each newly created activity by passing it to ActivityThemer.apply from the lifecycle
 * creation callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationHandler extends ActivityLifecycleAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int mode = ActivityConfig.mode;
        ActivityThemer.apply(activity);
    }
}
