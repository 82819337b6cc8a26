/*
 * Each method throws IllegalStateException, with or without a message, and never returns.
 */
package unnamed;

/** Throws the errors of state checks. */
public final class Errors {
    /** Fails a state that must not happen. */
    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
