/*
 * Passes the throwable to ErrorUtil.throwUnchecked without wrapping it here.
 */
package unnamed;

/** Throws a throwable as it is, even a checked exception. */
public final class ThrowHelper {
    public static void rethrow(Throwable error) {
        ErrorUtil.throwUnchecked(error);
    }
}
