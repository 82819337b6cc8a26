/*
 * Each check either returns normally or throws at once. The two throw helpers serve call sites
 * that have already chosen to fail.
 */
package unnamed;

/** Argument checks that throw on a bad value. */
public final class Checks {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** Throws unless text has at least one character. */
    public static void checkNotEmpty(String text) {
        // A blank text such as " " passes; only null and "" throw.
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("empty or null string");
        }
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
