/*
 * Holds the throwable as given, set once in the constructor.
 */
package unnamed;

/** The result of a computation that failed. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
