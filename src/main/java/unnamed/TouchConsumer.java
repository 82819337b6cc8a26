/*
 * Returns true for every touch, so the touched view consumes it and nothing behind receives the
 * event; index is not read.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener of the custom-table editor's backgrounds (1 and 2): every touch stops there. */
public final class TouchConsumer implements View.OnTouchListener {
    public final int index;

    public TouchConsumer(int index) {
        this.index = index;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
