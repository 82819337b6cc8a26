/*
 * Always throws, so a call to it never returns normally.
 */
package unnamed;

/** Throws the error of a call made in the wrong state. */
public final class StateErrors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
