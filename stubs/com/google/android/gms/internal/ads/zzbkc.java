// Stand-in for two start-up flags of the ads service (Google Mobile Ads): neither is set.
package com.google.android.gms.internal.ads;

public class zzbkc {
    public static final zzbkc zza = new zzbkc();
    public static final zzbkc zzb = new zzbkc();

    public Object zze() {
        return Boolean.FALSE;
    }
}
