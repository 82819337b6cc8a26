/*
 * Runs a two-argument block as one coroutine step driven by label. The first call moves to label
 * 1, rethrows any failure, then invokes the block with the receiver and this continuation. A
 * resume at label 1 moves to 2 and returns the delivered value. Any later call is an illegal-state
 * error.
 */
package unnamed;

public final class SuspendBlockCoroutine extends ContinuationBase {
	public final BinaryFunction block;
	public final Continuation receiver;
	public int label;
	
	@Override
	public final Object invokeSuspend(Object obj) {
		int i = this.label;
		Object result = null;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                RuntimeChecks.throwOnFailure(obj);
				result = obj;
            } else {
                StateErrors.illegalState("This coroutine had already completed");
            }
        } else {
            this.label = 1;
            RuntimeChecks.throwOnFailure(obj);
	        BinaryFunction function = this.block;
	        Utf8Processor.checkFunctionArity(2, function);
	        result = function.invoke(this.receiver, this);
        }
		return result;
	}
	
	public SuspendBlockCoroutine(Continuation completion, Continuation coroutine, BinaryFunction block) {
		super(completion);
		this.block = block;
		this.receiver = coroutine;
	}
}
