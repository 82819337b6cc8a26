/*
 * When the popup's list has more items than row views, this stops the popup from making room for
 * the input method and then lays the popup out again.
 */
package unnamed;

import android.widget.ListView;
import android.widget.PopupWindow;

/** Run when the list of a popup is dragged: lets the popup cover the soft keyboard to show more rows. */
public final class ScrollRunnable implements Runnable {
    public final ListPopup popup;

    public ScrollRunnable(ListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        ListView list = popup.listView;
        // A detached or missing list leaves the popup unchanged.
        if (list != null && list.isAttachedToWindow() && list.getCount() > list.getChildCount()) {
            popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popup.popupWindow.update();
        }
    }
}
