/*
 * Turns an EditText into a time field: when it gains focus, showTimePicker suppresses the
 * keyboard, opens a 24-hour TimePicker in an AlertDialog seeded from the text's HH:MM value, and
 * styles the dialog by the theme number read from shared preferences. The constructor must run
 * first, since it registers this object as the focus listener, wires a click listener and fills
 * the context, calendar, title and theme that showTimePicker reads.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import br.com.mellero.R;

import java.util.Calendar;

public final class TimeInputWatcher implements View.OnFocusChangeListener {
    public int theme;
    public final ColorTheme colors;
    public Context context;
    public Calendar calendar;
    public EditText editText;
    public String title;

    public TimeInputWatcher(EditText editText, Context appContext, String str) {
        // Defaults are set before the try so that, if setup throws partway, later code still finds
        // a theme, a palette and a non-null title.
        this.theme = 0;
        this.colors = new ColorTheme();
        this.title = "";
        try {
            this.editText = editText;
            editText.setOnFocusChangeListener(this);
            this.calendar = Calendar.getInstance();
            this.context = appContext;
            this.title = str;
            // The theme number comes from the MeuTema key, defaulting to 0, and selects the
            // palette the dialog colours are taken from.
            this.theme = appContext.getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE).getInt("MeuTema", 0);
            colors.applyTheme(this.theme);
            editText.setOnClickListener(new FabClickListener(this, 10));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showTimePicker() {
        try {
            // Input type 0 means no text class, so tapping the field does not bring up a keyboard.
            this.editText.setInputType(0);
            View viewInflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.timepicker, null, false);
            TimePicker timePicker = (TimePicker) viewInflate.findViewById(R.id.timepicker);
            timePicker.setIs24HourView(true);
            // Text is read as HH:MM: for 07:45, substring(0, 2) gives 7 hours and substring(3, 5)
            // gives 45 minutes; shorter or non-numeric text throws and the outer catch ends the
            // method without a dialog.
            if (this.editText.getText().toString().length() != 0) {
                timePicker.setHour(Integer.parseInt(this.editText.getText().toString().substring(0, 2)));
                timePicker.setMinute(Integer.parseInt(this.editText.getText().toString().substring(3, 5)));
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setView(viewInflate);
            builder.setPositiveButton(this.context.getResources().getString(R.string.Gravar), new DialogButtonAction(12));
            builder.setNegativeButton(this.context.getResources().getString(R.string.Cancelar), new DialogButtonAction(13));
            AlertDialog alertDialogCreate = builder.create();
            alertDialogCreate.setIcon(R.drawable.ic_clock);
            alertDialogCreate.setTitle(this.title);
            // The title view and buttons are looked up only after show, since AlertDialog builds
            // its views at that point.
            alertDialogCreate.show();
            // The title TextView is found through the platform id android:id/alertTitle, resolved
            // by name at runtime.
            TextView textView = (TextView) alertDialogCreate.findViewById(alertDialogCreate.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
            try {
                // Theme 5 gets the bk_dialog background with the alternate text colour; every
                // other theme uses bk_dialog_pm and the normal text colour.
                if (this.theme == 5) {
                    alertDialogCreate.getWindow().setBackgroundDrawableResource(R.drawable.bk_dialog);
                    textView.setTextColor(this.colors.altTextColor);
                } else {
                    alertDialogCreate.getWindow().setBackgroundDrawableResource(R.drawable.bk_dialog_pm);
                    textView.setTextColor(this.colors.textColor);
                }
                // Replacing the positive button's listener after show takes over its click, so the
                // dialog no longer closes by itself and DialogButtonListener2 receives the picker
                // and dialog to handle it.
                alertDialogCreate.getButton(-1).setOnClickListener(new DialogButtonListener2(this, timePicker, alertDialogCreate, 7));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus opens the picker; losing focus does nothing.
        if (hasFocus) {
            try {
                showTimePicker();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
