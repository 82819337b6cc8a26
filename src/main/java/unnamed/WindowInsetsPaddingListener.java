/*
 * Pads a view by the current window insets on top of fixed base padding and, when heightOffset is
 * not negative, sets its height to that offset plus the top inset. The insets are returned
 * unchanged.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;

public final class WindowInsetsPaddingListener implements InsetsApplyListener {
    /**
     * A negative value leaves the height alone; 56 with a top inset of 24 gives a height of 80.
     */
    public final int heightOffset;
    public final View target;
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;

    public WindowInsetsPaddingListener(View target, int heightOffset, int paddingStart, int paddingTop, int paddingEnd) {
        this.heightOffset = heightOffset;
        this.target = target;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insetsWrapper) {
        // Insets of type mask 7 are added to the height and to the left, top and right padding
        Insets insets = insetsWrapper.mImpl.getInsets(7);
        View targetView = this.target;
        int offset = this.heightOffset;
        if (offset >= 0) {
            targetView.getLayoutParams().height = offset + insets.top;
            targetView.setLayoutParams(targetView.getLayoutParams());
        }
        // Base values come from the constructor, so repeated dispatches do not pile insets up.
        targetView.setPadding(this.paddingStart + insets.left, this.paddingTop + insets.top, this.paddingEnd + insets.right, targetView.getPaddingBottom());
        return insetsWrapper;
    }
}
