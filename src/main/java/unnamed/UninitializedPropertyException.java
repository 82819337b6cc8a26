/*
 * Unchecked, so the getter that throws it needs no throws clause.
 */
package unnamed;

/** Thrown on reading a late-initialized property before it was set. */
public class UninitializedPropertyException extends RuntimeException {
    public UninitializedPropertyException(String message) {
        super(message);
    }
}
