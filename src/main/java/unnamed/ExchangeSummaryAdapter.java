/*
 * Lets SimpleCursorAdapter bind the columns and only adds the stripe color to each row it returns.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import br.com.mellero.R;

/** Rows of the operator list (listaroperador_model): name, number of swaps and balance, striped. */
public final class ExchangeSummaryAdapter extends SimpleCursorAdapter {
    private final int[] colors = {0xFFFFFFFF, 0x80B0E0E6};

    public ExchangeSummaryAdapter(OperatorFragment fragment, Context context, Cursor cursor, String[] from, int[] to) {
        // Flags 0 turn off auto-requery and content observing, so the caller must swap in a
        // changed cursor.
        super(context, R.layout.listaroperador_model, cursor, from, to, 0);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every call because rows are recycled: position 3 gives 3 % 2 = 1, the light blue.
        view.setBackgroundColor(this.colors[position % this.colors.length]);
        return view;
    }
}
