/*
 * Argument checks that throw at once: check raises IllegalArgumentException with the given
 * message, and checkNotNull raises NullPointerException.
 */
package unnamed;

/** Argument checks that throw on a bad value. */
public final class Preconditions {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // The message is fixed, so the caller's argument name does not appear in it.
            throw new NullPointerException("null reference");
        }
    }
}
