package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

/** Tells the listeners kept in a view's tag of an unhandled key event. */
public final class TaggedListeners {
    /** Tells the last listener of the list of the view's event; true when it handled it. */
    public static boolean notifyLast(ArrayList listeners, View view, KeyEvent event) {
        return ((ViewCompat.OnUnhandledKeyEventListenerCompat) listeners.get(listeners.size() - 1)).onUnhandledKeyEvent(view, event);
    }
}
