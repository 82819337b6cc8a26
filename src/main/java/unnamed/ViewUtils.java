/*
 * Thin static forwards to the View methods of the same names, with no version checks of their own.
 */
package unnamed;

import android.view.View;

/** View helpers MainActivity.onCreate uses. */
public final class ViewUtils {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
