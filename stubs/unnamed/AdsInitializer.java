// Stand-in for the start-up of the ads service (Google Mobile Ads): initialisation completes at once.
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public class AdsInitializer {
    private static final AdsInitializer instance = new AdsInitializer();
    public final Object stateLock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingsService settingManager;
    public AdFormatLoader interstitialLoader, rewardedLoader, appOpenLoader;

    public static AdsInitializer getInstance() {
        return instance;
    }

    public void createSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new SettingsService();
        }
    }

    public void startInitialization() {
        synchronized (stateLock) {
            isInitializing = false;
            isInitialized = true;
        }
    }
}
