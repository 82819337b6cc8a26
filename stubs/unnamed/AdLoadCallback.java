// Stand-in for the full-screen ad load callback of the ads service (Google Mobile Ads).
package unnamed;

public class AdLoadCallback {
    public final AdCallbacks callbacks;

    public AdLoadCallback(AdCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
