/*
 * Single-method interface for recovering from an error asynchronously.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Turns a failure into a future of a replacement result. */
public interface AsyncFunction {
    ListenableFuture apply(Throwable failure);
}
