/*
 * Holds a context and a logger, plus a static guard that fails fast on a logger that was never
 * created.
 */
package unnamed;

import android.content.Context;

/** A measurement component: its app context and logger. */
public class AppService {
    public Context context;
    public Logger logger;

    /** Throws unless the component has been created. */
    public static void checkInitialized(Logger component) {
        // Only null counts as not created; any logger object passes.
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
