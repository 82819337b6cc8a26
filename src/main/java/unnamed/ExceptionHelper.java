/*
 * Each method throws its exception with the given message and never returns.
 */
package unnamed;

/** Throws the errors of argument and feature checks. */
public final class ExceptionHelper {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }
}
