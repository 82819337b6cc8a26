// Stand-in for the full-screen ad loader of the ads service (Google Mobile Ads): it loads nothing.
package unnamed;

import android.content.Context;

public class InterstitialAdLoader {
    /** There is no ad server here, so no ad is loaded and no callback runs. */
    public static void load(Context context, String adUnitId, AdLoadCallback loadCallback, AdFailListener failListener) {
    }
}
