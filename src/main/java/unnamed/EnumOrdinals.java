/*
 * Undoes the plus-one storage: a stored 3 gives ordinal 2, and a stored 0 throws
 * NullPointerException instead of returning -1.
 */
package unnamed;

/** Enum values stored as ints: 0 for none, else ordinal + 1. */
public final class EnumOrdinals {
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("no enum value");
        }
        return value - 1;
    }
}
