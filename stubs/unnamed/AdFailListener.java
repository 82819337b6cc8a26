// Stand-in for the full-screen ad failure listener of the ads service (Google Mobile Ads).
package unnamed;

import android.content.Context;

public class AdFailListener {
    public final Context context;

    public AdFailListener(Context context) {
        this.context = context;
    }
}
