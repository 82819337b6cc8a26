/*
 * Runs deferred work for a SheetOffsetUpdater: it clears the updater's pending flag and pushes the
 * state the updater holds into its bottom sheet behaviour.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Run on the next animation frame: settles the bottom sheet of updater in the state it holds. */
public final class OffsetRunnable implements Runnable {
    public final SheetOffsetUpdater updater;
    public final int kind;

    public OffsetRunnable(SheetOffsetUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public void run() {
        // started is cleared before the state change; kind is not read, and updater.target must be
        // a BottomSheetBehavior or the cast fails.
        updater.started = false;
        ((BottomSheetBehavior) updater.target).setState(updater.offset);
    }
}
