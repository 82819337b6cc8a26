/*
 * A SimpleCursorAdapter whose binder can be swapped at any time through a public field.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

/** Cursor adapter whose view binder is the public field viewBinder, set by the caller after construction. */
public class BaseCursorAdapter extends SimpleCursorAdapter {
    public SimpleCursorAdapter.ViewBinder viewBinder;

    public BaseCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to) {
        super(context, layout, cursor, from, to, 0);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The binder is reinstalled on every bind, so one assigned later takes effect from the
        // next row drawn. Null falls back to the default text and image binding.
        setViewBinder(this.viewBinder);
        super.bindView(view, context, cursor);
    }
}
