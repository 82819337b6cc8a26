// Stand-in for the ad view of the ads service (Google Mobile Ads): an empty view that loads nothing.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** AdController and AdBannerView are this same type under the names the code uses. */
public class AdHolder extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;

    public AdHolder(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** There is no ad server here: the view stays empty. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Empty, unlike the Mobile Ads AdView, which pauses its processing here; resume likewise does
     * nothing.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        removeAllViews();
    }
}
