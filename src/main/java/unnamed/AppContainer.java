/*
 * An eagerly created single instance that holds one CustomTabsHelper for the ads code.
 */
package unnamed;

/** The shared helpers of the ads code. */
public class AppContainer {
    public static final AppContainer instance = new AppContainer();
    public final CustomTabsHelper customTabsHelper = new CustomTabsHelper();
}
