/*
 * Immutable bundle of what a Play services API client is built from: context, activity, API,
 * settings and connection callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** A client of a Play services API. */
public class ApiClientBase {
    public final Context context;
    public final Activity activity;
    public final FidoApi api;
    public final ClientSettings settings;
    public final ConnectionCallbacks callbacks;

    /**
     * Stores each argument as given, with no checks.
     */
    public ApiClientBase(Context context, Activity activity, FidoApi api, ClientSettings settings, ConnectionCallbacks callbacks) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.settings = settings;
        this.callbacks = callbacks;
    }
}
