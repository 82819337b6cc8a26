/*
 * Binds each day's map to an eight-cell row: date, day name and six group cells. The views are
 * inflated once per recycled row, and each group cell gets a 7-character limit and a watcher that
 * writes its text back into the map at the row's current position. getView then fills the texts
 * and colours and hides group cells beyond groupCount.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import br.com.mellero.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows of the custom-table editor (grid_item_tab_pers): date, day and the six group cells of one
 * day. The cells are editable (at most 7 characters); what is typed goes straight into the row's
 * map, which ShiftTableFragment.saveSettings stores. Only the table's group count of cells shows.
 */
public final class ScheduleAdapter extends SimpleAdapter {
    public final ShiftTableFragment fragment;
    /**
     * The same list SimpleAdapter shows; the watchers edit its maps in place.
     */
    public final List rows;
    public final String[] from;
    public final int[] to;

    public ScheduleAdapter(ShiftTableFragment fragment, Context context, ArrayList rows, String[] from, int[] to) {
        super(context, rows, R.layout.grid_item_tab_pers, from, to);
        this.fragment = fragment;
        this.rows = rows;
        this.from = from;
        this.to = to;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Row row;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_tab_pers, parent, false);
            row = new Row();
            // from and to must both have at least eight entries: indices 0 and 1 are date and day,
            // and 2 to 7 are the groups.
            for (int i = 0; i < 8; i++) {
                row.views[i] = convertView.findViewById(this.to[i]);
                if (i >= 2) {
                    // Filters and watchers are attached only here, once per inflated view, so
                    // recycling never stacks extra watchers.
                    row.views[i].setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
                    row.views[i].addTextChangedListener(new CellWatcher(row, this.from[i]));
                }
            }
            convertView.setTag(row);
        } else {
            row = (Row) convertView.getTag();
        }
        // Set before the texts, so the watchers of a recycled view write into this row.
        row.position = position;
        HashMap values = (HashMap) this.rows.get(position);
        int groups = groupCount();
        for (int i = 0; i < 8; i++) {
            // setText itself fires the watchers, which write the same text back into the map, so a
            // null value there becomes an empty string.
            row.views[i].setText((CharSequence) values.get(this.from[i]));
            row.views[i].setTextColor(Color.BLUE);
            // With groups at 3, cells 2 to 4 stay visible and 5 to 7 are hidden.
            if (i >= 2) {
                // A group count of 1-5 shows that many cells; any other count shows all six.
                row.views[i].setVisibility(groups < 1 || groups > 5 || i - 2 < groups ? View.VISIBLE : View.GONE);
            }
        }
        // String.valueOf turns a missing day into "null", which gets the colour for other days.
        String day = String.valueOf(values.get(this.from[1]));
        // Saturday names are blue, Sunday names red, and any other day gets the fixed colour
        // 0xC0000000.
        row.views[1].setTextColor(day.equalsIgnoreCase("Sab") || day.equalsIgnoreCase("Sat") ? Color.BLUE
                : day.equalsIgnoreCase("Dom") || day.equalsIgnoreCase("Sun") ? Color.RED : 0xC0000000);
        return convertView;
    }

    private int groupCount() {
        int table = this.fragment.tableIndex;
        // Only tables 1 to 3 have their own count; any other index gives 6, which shows all the
        // cells.
        return table == 1 ? this.fragment.groupCount1 : table == 2 ? this.fragment.groupCount2 : table == 3 ? this.fragment.groupCount3 : 6;
    }

    /** The views of one row: date, day, G1-G6, and the row they show now. */
    private static final class Row {
        final TextView[] views = new TextView[8];
        /**
         * Updated on every bind, so a watcher always targets the row the recycled view shows now.
         */
        int position;
    }

    /** Writes a cell's text into its column of the row the view shows. */
    private final class CellWatcher implements TextWatcher {
        final Row row;
        final String key;

        CellWatcher(Row row, String key) {
            this.row = row;
            this.key = key;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Runs on each edit, so a row's map is current before saveSettings reads it.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void afterTextChanged(Editable s) {
            ((HashMap) ScheduleAdapter.this.rows.get(this.row.position)).put(this.key, s.toString());
        }
    }
}
