/*
 * Callbacks in gesture order: started, any number of progress events, then invoked or cancelled.
 */
package unnamed;

/** Handles the stages of a back gesture. */
public interface BackHandler {
    void onStarted(BackProgressEvent event);

    void onProgressed(BackProgressEvent event);

    void onInvoked();

    void onCancelled();
}
