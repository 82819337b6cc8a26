/*
 * Builds index messages: prefixed(3, "index ") gives "index 3".
 */
package unnamed;

/** Messages of index checks. */
public final class IndexMessages {
    public static String prefixed(int index, String prefix) {
        return prefix + index;
    }
}
