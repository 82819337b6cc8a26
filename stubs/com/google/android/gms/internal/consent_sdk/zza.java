// Stand-in for the entry point of the consent service (Google UMP consent SDK).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zza {
    private static final zza instance = new zza();
    private final zzj information = new zzj();

    public static zza zza(Context context) {
        return instance;
    }

    /** The consent information, one for the app. */
    public zzj zzb() {
        return information;
    }
}
