/*
 * Hands a typeface to the TypefaceClient stored in holder.value when loading finishes: the loaded
 * one on success, the one given at construction on failure. The client is refreshed with false
 * only when applyTypeface reports true.
 */
package unnamed;

import android.graphics.Typeface;

/* Passes a loaded typeface to the holder's client unless callbacks are ignored. */
public final class FontLoadCallback extends TypefaceLoadCallback {
    public final Typeface typeface;
    public final ValueHolder holder;
    /**
     * When set, both callbacks return without touching the client.
     */
    public boolean ignoreCallbacks;

    public FontLoadCallback(ValueHolder statusHolder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = statusHolder;
    }

    @Override
    public final void onLoadFailed(int errorReason) {
        if (!this.ignoreCallbacks) {
            TypefaceClient client = (TypefaceClient) this.holder.value;
            if (client.applyTypeface(this.typeface)) {
                client.refresh(false);
            }
        }
    }

    @Override
    public final void onLoaded(Typeface typeface, boolean fromMemoryCache) {
        if (!this.ignoreCallbacks) {
            TypefaceClient client = (TypefaceClient) this.holder.value;
            if (client.applyTypeface(typeface)) {
                client.refresh(false);
            }
        }
    }
}
