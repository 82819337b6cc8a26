/*
 * Each Level writes through android.util.Log.println with its own priority and the outer logger's
 * tag; verbose and warning are two levels created for each logger.
 */
package unnamed;

import android.util.Log;

/** Logs under its tag, at the level of the field used. */
public class Logger {
    public final String tag;
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level warning = new Level(Log.WARN);

    public Logger(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /** One log level. */
    public final class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, tag, message);
        }

        public void log(String message, Object value) {
            // Joins the message and the value with a comma: log("size", 3) writes "size, 3".
            log(message + ", " + value);
        }
    }
}
