/*
 * A null check with a fixed message, and identity-hash text for debug output.
 */
package unnamed;

/** Checks and debug text for objects. */
public final class CheckUtils {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /** The object's identity hash in hexadecimal. */
    public static String hexAddress(Object value) {
        // Uses the identity hash, so an overridden hashCode is ignored; a hash of 255 prints as
        // "ff".
        return Integer.toHexString(System.identityHashCode(value));
    }
}
