// Stand-in for the ad view of the ads service (Google Mobile Ads): the same type as AdHolder, under the name the code uses.
package unnamed;

import android.content.Context;

public class AdBannerView extends AdController {
    public AdBannerView(Context context) {
        super(context);
    }
}
