/*
 * The ints go in as decimal text: prefix "(", 3, "," and 4 append "(3,4".
 */
package unnamed;

/** Appends to string builders. */
public final class StringBuilders {
    /** Appends prefix, first, separator and second. */
    public static void appendTwoNumbers(StringBuilder builder, String prefix, int first, String separator, int second) {
        builder.append(prefix).append(first).append(separator).append(second);
    }
}
