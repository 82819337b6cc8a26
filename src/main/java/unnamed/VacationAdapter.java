/*
 * After binding, recolours every cell of a vacation row by comparing the row's shown end date with
 * the current time.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of the vacation list (listarferias_model): name, start, end and days. A vacation whose end
 * date has passed is grey with white text, one still running or ahead white with black text.
 */
public final class VacationAdapter extends SimpleCursorAdapter {
    public final VacationFragment fragment;
    /**
     * Used to find the row's cells. getView reads to[2] as the end date, so at least three ids are
     * needed.
     */
    public final int[] to;

    public VacationAdapter(VacationFragment fragment, Context context, Cursor cursor, String[] from, int[] to) {
        super(context, R.layout.listarferias_model, cursor, from, to, 0);
        this.fragment = fragment;
        this.to = to;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The end date (third column) is shown in the list's order: month first for date format 3,
        // or format 1 outside pt-BR.
        MainActivity activity = (MainActivity) this.fragment.getHostActivity();
        // The language is compared ignoring case, so "pt-br" keeps the day first under format 1.
        boolean monthFirst = (!this.fragment.language.equalsIgnoreCase("pt-BR") && activity.columnCount == 1) || activity.columnCount == 3;
        boolean ahead = false;
        try {
            String end = ((TextView) view.findViewById(this.to[2])).getText().toString();
            // The parsed date falls at midnight of its day. On the end day itself, now is already
            // later, so the row shows as past.
            ahead = new Date().before(new SimpleDateFormat(monthFirst ? "MM/dd/yyyy" : "dd/MM/yyyy", Locale.US).parse(end));
        } catch (Exception e) {
            // An end date that does not parse leaves the row in the colours of a past vacation.
            e.printStackTrace();
        }
        // Ids missing from the row are skipped. The rest get both colours on every call, because
        // recycled rows keep their previous colours.
        for (int id : this.to) {
            TextView cell = view.findViewById(id);
            if (cell != null) {
                cell.setBackgroundColor(ahead ? Color.WHITE : 0xFFD0E0E0);
                cell.setTextColor(ahead ? Color.BLACK : Color.WHITE);
            }
        }
        return view;
    }
}
