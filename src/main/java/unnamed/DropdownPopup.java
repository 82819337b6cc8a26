/*
 * Stores the spinner and its adapter once, beside the ListPopup built for the given context.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/** The drop-down list of a spinner: it knows its spinner and the spinner's adapter. */
public class DropdownPopup extends ListPopup {
    public final AdapterView spinner;
    public final ListAdapter adapter;

    public DropdownPopup(Context context, AdapterView spinner, ListAdapter adapter) {
        super(context);
        this.spinner = spinner;
        this.adapter = adapter;
    }
}
