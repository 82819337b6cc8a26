/*
 * Always throws; the message carries the long length that exceeded int.
 */
package unnamed;

/** Throws the errors of UTF-8 encoding. */
public final class Utf8Errors {
    public static void lengthOverflow(long length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + length);
    }
}
