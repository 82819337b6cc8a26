// Stand-in for the start-up job of the ads service (Google Mobile Ads).
package unnamed;

public class InitRunnable implements Runnable {
    public final AdsInitializer initializer;
    public final int mode;

    public InitRunnable(AdsInitializer initializer, int mode) {
        this.initializer = initializer;
        this.mode = mode;
    }

    @Override
    public void run() {
        initializer.startInitialization();
    }
}
