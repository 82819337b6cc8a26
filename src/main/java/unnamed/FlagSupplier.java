/*
 * Combines three separate jobs. A module policy prefers a local version over a remote one. A
 * supplier's type picks which of four flag readers get() calls, with four shared instances for
 * types 0 to 3. A static helper opens an ad overlay, either directly when field p is 4 and c is
 * null, or by building an intent for the ads activity that carries the overlay info. A config flag
 * decides whether that intent is started with reporting.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzdyz;
import com.google.android.gms.internal.measurement.zzaht;
import com.google.android.gms.internal.measurement.zzaii;
import com.google.android.gms.internal.measurement.zzail;
import com.google.android.gms.internal.measurement.zzaio;

import java.util.List;

public final class FlagSupplier implements ValueSupplier, ModuleVersionPolicy {
    public static final FlagSupplier TYPE_ZERO;
    public static final FlagSupplier TYPE_ONE;
    public static final FlagSupplier TYPE_TWO;
    public static final FlagSupplier TYPE_THREE;
    /**
     * Values 0 to 2 pick their own branch in get(); every other value uses the last branch.
     */
    public final int type;
    static {
        TYPE_ZERO = new FlagSupplier(0);
        TYPE_ONE = new FlagSupplier(1);
        TYPE_TWO = new FlagSupplier(2);
        TYPE_THREE = new FlagSupplier(3);
    }
    public FlagSupplier(int type) {
        super();
        this.type = type;
    }

    @Override
    public final ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions) {
        // A nonzero local version sets selected to -1, and the remote version is then never
        // queried. Otherwise a nonzero remote version sets selected to 1. For example, local 0 and
        // remote 5 give remoteVersion 5 and selected 1. If both are 0, selected keeps its initial
        // value.
        ModuleSelection result = new ModuleSelection();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        if(result.localVersion != 0) {
            result.selected = -1;
        }
        else {
            result.remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            if(result.remoteVersion != 0) {
                result.selected = 1;
            }
        }

        return result;
    }

    @Override
    public final Object get() {
        switch(this.type) {
            case 0: {
                // touches the registry class before reading the flag
                List registry = FlagRegistry.entries;
                // Types 0 and 1 return the reader's value as it is; types 2 and 3 box a boolean.
                return zzaii.zza();
            }
            case 1: {
                // touches the registry class before reading the flag
                List registry = FlagRegistry.entries;
                return zzail.zza();
            }
            case 2: {
                // new Boolean makes a fresh object on each call rather than reusing the shared
                // instances.
                return new Boolean(zzaht.zza());
            }
            default: {
                return new Boolean(zzaio.zza());
            }
        }
    }

    public static final void launchOverlay(Context context, AdOverlayInfoParcel adOverlayInfo, boolean shouldCallOnOverlayOpened, zzdyz reporter) {
        // This direct path skips the intent entirely: it fires the click callbacks, then hands off
        // to the launcher.
        if(adOverlayInfo.p == 4 && adOverlayInfo.c == null) {
            AdClickListener clickListener = adOverlayInfo.b;
            if(clickListener != null) {
                clickListener.onAdClicked();
            }

            if(adOverlayInfo.z != null) {
                adOverlayInfo.z.zzdu();
            }

            Activity activity = adOverlayInfo.d.zzj();
            AdLaunchInfo launchInfo = adOverlayInfo.a;
            // The activity context replaces the caller's context only when the launch info asks
            // for it and an activity is available.
            if(launchInfo != null && launchInfo.preferActivityContext && activity != null) {
                context = activity;
            }

            AdLauncher launcher = AdsServices.instance.launcher;
            // With no launch info, both the info and its listener are passed as null.
            AdLauncher.launch(context, launchInfo, adOverlayInfo.n, (launchInfo == null ? null : launchInfo.launchListener), reporter, adOverlayInfo.v);
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfo.r.d);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The overlay info goes into a one-entry Bundle under the same key as the parcelable
        // inside it.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfo);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        if(!(context instanceof Activity)) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity
            // is started from a non-Activity context.
            intent.addFlags(268435456);
        }

        if(((Boolean) AdsConfig.instance.flags.zzd(zzbie.zzoB)).booleanValue()) {
            AdsUtils utils = AdsServices.instance.utils;
            AdsUtils.startActivityWithReporting(context, intent, reporter, adOverlayInfo.v);
            return;
        }

        AdsUtils utils = AdsServices.instance.utils;
        AdsUtils.startActivity(context, intent);
    }
}
