// Stand-in for the ads SDK's (Google Mobile Ads) reporter of ad activity starts.
package com.google.android.gms.internal.ads;

public class zzdyz {
}
