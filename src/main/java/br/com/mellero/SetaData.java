/*
 * Turns an EditText into a date field that opens a DatePicker dialog whenever the field gains
 * focus or is clicked. The constructor registers the instance as focus listener and adds a click
 * listener, and both call AbrirDatePicker. That method blocks typed input, inflates the picker,
 * preloads it from the field's current text if there is any, and shows a dialog. Its confirm
 * button writes the chosen date back in the pattern passed as formato, while cancel leaves the
 * field untouched.
 */
package br.com.mellero;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

class SetaData implements View.OnFocusChangeListener {
    private EditText editText;
    /**
     * Created once and reused by every confirm, so calendar fields other than year, month and day
     * keep their values from construction.
     */
    private Calendar myCalendar;
    private Context contexto;
    private String TituloDialog = "";
    private String Formato = "";
    /**
     * Keeps the dd.MM.yyyy form of the last text parsed with Formato between calls.
     */
    String Dataformatada = "";
    public SetaData(EditText editText, Context contexto, String TituloDialog, String formato) {
        try {
            this.editText = editText;
            // Registering here opens the dialog on focus; the click listener below covers taps on
            // a field that already has focus, where no focus change fires.
            this.editText.setOnFocusChangeListener(this);
            myCalendar = Calendar.getInstance();
            this.contexto = contexto;
            this.TituloDialog = TituloDialog;
            this.Formato = formato;

            this.editText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View b) {
                    AbrirDatePicker();
                }
            });
        }
        catch (Exception Ex){
            // A failure while wiring is only logged, and the field may then lack one or both
            // listeners.
            Ex.printStackTrace();
        }
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus){
        if(hasFocus){
            try {
                AbrirDatePicker();
            }
            catch (Exception Ex){
                Ex.printStackTrace();
            }
        }
    }
    public void AbrirDatePicker() {

        try {
            // TYPE_NULL turns off text input, so the field's value only arrives through the
            // dialog.
            editText.setInputType(InputType.TYPE_NULL);
            LayoutInflater li = (LayoutInflater) contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptsView = li.inflate(R.layout.date_picker, null, false);
            final DatePicker myDatePicker = (DatePicker) promptsView.findViewById(R.id.datePicker1);

            if (editText.getText().toString().length() == 0) {
                //está vazio
            } else {
                // A 10-character value is parsed with Formato and rewritten as dd.MM.yyyy, so
                // fixed offsets pick the day at 0-2, the month at 3-5 and the year at 6-10
                // whatever order Formato uses; if the parse fails, data stays null, format throws
                // and the outer catch ends the method without a dialog.
                if (editText.getText().toString().length() == 10) {
                    SimpleDateFormat sdf = new SimpleDateFormat(Formato);
                    Date data = null;
                    try {
                        data = sdf.parse(editText.getText().toString());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    String pattern = "dd.MM.yyyy";
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                    Dataformatada = simpleDateFormat.format(data);

                    // DatePicker months start at 0, so month digits 12 become 11.
                    myDatePicker.updateDate(
                            Integer.parseInt(String
                                    .valueOf(Dataformatada.substring(6, 10))),
                            (Integer.parseInt(String.valueOf(Dataformatada.substring(3, 5))) - 1),
                            Integer.parseInt(String.valueOf(Dataformatada.substring(0, 2)))
                    );
                } else {
                    // Other non-empty lengths are read straight from the text at the same offsets,
                    // so day, month and year must already sit at 0, 3 and 6; shorter or
                    // non-numeric text throws and the dialog is skipped.
                    myDatePicker.updateDate(
                            Integer.parseInt(String
                                    .valueOf(editText.getText()
                                            .toString().substring(6, 10))),
                            (Integer.parseInt(String.valueOf(editText
                                    .getText()
                                    .toString().substring(3, 5))) - 1),
                            Integer.parseInt(String.valueOf(editText
                                    .getText().toString().substring(0, 2)))
                    );
                }
            }

            new AlertDialog.Builder(
                    contexto)
                    .setView(promptsView)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(
                            TituloDialog)
                    .setNegativeButton(
                            contexto.getResources().getString(R.string.cancelar),
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int which
                                ) {
                                    // Cancela.
                                    dialog.dismiss();
                                }
                            })
                    .setPositiveButton(
                            contexto.getString(R.string.confirmar),
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int which
                                ) {

                                    String myFormat = Formato;
                                    // Locale.US keeps digits and any month names in the output
                                    // independent of the device language.
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                                    // Only year, month and day are copied from the picker; any
                                    // time fields in Formato come from myCalendar's creation time.
                                    myCalendar.set(Calendar.YEAR,
                                            myDatePicker.getYear());
                                    myCalendar.set(Calendar.MONTH,
                                            myDatePicker.getMonth());
                                    myCalendar
                                            .set(Calendar.DAY_OF_MONTH,
                                                    myDatePicker
                                                            .getDayOfMonth());

                                    editText.setText(sdf
                                            .format(myCalendar.getTime()));
                                    // The cursor moves to the end, and any error shown on the
                                    // field is cleared.
                                    editText.setSelection(editText.getText().length());
                                    editText.setError(null);
                                    dialog.dismiss();
                                }
                            }).show();
        }
        catch (Exception Ex){
            // Inflation or dialog errors are logged, and no dialog appears.
            Ex.printStackTrace();
        }
    }
}
