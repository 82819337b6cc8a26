/*
 * Adds nothing to DateUtils; mode goes straight up.
 */
package unnamed;

/** DateUtils under the name some callers use. */
public final class DateFormatHelper extends DateUtils {
    public DateFormatHelper(int mode) {
        super(mode);
    }
}
