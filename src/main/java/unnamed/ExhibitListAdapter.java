/*
 * Binds cursor columns to views entirely through SimpleCursorAdapter, with no extra styling.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import br.com.mellero.R;

/** Rows of the day view (exibireventos_model): each exibir row's date text and description. */
public final class ExhibitListAdapter extends SimpleCursorAdapter {
    public ExhibitListAdapter(ExhibitFragment fragment, Context context, Cursor cursor, String[] from, int[] to) {
        // Flags 0 mean no auto-requery or content observer, so cursor changes must be swapped in.
        super(context, R.layout.exibireventos_model, cursor, from, to, 0);
    }
}
