/*
 * Subclasses handle two outcomes: a loaded typeface, with whether it came from memory, or a
 * failure reason.
 */
package unnamed;

import android.graphics.Typeface;

/** Told when a font has been loaded or has failed to load. */
public abstract class TypefaceLoadCallback {
    public abstract void onLoaded(Typeface typeface, boolean fromMemoryCache);

    public abstract void onLoadFailed(int reason);
}
