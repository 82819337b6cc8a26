// Stand-in for the banner size of the ads service (Google Mobile Ads).
package unnamed;

import android.content.Context;

public class AdSize {
    /** Width in dp. */
    public final int width;

    public AdSize(int width) {
        this.width = width;
    }

    public static AdSize adaptiveBanner(Context context, int width) {
        // Unlike Mobile Ads, no height is derived.
        return new AdSize(width);
    }
}
