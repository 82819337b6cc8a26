/*
 * Holds a remote service reference, where null means disconnected, and an optional owning thread
 * that checkThread enforces by throwing IllegalStateException for calls from any other thread.
 */
package unnamed;

/** The connection of a measurement component to its remote service. */
public class ServiceDelegate {
    /** The AppService this connection belongs to. */
    public Object host;
    public Object service;
    /** The thread every call must come from; null accepts any. */
    public Thread workerThread;

    public boolean isConnected() {
        return service != null;
    }

    public void checkThread() {
        if (workerThread != null && Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void disconnect() {
        service = null;
    }
}
