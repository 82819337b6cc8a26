/*
 * For each position, inflates or reuses a row and fills its two views from the options array.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

/**
 * Rows of the day-options dialog: the row layout's optionIcon shows the option's icon and its
 * optionText the option's text.
 */
public final class ThemedListAdapter extends ArrayAdapter<ThemeOption> {
    public int layoutId;
    public Context context;
    public ThemeOption[] items;

    public ThemedListAdapter(MainActivity activity, int layoutId, ThemeOption[] items) {
        // The same array goes to the superclass, so its count and items match what getView reads.
        super(activity, layoutId, items);
        this.layoutId = layoutId;
        this.context = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows the last option's text and icon. Both are therefore set on
        // every call, not only after inflating.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ((TextView) row.findViewById(R.id.optionText)).setText(items[position].text);
        ((ImageView) row.findViewById(R.id.optionIcon)).setImageResource(items[position].icon);
        return row;
    }
}
