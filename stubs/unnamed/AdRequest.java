// Stand-in for an ad request of the ads service (Google Mobile Ads).
package unnamed;

public class AdRequest {
    public final AdRequestConfig config;

    public AdRequest(AdRequestConfig config) {
        this.config = config;
    }
}
