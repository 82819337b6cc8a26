// Stand-in for the ad view of the ads service (Google Mobile Ads): the same type as AdHolder, under the name the code uses.
package unnamed;

import android.content.Context;

public class AdController extends AdHolder {
    public AdController(Context context) {
        super(context);
    }
}
