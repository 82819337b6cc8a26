/*
 * Shows a toast on each long click and, through a shared static, keeps at most one tooltip tracked
 * across all handlers.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

/** Shows a view's tooltip text on a long click, below API 26 where views have no tooltips. */
public final class TooltipHandler implements View.OnLongClickListener {
    /**
     * Shared by every handler; it names the handler whose toast was shown last.
     */
    public static TooltipHandler activeHandler;
    public static TooltipHandler pendingHandler;
    public final View anchor;
    public final CharSequence text;
    public Toast toast;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        // Registering here replaces any long-click listener the anchor already had.
        anchor.setOnLongClickListener(this);
    }

    public static void setPendingHandler(TooltipHandler handler) {
        pendingHandler = handler;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        toast = Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        return true;
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
        }
        // Clears the shared reference only if it still names this handler, so hiding an older
        // handler leaves a newer one's tooltip tracked.
        if (activeHandler == this) {
            activeHandler = null;
        }
    }
}
