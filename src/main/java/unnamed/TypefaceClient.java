/*
 * Declares two calls for code that renders with a typeface and can redraw.
 */
package unnamed;

import android.graphics.Typeface;

/** Uses a loaded typeface. */
public interface TypefaceClient {
    /** Returns whether the typeface changed what is shown. */
    boolean applyTypeface(Typeface typeface);

    void refresh(boolean force);
}
