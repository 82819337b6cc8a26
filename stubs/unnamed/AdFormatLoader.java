// Stand-in for a per-format ad loader of the ads service (Google Mobile Ads): it loads nothing.
package unnamed;

import android.content.Context;

public class AdFormatLoader {
    public final AdFormat format;

    public AdFormatLoader(Context context, AdFormat format) {
        this.format = format;
    }
}
