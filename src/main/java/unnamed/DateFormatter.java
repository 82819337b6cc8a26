/*
 * Adds nothing to DateUtils; mode goes straight up.
 */
package unnamed;

/** DateUtils under the name some callers use. */
public final class DateFormatter extends DateUtils {
    public DateFormatter(int mode) {
        super(mode);
    }
}
