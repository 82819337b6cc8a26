// Stand-in for the consent service's listener of an updated consent information (Google UMP consent SDK).
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzj;

public class ConsentUpdateListener {
    public final ConsentManager manager;
    public final Object activity;
    public final ConsentCallback callback;

    public ConsentUpdateListener(ConsentManager manager, Object activity, ConsentCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    /** With consent not required there is no form to show, so consent gathering ends here. */
    public void onUpdated() {
        if (!((zzj) manager.value).consentRequired) {
            callback.onResult(null);
        }
    }
}
