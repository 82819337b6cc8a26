/*
 * Thin static wrappers around Guava and JDK calls.
 */
package unnamed;

import com.google.common.base.Strings;

import java.util.Arrays;

/** Helpers of the collection and check code. */
public final class Helpers {
    /** Fills %s placeholders in a message. */
    public static String lenientFormat(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    /** Index of value among the first size sorted hashes, or the bitwise complement of where it belongs. */
    public static int binarySearch(int[] hashes, int size, int value) {
        // Example: in hashes {3, 8, 12} with size 3, 8 gives 1, and 10 gives -3, the complement of
        // its insertion point 2.
        return Arrays.binarySearch(hashes, 0, size, value);
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        // Adds suppressed to error's suppressed list, which is printed with error's stack trace.
        error.addSuppressed(suppressed);
    }
}
