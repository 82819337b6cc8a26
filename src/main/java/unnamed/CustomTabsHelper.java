/*
 * Hands the uri to an app that can view it. FLAG_ACTIVITY_NEW_TASK lets a non-activity context
 * start it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens web pages. */
public class CustomTabsHelper {
    public static void openUrl(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
