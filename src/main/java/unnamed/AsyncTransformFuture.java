/*
 * Plugs an asynchronous step into FutureBase2: doTransform casts its input to an AsyncFunction,
 * applies it to the given throwable and returns the ListenableFuture it yields, and setResult2
 * passes such a result on to setFuture rather than storing a plain value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AsyncTransformFuture extends FutureBase2 {
    public AsyncTransformFuture(ListenableFuture future, Class exceptionType, Object function) {
        super(future, exceptionType, function);
    }

    @Override // unnamed.FutureBase2
    public final void setResult2(Object result) {
        setFuture((ListenableFuture) result);
    }

    @Override // unnamed.FutureBase2
    public final Object doTransform(Object input, Throwable throwable) throws IOException, ExecutionException {
        AsyncFunction function = (AsyncFunction) input;
        ListenableFuture future = function.apply(throwable);
        CollectionPreconditions.checkNotNull(function, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", future);
        return future;
    }
}
