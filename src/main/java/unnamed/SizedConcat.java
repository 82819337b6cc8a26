/*
 * Concatenates the three strings in order. Capacity is only the builder's starting size, and a
 * negative one throws NegativeArraySizeException.
 */
package unnamed;

/** Joins three strings in a builder of the given capacity. */
public final class SizedConcat {
    public static String join(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
