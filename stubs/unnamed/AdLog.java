// Stand-in for the log of the ads service (Google Mobile Ads).
package unnamed;

import android.util.Log;

public class AdLog {
    public static void error(String message, Exception e) {
        Log.e("Ads", message, e);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
