/*
 * Adds nothing to DateUtils; mode goes straight up.
 */
package unnamed;

/** DateUtils under the name some callers use. */
public final class DateConverter extends DateUtils {
    public DateConverter(int mode) {
        super(mode);
    }
}
