/*
 * Registers itself as input's listener in the constructor, so run executes on the thread that
 * completes input, or immediately when input is already done. run reads the done value, passes it
 * with function to the subclass's transform and hands the result to setResult. Any throwable fails
 * this future, with an ExecutionException unwrapped to its cause.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/** A future completed by transforming input's value with function once input is done. */
public abstract class FutureBase extends AbstractFuture implements Runnable {
    public final ListenableFuture input;
    public final Object function;

    public FutureBase(ListenableFuture input, Object function) {
        this.input = input;
        this.function = function;
        input.addListener(this, MoreExecutors.directExecutor());
    }

    public abstract Object transform(Object function, Object value) throws Exception;

    public abstract void setResult(Object result);

    @Override
    public void run() {
        try {
            setResult(transform(function, Futures.getDone(input)));
        } catch (Throwable failure) {
            setException(failure instanceof ExecutionException ? failure.getCause() : failure);
        }
    }
}
