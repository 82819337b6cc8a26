// Stand-in for the mediation adapter creator of the ads service (Google Mobile Ads).
package com.google.android.gms.internal.ads;

public class zzbum {
}
