/*
 * Forwards to View.setTooltipText, which exists only from API 26, so older devices must not call
 * this.
 */
package unnamed;

import android.view.View;

/** Tooltips of API 26 and newer, which views show themselves. */
public final class TooltipApi26 {
    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
