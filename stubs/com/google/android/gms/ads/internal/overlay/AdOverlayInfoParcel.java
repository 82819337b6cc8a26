// Stand-in for the ads SDK's (Google Mobile Ads) description of an ad overlay to open.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AdClickListener;
import unnamed.AdLaunchInfo;

public class AdOverlayInfoParcel implements Parcelable {
    public AdLaunchInfo a;
    public AdClickListener b;
    /** The ad's click target, null when there is none. */
    public Object c;
    public Host d;
    public Object n;
    /** The overlay type; 4 launches the click target directly. */
    public int p;
    public Version r = new Version();
    public Object v;
    public OverlayListener z;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only these two values; the SDK's class parcels its other fields as well.
        parcel.writeInt(p);
        parcel.writeInt(r.d ? 1 : 0);
    }

    /** What the ad is shown in. */
    public static class Host {
        public Activity activity;

        public Activity zzj() {
            return activity;
        }
    }

    /** The ads code version; d: whether it is the client jar. */
    public static class Version {
        public boolean d;
    }

    /** Told when the overlay opens. */
    public interface OverlayListener {
        void zzdu();
    }
}
