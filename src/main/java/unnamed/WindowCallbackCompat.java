/*
 * Static helpers that forward a search request or a typed action-mode start to a Window.Callback.
 * Both overloads exist on Window.Callback from API 23.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

public abstract class WindowCallbackCompat
{
    public static boolean onSearchRequested(final Window.Callback callback, final SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }
    
    public static ActionMode onWindowStartingActionMode(final Window.Callback callback, final ActionMode.Callback callback2, final int n) {
        return callback.onWindowStartingActionMode(callback2, n);
    }
}
