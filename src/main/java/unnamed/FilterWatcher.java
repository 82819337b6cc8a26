/*
 * Rebuilds the picker's visible list after each edit. The typed text and each option's toString
 * are lower-cased in the device locale, matching options are copied from the full list in their
 * order, and the list view's adapter is told to redraw.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import br.com.mellero.MainActivity;
import java.util.Locale;

/**
 * Filters the picker: optionItems keeps the entries of allOptionItems whose name contains the
 * typed text, ignoring case.
 */
public final class FilterWatcher implements TextWatcher {
    public final MainActivity activity;

    public FilterWatcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String filter = s.toString().toLowerCase(Locale.getDefault());
        // Clearing before the loop drops the options that matched the previous text, so only
        // matches for the new text remain.
        MainActivity.optionItems.clear();
        for (Object option : MainActivity.allOptionItems) {
            if (option.toString().toLowerCase(Locale.getDefault()).contains(filter)) {
                MainActivity.optionItems.add(option);
            }
        }
        ((ArrayAdapter<?>) activity.optionListView.getAdapter()).notifyDataSetChanged();
    }
}
