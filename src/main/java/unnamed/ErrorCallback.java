/*
 * Callback contract that reports a failure as a Throwable.
 */
package unnamed;

public interface ErrorCallback extends BaseCallback
{
    void onError(Throwable error);
}
