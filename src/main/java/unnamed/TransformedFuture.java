/*
 * Future whose result comes from applying a Guava Function to an input and storing it through set.
 * The FutureBase superclass receives both the source future and the function.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class TransformedFuture extends FutureBase {

    @Override
    public final Object transform(Object function, Object input) {
        return ((Function)function).apply(input);
    }

    @Override
    public final void setResult(Object value) {
        set(value);
    }

    public TransformedFuture(ListenableFuture future, Object function) { super(future, function); }
}
