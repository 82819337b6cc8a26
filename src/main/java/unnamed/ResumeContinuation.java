/*
 * Holds the state of a suspended SuspendingLoader.load call. On resume it stores the result, sets
 * the label's sign bit and re-enters load with itself.
 */
package unnamed;

public final class ResumeContinuation extends Callback {
    public int label;
    public Object result;
    public final SuspendingLoader owner;

    public ResumeContinuation(SuspendingLoader owner, Callback completion) {
        super(completion);
        this.owner = owner;
    }

    public SuspendingLoader savedLoader;
    public LoaderState savedState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.load(this);
    }
}
