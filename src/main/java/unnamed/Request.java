/*
 * Receives a flow's values one at a time through throwStoredError; emit is the single-argument
 * form.
 */
package unnamed;

/** Collects the values of a flow, one at a time. */
public interface Request {
    Object throwStoredError(Object value, Continuation continuation);

    /** Collects one value; the name the flow code uses. */
    default Object emit(Object value) {
        // emit always passes a null continuation.
        return throwStoredError(value, null);
    }
}
