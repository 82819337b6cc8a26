/*
 * Options holder passed to AdLauncher.launch alongside the click target.
 */
package unnamed;

/** How an ad's click target is launched. */
public class AdLaunchInfo {
    /** Launch from the ad's activity rather than the given context. */
    public boolean preferActivityContext;
    public Object launchListener;
}
