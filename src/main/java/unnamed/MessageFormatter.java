/*
 * Passes straight through to Guava's Strings.lenientFormat, which fills each %s with the next
 * argument in order.
 */
package unnamed;

import com.google.common.base.Strings;

/** Fills %s placeholders in messages. */
public final class MessageFormatter {
    public static String lenientFormat(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
