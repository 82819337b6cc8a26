/*
 * Listens on input through the direct executor and copies input's value into this future when
 * input completes. A failure whose cause is an instance of exceptionType goes with fallback to
 * doTransform, and setResult2 receives the result. Other causes, and throwables from the recovery
 * itself, fail this future.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/** A future with input's value, or, when input fails with exceptionType, the fallback's result. */
public abstract class FutureBase2 extends AbstractFuture implements Runnable {
    public final ListenableFuture input;
    public final Class exceptionType;
    public final Object fallback;

    public FutureBase2(ListenableFuture input, Class exceptionType, Object fallback) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.fallback = fallback;
        input.addListener(this, MoreExecutors.directExecutor());
    }

    public abstract Object doTransform(Object fallback, Throwable failure) throws Exception;

    public abstract void setResult2(Object result);

    @Override
    public void run() {
        try {
            set(Futures.getDone(input));
        } catch (ExecutionException e) {
            // Example: with exceptionType IOException, a FileNotFoundException cause is recovered,
            // while an IllegalStateException cause fails this future unchanged.
            if (!exceptionType.isInstance(e.getCause())) {
                setException(e.getCause());
                return;
            }
            try {
                setResult2(doTransform(fallback, e.getCause()));
            } catch (Throwable failure) {
                setException(failure);
            }
        } catch (Throwable failure) {
            // Reached when getDone itself throws, such as CancellationException for a cancelled
            // input.
            setException(failure);
        }
    }
}
