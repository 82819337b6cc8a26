/*
 * Owns a popup window, a handler on the main looper and a scroll runnable bound to this popup.
 * dismiss closes the window and removes any pending posts of that runnable from the handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

/** A list shown in a popup window below a view, as drop-down lists are. */
public class ListPopup {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ScrollRunnable scrollRunnable = new ScrollRunnable(this);
    /** The list shown, null until the popup first shows. */
    public ListView listView;

    public ListPopup(Context context) {
        popupWindow = new PopupWindow(context);
    }

    public void dismiss() {
        popupWindow.dismiss();
        // Removing the callbacks keeps a pending scroll from running after the popup is gone.
        handler.removeCallbacks(scrollRunnable);
    }
}
