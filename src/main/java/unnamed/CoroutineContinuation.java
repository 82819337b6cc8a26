/*
 * Continuation state for a suspending loop. Resuming stores the result, sets the sign bit of
 * label, and re-enters ArraySuspendHelper.iterate with this continuation.
 */
package unnamed;

public final class CoroutineContinuation extends Callback {

    public Object[] spilledLocals;
    public int savedIndex;
    public int savedLength;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ArraySuspendHelper.iterate(null, this);
    }

    public CoroutineContinuation(ContinuationHandle completion) {
        super(completion);
    }
}
