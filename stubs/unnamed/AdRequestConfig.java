// Stand-in for the ad request options of the ads service (Google Mobile Ads).
package unnamed;

public class AdRequestConfig {
    public final int mode;

    public AdRequestConfig(int mode) {
        this.mode = mode;
    }
}
