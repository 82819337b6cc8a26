/*
 * A snapshot of a platform BackEvent, copied into final fields when it is built.
 */
package unnamed;

import android.window.BackEvent;

/** Where a back gesture is and how far it has gone. */
public class BackProgressEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public BackProgressEvent(BackEvent event) {
        this.touchX = event.getTouchX();
        this.touchY = event.getTouchY();
        // Runs from 0 to 1 as the gesture advances.
        this.progress = event.getProgress();
        this.swipeEdge = event.getSwipeEdge();
    }
}
