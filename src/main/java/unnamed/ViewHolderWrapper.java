/*
 * Tracks a view's layout position and removal flag for callers that read them through the getters.
 */
package unnamed;

import android.view.View;

/** A list item's view, its position in the layout, and whether it is being removed. */
public class ViewHolderWrapper {
    public final View itemView;
    /**
     * Starts at -1 until a position is assigned.
     */
    public int layoutPosition = -1;
    public boolean removed;

    public ViewHolderWrapper(View itemView) {
        this.itemView = itemView;
    }

    public int getLayoutPosition() {
        return layoutPosition;
    }

    public boolean isRemoved() {
        return removed;
    }
}
