/*
 * Adds nothing to ListPopup; the constructor only passes the context up.
 */
package unnamed;

import android.content.Context;

/** A ListPopup under the name its callers use. */
public class AutoCompletePopup extends ListPopup {
    public AutoCompletePopup(Context context) {
        super(context);
    }
}
