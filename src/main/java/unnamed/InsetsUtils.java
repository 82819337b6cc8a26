/*
 * Runs a rectangle through a view's system-window-inset handling, and reads a top inset.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsUtils {
    public static void applyWindowInsets(final View view, final Rect rect, final Rect rect2) {
    	final Insets insets = Insets.of(rect);
        final WindowInsets build = new WindowInsets.Builder().setSystemWindowInsets(insets).build();
        // The part of the insets the view consumes locally goes into rect2; the part left for its
        // children is copied back into rect, so rect is both input and output.
        final Insets systemWindowInsets = view.computeSystemWindowInsets(build, rect2).getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }

    /** The top inset, in pixels. */
    public static int getTop(Insets insets) {
        return insets.top;
    }
}
