/*
 * wrap(5, "[", "]") gives "[5]"; a negative value keeps its minus sign.
 */
package unnamed;

/** Puts a number between two texts. */
public final class IntConcat {
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
