// Stand-in for the consent information of the consent service (Google UMP consent SDK): consent is not required.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import unnamed.ConsentCallback;
import unnamed.ConsentRequest;
import unnamed.ConsentUpdateListener;

public class zzj {
    /** No consent server is reached here, so an update always finds consent not required. */
    public boolean consentRequired;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequest request,
            ConsentUpdateListener onUpdated, ConsentCallback onFailure) {
        // Calls onUpdated at once, never onFailure; the SDK answers asynchronously.
        consentRequired = false;
        onUpdated.onUpdated();
    }

    public boolean canRequestAds() {
        return !consentRequired;
    }
}
