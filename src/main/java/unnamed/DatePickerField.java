/*
 * Turns an EditText into a date field. Gaining focus, or a click, opens a dialog with a DatePicker
 * preset from the field's current text. The constructor registers itself as the focus listener,
 * wires a click listener, and reads a theme number from shared preferences into a ColorTheme.
 * showDatePicker parses any existing text, then builds and shows the themed dialog. It then swaps
 * in a positive-button handler that receives the picker and the dialog. Failures in setup or
 * display are printed and otherwise swallowed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import br.com.mellero.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DatePickerField implements View.OnFocusChangeListener {
    public final ColorTheme colors;
    public Calendar calendar;
    public String dateFormat;
    public String title;
    public String selectedDate;
    public EditText input;
    public Context context;
    public int theme;

    public DatePickerField(EditText input, Context activity, String title, String dateFormat) {
        super();
        // Defaults are set before the try, so a failure partway through still leaves theme at 0
        // and the strings non-null.
        this.theme = 0;
        this.colors = new ColorTheme();
        this.title = "";
        this.dateFormat = "";
        this.selectedDate = "";
        try {
            this.input = input;
            input.setOnFocusChangeListener(this);
            this.calendar = Calendar.getInstance();
            this.context = activity;
            this.title = title;
            this.dateFormat = dateFormat;
            // With no stored preference the theme stays 0, and ColorTheme gets that default.
            this.theme = activity.getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE).getInt("MeuTema", 0);
            this.colors.setTheme(this.theme);
            input.setOnClickListener(new IndexedClickListener(this, 9));
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public final void showDatePicker() {
        try {
            // Input type 0 means no text class, so the keyboard does not edit the field and the
            // value comes from the picker.
            this.input.setInputType(0);
            View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.date_picker, null, false);
            DatePicker picker = ((DatePicker)view.findViewById(R.id.datePicker1));
            // Empty text leaves the picker at its own initial date.
            if(this.input.getText().toString().length() != 0) {
                // Ten-character text is parsed with the configured format and reformatted as
                // dd.MM.yyyy. Fixed substrings then give the parts: characters 6–9 are the year,
                // 3–4 the month and 0–1 the day. The month is reduced by 1 because DatePicker
                // months start at 0, so month 12 becomes 11.
                if(this.input.getText().toString().length() == 10) {
                    DateFormat format = new SimpleDateFormat(this.dateFormat);
                    Date date = null;
                    try {
                        // If parsing fails, date stays null; the format call below then throws,
                        // and the outer catch ends the method before any dialog is built.
                        date = format.parse(this.input.getText().toString());
                    }
                    catch(ParseException e) {
                        e.printStackTrace();
                    }

                    this.selectedDate = new SimpleDateFormat("dd.MM.yyyy").format(date);
                    picker.updateDate(Integer.parseInt(this.selectedDate.substring(6, 10)), Integer.parseInt(this.selectedDate.substring(3, 5)) - 1, Integer.parseInt(this.selectedDate.substring(0, 2)));
                }
                else {
                    // Any other non-empty length is read directly by position, with the day at
                    // 0–1, the month at 3–4 and the year at 6–9. Text too short for these
                    // substrings throws into the outer catch.
                    picker.updateDate(Integer.parseInt(this.input.getText().toString().substring(6, 10)), Integer.parseInt(this.input.getText().toString().substring(3, 5)) - 1, Integer.parseInt(this.input.getText().toString().substring(0, 2)));
                }
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setView(view);
            builder.setPositiveButton(this.context.getResources().getString(R.string.Gravar), new IndexedDialogListener(10));
            builder.setNegativeButton(this.context.getResources().getString(R.string.Cancelar), new IndexedDialogListener(11));
            AlertDialog dialog = builder.create();
            dialog.setIcon(R.mipmap.ic_launcher);
            dialog.setTitle(this.title);
            dialog.show();
            // The title view is looked up by the platform's alertTitle id only after show(), once
            // the dialog's content exists.
            TextView titleView = (TextView)dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
            // Theme 5 gets the blue background with the secondary text color; every other theme
            // gets the default background with the primary color.
            if(this.theme == 5) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
                titleView.setTextColor(this.colors.secondaryTextColor);
            }
            else {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
                titleView.setTextColor(this.colors.primaryTextColor);
            }

            // Button -1 is the positive button. Setting its listener after show() replaces the
            // builder's handler, so a click no longer dismisses the dialog by itself.
            dialog.getButton(-1).setOnClickListener(new DialogButtonListener2(this, picker, dialog, 6));
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override  // android.view.View$OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus opens the picker; losing focus does nothing.
        if(hasFocus) {
            try {
                this.showDatePicker();
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
