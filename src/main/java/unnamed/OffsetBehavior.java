/*
 * A layout behavior that keeps an offset across layouts. After the parent lays out the child, an
 * OffsetHelper, created on the first layout, records the child's laid-out top and left and
 * reapplies its stored offset. An offset held in pendingOffset is applied on the next layout and
 * then cleared.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends LayoutBehavior {
    public OffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public OffsetBehavior() {}

    /**
     * Returns 0 until the first layout has created the helper.
     */
    public final int getCurrentOffset() {
        OffsetHelper helper = this.offsetHelper;
        if (helper != null) {
            return helper.offset;
        }
        return 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View header, int layoutDirection) {
        layoutChild(parent, header, layoutDirection);
        if (this.offsetHelper == null) {
            OffsetHelper newHelper = new OffsetHelper();
            newHelper.view = header;
            this.offsetHelper = newHelper;
        }
        OffsetHelper helper = this.offsetHelper;
        View targetView = (View) helper.view;
        helper.layoutTop = targetView.getTop();
        helper.layoutLeft = targetView.getLeft();
        this.offsetHelper.applyOffsets();
        int newOffset = this.pendingOffset;
        // Zero means nothing is pending, so this path can never set a pending offset of 0.
        if (newOffset != 0) {
            OffsetHelper helper2 = this.offsetHelper;
            // The offsets are reapplied only when the value actually changes; a pending value
            // equal to the current offset is simply cleared.
            if (helper2.offset != newOffset) {
                helper2.offset = newOffset;
                helper2.applyOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    public OffsetBehavior(int i) {}
}
