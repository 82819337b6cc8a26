// Stand-in for the settings manager of the ads service (Google Mobile Ads).
package unnamed;

import com.google.android.gms.internal.ads.zzbum;

public class SettingsService {
    public SettingsCallback callback;
    public zzbum adapterCreator;

    public void registerCallback(SettingsCallback callback) {
        this.callback = callback;
    }

    public void setAdapterCreator(zzbum adapterCreator) {
        this.adapterCreator = adapterCreator;
    }
}
