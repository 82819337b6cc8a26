// Stand-in for a flag of the measurement SDK (Google Analytics for Firebase): off, with no service.
package com.google.android.gms.internal.measurement;

public final class zzail {
    public static Object zza() {
        return Boolean.FALSE;
    }
}
