/*
 * plusLength(3, "abcd") gives 7; a null text throws NullPointerException.
 */
package unnamed;

/** Adds up string lengths for sizing builders. */
public final class LengthCalc {
    public static int plusLength(int length, String text) {
        return length + text.length();
    }
}
