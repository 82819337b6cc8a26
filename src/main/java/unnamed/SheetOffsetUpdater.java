/*
 * Pairs a mode-tagged target with a task. In modes 0 and 1 it wraps a bottom or side sheet
 * behavior, records the newest offset and posts its runnable to the sheet's view for the next
 * animation frame. Mode 2 wraps a SheetConfig with the default dispatcher and turns it into a
 * TaskRunner through build. Once started is true, repeat postOffset calls only overwrite offset.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;

public final class SheetOffsetUpdater {
    public final int mode;
    public Object target;
    public boolean started;
    public Object task;
    public int offset;

    public SheetOffsetUpdater(SheetConfig c, boolean started) {
        this.mode = 2;
        Dispatcher d = Dispatcher.DEFAULT;
        this.target = c;
        this.started = started;
        this.task = d;
        this.offset = Integer.MAX_VALUE;
    }

    public TaskRunner build() {
        Preconditions.check("execute parameter required", this.task != null);
        // target holds the SheetConfig, not a feature list, and no features are ever set.
        return new TaskRunner(this, null, this.started, this.offset);
    }

    public void postOffset(int offset) {
    	switch (this.mode) {
        case 0: {
        	BottomSheetBehavior s = (BottomSheetBehavior) this.target;
            // The behavior's viewRef is read through HiddenFields; without a live view, nothing is
            // recorded or posted.
            if (HiddenFields.get(s, "viewRef") != null && ((WeakReference) HiddenFields.get(s, "viewRef")).get() != null) {
                this.offset = offset;
                if (!this.started) {
                    ((View) ((WeakReference) HiddenFields.get(s, "viewRef")).get()).postOnAnimation((OffsetRunnable) this.task);
                    this.started = true;
                }

            }
            return;
        }
        default: {
        	// Every mode other than 0 reaches this branch and is treated as a side sheet, whose
        	// viewRef is read directly.
        	SideSheetBehavior s2 = (SideSheetBehavior) this.target;
            if (s2.viewRef != null && s2.viewRef.get() != null) {
                this.offset = offset;
                if (!this.started) {
                    ((View) s2.viewRef.get()).postOnAnimation((SideOffsetRunnable) this.task);
                    this.started = true;
                }

            }
            return;
        }
    	}
    }

    public SheetOffsetUpdater() {
        this.mode = 3;
    }

    public SheetOffsetUpdater(SideSheetBehavior s2) {
        this.mode = 1;
        this.target = s2;
        this.task = new SideOffsetRunnable(this, 14);
    }

    public SheetOffsetUpdater(BottomSheetBehavior s) {
        this.mode = 0;
        this.target = s;
        this.task = new OffsetRunnable(this, 2);
    }
}
