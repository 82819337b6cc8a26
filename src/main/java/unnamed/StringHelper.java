/*
 * Puts the number after the prefix: "size " and 5 give "size 5".
 */
package unnamed;

/** Messages of size checks. */
public final class StringHelper {
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
