/*
 * Has one method, called with a view and its insets, which returns what remains.
 */
package unnamed;

import android.view.View;

/** Applies window insets to a view and returns what is left of them. */
public interface InsetsApplyListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
