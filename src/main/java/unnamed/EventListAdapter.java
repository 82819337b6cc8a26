/*
 * Serves groups and rows from a private copy of the list, with positions as ids, and reuses the
 * row views it is given. Child colors are worked out again on every bind. An empty date stays
 * white, a date that parses is compared with the current time, and one that does not parse gets
 * the stripe.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import br.com.mellero.Grupos_Listview;
import br.com.mellero.Itens_Listview;
import br.com.mellero.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Expandable list of the events and overtime screens: group rows (group_row) with the group's
 * name, child rows (child_row) with date, time, alarm and text. A row whose date and time ("at
 * HH:mm") are past is grey with white text, one still ahead is white; rows whose date is not a
 * date (overtime days, totals) alternate white and light blue.
 */
public final class EventListAdapter extends BaseExpandableListAdapter {
    public final Context context;
    /** A copy of the groups given, so a later refill of the caller's list does not reach the adapter. */
    public final List groups;
    /**
     * Opaque white and half-transparent light blue (alpha 0x80), picked by child position: even
     * rows get white, odd rows light blue.
     */
    private final int[] colors = {0xFFFFFFFF, 0x80B0E0E6};

    public EventListAdapter(Context context, ArrayList groups) {
        this.context = context;
        this.groups = new ArrayList(groups);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return ((Grupos_Listview) getGroup(groupPosition)).getItensListviewList().size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return ((Grupos_Listview) getGroup(groupPosition)).getItensListviewList().get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent only when no recycled view is given. Later binds reuse the
            // view and set every field again.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.group_row, null);
        }
        convertView.findViewById(R.id.ivGroupIndicator).setSelected(isExpanded);
        TextView title = convertView.findViewById(R.id.parent_txt);
        title.setTypeface(null, Typeface.BOLD);
        title.setBackgroundColor(Color.argb(255, 170, 200, 200));
        title.setText(((Grupos_Listview) getGroup(groupPosition)).getName().trim());
        // A collapsed group gets 20 pixels of bottom padding to part it from the next group. An
        // expanded group sits directly on its rows.
        convertView.setPadding(0, 0, 0, isExpanded ? 0 : 20);
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.child_row, null);
        }
        Itens_Listview row = (Itens_Listview) getChild(groupPosition, childPosition);
        TextView date = convertView.findViewById(R.id.datale);
        TextView time = convertView.findViewById(R.id.horale);
        TextView alarm = convertView.findViewById(R.id.alarmele);
        TextView text = convertView.findViewById(R.id.eventole);
        date.setText(row.getdata().trim());
        time.setText(row.gethora().trim());
        alarm.setText(row.getalarme().trim());
        text.setText(row.getevento().trim());
        // Colors are set afresh on every bind because views are recycled. By default date, time
        // and alarm are grey and the text is black on white.
        int grey = 0xFF787878;
        int textColor = Color.BLACK;
        int background = Color.WHITE;
        String when = row.getdata().trim();
        if (when.length() > 0) {
            Date moment = parseMoment(when, row.gethora().trim());
            if (moment == null) {
                // Rows whose date text is not a date, such as totals, take the stripe: child 3
                // gives 3 % 2 = 1, light blue.
                background = this.colors[childPosition % this.colors.length];
            } else if (moment.before(new Date())) {
                background = 0xFFD0E0E0;
                grey = Color.WHITE;
                textColor = Color.WHITE;
            }
        }
        convertView.setBackgroundColor(background);
        date.setTextColor(grey);
        time.setTextColor(grey);
        alarm.setTextColor(grey);
        text.setTextColor(textColor);
        return convertView;
    }

    /**
     * The row's date with the time at the end of its time text, read in the order the lists show
     * dates (month first for date format 3, or format 1 outside pt-BR); null when it is not one.
     */
    private Date parseMoment(String date, String time) {
        // Read on every call, so a changed date format applies at the next bind. 1 is used when
        // the key is missing.
        int format = this.context.getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE).getInt("FormatoDasDatas", 1);
        // For example, en-US with format 1 reads month first, pt-BR with format 1 reads day first,
        // and format 3 reads month first in any locale.
        boolean monthFirst = (!Locale.getDefault().toLanguageTag().equalsIgnoreCase("pt-BR") && format == 1) || format == 3;
        try {
            SimpleDateFormat parser = new SimpleDateFormat(monthFirst ? "MM/dd/yyyy HH:mm" : "dd/MM/yyyy HH:mm", Locale.US);
            // Non-lenient parsing rejects values such as a month of 13 instead of rolling them
            // over.
            parser.setLenient(false);
            // The last five characters hold the time, so "at 14:30" yields "14:30". Math.max keeps
            // a shorter text whole instead of giving a negative index.
            return parser.parse(date + " " + time.substring(Math.max(0, time.length() - 5)));
        } catch (Exception e) {
            // Any parse or substring error ends as null, which the caller treats as a non-date
            // row.
            return null;
        }
    }
}
