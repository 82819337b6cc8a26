/*
 * One shared instance, created eagerly at class load, that bundles a launcher and a utility
 * object.
 */
package unnamed;

/** The shared services of the ads code. */
public class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final AdLauncher launcher = new AdLauncher();
    public final AdsUtils utils = new AdsUtils();
}
