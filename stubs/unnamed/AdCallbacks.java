// Stand-in for the full-screen ad callbacks of the ads service (Google Mobile Ads).
package unnamed;

public class AdCallbacks {
    public final int mode;

    public AdCallbacks(int mode) {
        this.mode = mode;
    }
}
