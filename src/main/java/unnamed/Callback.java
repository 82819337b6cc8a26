/*
 * Adds nothing to ContinuationBase; completion is passed straight up.
 */
package unnamed;

/** A ContinuationBase under the name its callers use. */
public abstract class Callback extends ContinuationBase {
    public Callback(Continuation completion) {
        super(completion);
    }
}
