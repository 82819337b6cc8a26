/*
 * The constructor registers the watcher on the field for both focus and click, so either way of
 * reaching the field opens the picker. One calendar carries the field's current date into the
 * picker and the picked date back out. The positive button lands in the DialogInterface onClick
 * overload, not the View one. Text is always formatted with the constructor's pattern, so text
 * written here has the length and form that showDatePicker parses the next time.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import br.com.mellero.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Start-date field of the custom-table editor: focus or a click opens a date picker; the date
 * picked is written in the field's pattern (dd.MM.yy or MM.dd.yy) and the screen is rebuilt with
 * it through confirm().
 */
public final class DateMaskWatcher implements View.OnFocusChangeListener, View.OnClickListener, DialogInterface.OnClickListener {
    public final ShiftTableFragment fragment;
    public final EditText field;
    public final Context context;
    public final String title;
    public final String pattern;
    public final Calendar calendar = Calendar.getInstance();
    public DatePicker picker;

    public DateMaskWatcher(ShiftTableFragment fragment, EditText field, Context context, String title, String pattern) {
        this.fragment = fragment;
        this.field = field;
        this.context = context;
        this.title = title;
        this.pattern = pattern;
        field.setOnFocusChangeListener(this);
        field.setOnClickListener(this);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            showDatePicker();
        }
    }

    @Override
    public final void onClick(View view) {
        showDatePicker();
    }

    public final void showDatePicker() {
        try {
            // No keyboard: the date is only changed through the picker.
            this.field.setInputType(InputType.TYPE_NULL);
            // Inflated without a parent because the dialog takes the view through setView.
            View view = LayoutInflater.from(this.context).inflate(R.layout.date_picker, null, false);
            this.picker = view.findViewById(R.id.datePicker1);
            String text = this.field.getText().toString();
            // An 8-character text is a date in the field's pattern; a text that does not parse
            // leaves the picker on today.
            if (text.length() == 8) {
                this.calendar.setTime(new SimpleDateFormat(this.pattern, Locale.US).parse(text));
                // Calendar.MONTH and DatePicker both count months from 0, so the month passes
                // through unchanged.
                this.picker.updateDate(this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
            }
            new AlertDialog.Builder(this.context)
                    .setView(view)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(this.title)
                    .setNegativeButton(this.context.getString(R.string.Cancelar), null)
                    .setPositiveButton(this.context.getString(R.string.Gravar), this)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The picker's positive button. */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the date parts change. The time of day left in the shared calendar does not reach
        // the pattern's text.
        this.calendar.set(this.picker.getYear(), this.picker.getMonth(), this.picker.getDayOfMonth());
        this.field.setText(new SimpleDateFormat(this.pattern, Locale.US).format(this.calendar.getTime()));
        this.field.setSelection(this.field.getText().length());
        // Clears an error set earlier, so the new date shows as valid before confirm() runs.
        this.field.setError(null);
        this.fragment.confirm();
    }
}
