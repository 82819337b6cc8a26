/*
 * Runs deferred work on one of two targets, chosen by the target's runtime type; kind is not read.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Posted work: for a SheetOffsetUpdater, settles its side sheet in the state it holds; for a
 * CarouselLayoutManager, lays the carousel out again.
 */
public final class SideOffsetRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SideOffsetRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An updater has its started flag cleared before its offset goes to the sheet as the new
        // state. Any other target is cast to CarouselLayoutManager, so another type throws
        // ClassCastException.
        if (target instanceof SheetOffsetUpdater) {
            SheetOffsetUpdater updater = (SheetOffsetUpdater) target;
            updater.started = false;
            ((SideSheetBehavior) updater.target).setState(updater.offset);
        } else {
            ((CarouselLayoutManager) target).requestLayout();
        }
    }
}
