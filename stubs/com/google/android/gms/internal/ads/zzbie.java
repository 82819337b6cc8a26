// Stand-in for the ads SDK's (Google Mobile Ads) flag list: each flag is a key read through the ads flag store.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbie {
    public static final Object zzmA = new Object();
    public static final Object zzoB = new Object();

    /** Loads the flags for context; with no ads service there are none to load. */
    public static void zza(Context context) {
    }
}
