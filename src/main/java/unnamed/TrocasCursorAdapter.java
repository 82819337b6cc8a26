/*
 * After the superclass binds each row, colours it by the parity of its position.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import br.com.mellero.R;

/** Rows of one operator's swap list (listartrocas_model): date, group, swap and notes, striped. */
public final class TrocasCursorAdapter extends BaseCursorAdapter {
    /**
     * Even positions take the first colour and odd ones the second; adding a third entry would
     * make stripes of three.
     */
    private final int[] colors = {0xFFFFFFFF, 0x80B0E0E6};

    public TrocasCursorAdapter(TrocasListFragment fragment, Context context, Cursor cursor, String[] from, int[] to) {
        super(context, R.layout.listartrocas_model, cursor, from, to);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every call because a recycled row still carries the colour of its previous
        // position.
        view.setBackgroundColor(this.colors[position % this.colors.length]);
        return view;
    }
}
