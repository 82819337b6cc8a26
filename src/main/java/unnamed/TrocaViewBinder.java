/*
 * Rewrites only the date cell of each swap row and leaves every other cell to the adapter.
 */
package unnamed;

import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import br.com.mellero.MainActivity;

/**
 * Binds the swap list's date column: the stored dd/MM/yyyy date is shown month first for date
 * format 3, or format 1 outside pt-BR. Other columns keep the adapter's plain text binding.
 */
public final class TrocaViewBinder implements SimpleCursorAdapter.ViewBinder {
    public final TrocasListFragment fragment;
    public final int mode;

    public TrocaViewBinder(TrocasListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final boolean setViewValue(View view, Cursor cursor, int column) {
        if (column != cursor.getColumnIndex("data")) {
            // Returning false tells SimpleCursorAdapter to bind this column itself.
            return false;
        }
        String date = cursor.getString(column);
        MainActivity activity = (MainActivity) this.fragment.getActivity();
        // The language check ignores case, so "pt-br" also keeps the day first under format 1.
        // Format 3 swaps the order whatever the language.
        if ((!this.fragment.language.equalsIgnoreCase("pt-BR") && activity.columnCount == 1) || activity.columnCount == 3) {
            date = DateUtils.convertFormat(date, "dd/MM/yyyy", "MM/dd/yyyy");
        }
        ((TextView) view).setText(date);
        return true;
    }
}
