package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import br.com.mellero.MainActivity;

/**
 * Rows of the day-options dialog: the row layout's root TextView shows the option's text with its
 * icon on the left.
 */
public final class ThemedListAdapter extends ArrayAdapter<ThemeOption> {
    public int layoutId;
    public Context context;
    public ThemeOption[] items;

    public ThemedListAdapter(MainActivity activity, int layoutId, ThemeOption[] items) {
        super(activity, layoutId, items);
        this.layoutId = layoutId;
        this.context = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        row.setText(items[position].text);
        row.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, 0, 0, 0);
        return row;
    }
}
