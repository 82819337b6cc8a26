/*
 * Binds DayOption items into the platform's one-line list rows; ArrayAdapter shows each item's
 * toString text, and the list passed in is the same one the adapter displays.
 */
package unnamed;

import android.widget.ArrayAdapter;
import br.com.mellero.MainActivity;
import java.util.ArrayList;

/** Shows the picker's DayOption names; the list itself is MainActivity.optionItems. */
public final class OptionAdapter extends ArrayAdapter<DayOption> {
    public OptionAdapter(MainActivity activity, ArrayList<DayOption> items) {
        super(activity, android.R.layout.simple_list_item_1, items);
    }
}
