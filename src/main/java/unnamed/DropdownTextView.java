/*
 * Each view builds its own ListPopup at construction. A static helper lets other classes reach the
 * protected selection-to-text conversion.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/** A text field whose choices drop down in a ListPopup. */
public class DropdownTextView extends AutoCompleteTextView {
    public final ListPopup popup;

    public DropdownTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        popup = new ListPopup(context);
    }

    /** The text that shows item in view. */
    public static CharSequence convertSelectionToString(DropdownTextView view, Object item) {
        // Calls the overridable instance method, so a subclass's conversion applies.
        return view.convertSelectionToString(item);
    }
}
