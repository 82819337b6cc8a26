// Stand-in for the start-up callback of the ads service (Google Mobile Ads).
package unnamed;

public class SettingsCallback {
    public final AdsInitializer initializer;

    public SettingsCallback(AdsInitializer initializer) {
        this.initializer = initializer;
    }
}
