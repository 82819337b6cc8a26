/*
 * Keeps a view shifted by offset pixels from the layout top it recorded.
 */
package unnamed;

import android.view.View;

/** Moves a view offset pixels down from where its layout put it. */
public class OffsetHelper {
    public View view;
    public int layoutTop;
    public int layoutLeft;
    public int offset;

    public void applyOffsets() {
        // Moves the view by the difference between the wanted shift and its current shift: with
        // layoutTop 100, a top of 110 and an offset of 30, it moves 20, leaving the top at 130.
        view.offsetTopAndBottom(offset - (view.getTop() - layoutTop));
    }
}
