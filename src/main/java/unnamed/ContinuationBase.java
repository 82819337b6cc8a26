/*
 * Subclasses keep their own state between calls of invokeSuspend; completion is fixed at
 * construction.
 */
package unnamed;

/** A suspended computation: invokeSuspend runs it on from where it stopped. */
public abstract class ContinuationBase implements Continuation {
    /** What is resumed when this computation completes. */
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
