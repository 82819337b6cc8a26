/*
 * Makes an EditText act as a 24-hour time field: focus or a click opens a TimePicker dialog, and
 * confirming writes the chosen time back as HH:mm. The constructor installs this object as focus
 * listener and adds a click listener, and both lead to AbrirTimePicker. That method blocks typed
 * input, preloads the picker from any text already in the field and builds the dialog, while
 * cancel leaves the field as it was.
 */
package br.com.mellero;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

class SetaHora implements View.OnFocusChangeListener {

    private EditText editText;
    /**
     * Created once and reused by every confirm; only hour and minute are overwritten, and only
     * they reach the HH:mm output.
     */
    private Calendar myCalendar;
    private Context contexto;
    private String TituloDialog = "";

    public SetaHora(EditText editText, Context contexto, String TituloDialog) {
        try {
            this.editText = editText;
            this.editText.setOnFocusChangeListener(this);
            myCalendar = Calendar.getInstance();
            this.contexto = contexto;
            this.TituloDialog = TituloDialog;

            // The click listener covers a field that already has focus, because onFocusChange does
            // not fire again then.
            this.editText.setOnClickListener(new View.OnClickListener() {
                public void onClick(View b) {
                    AbrirTimePicker();
                }
            });
        } catch (Exception Ex) {
            Ex.printStackTrace();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            try {
                AbrirTimePicker();
            } catch (Exception Ex) {
                Ex.printStackTrace();
            }
        }
    }

    public void AbrirTimePicker() {

        try {
            // TYPE_NULL turns off text input, so values come only from the dialog.
            editText.setInputType(InputType.TYPE_NULL);

            LayoutInflater li = (LayoutInflater) contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View promptsView = li.inflate(R.layout.time_picker, null, false);
            final TimePicker myTimePicker = (TimePicker) promptsView.findViewById(R.id.timePicker1);
            myTimePicker.setIs24HourView(true); //imposta il 24 h

            // Existing text is read as hours at offsets 0-2 and minutes at 3-5, so "09:45" sets 9
            // and 45; shorter or non-numeric text throws, and the catch below skips the dialog.
            if (editText.getText().toString().length() == 0) {
                //está vazio
            } else {

                // Seta a hora do campo
                if (Build.VERSION.SDK_INT >= 23) {
                    // setHour and setMinute exist from API 23; older releases use setCurrentHour
                    // and setCurrentMinute, and the confirm handler reads the picker back with the
                    // same split.
                    myTimePicker.setHour(Integer.parseInt(String
                            .valueOf(editText.getText().toString().substring(0, 2))));
                    myTimePicker.setMinute(Integer.parseInt(String
                            .valueOf(editText.getText().toString().substring(3, 5))));
                } else {
                    myTimePicker.setCurrentHour(Integer.parseInt(String
                            .valueOf(editText.getText().toString().substring(0, 2))));
                    myTimePicker.setCurrentMinute(Integer.parseInt(String
                            .valueOf(editText.getText().toString().substring(3, 5))));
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


                                    String myFormat = "HH:mm";
                                    // Hour 7 and minute 5 format to 07:05, since HH and mm pad
                                    // with zeros.
                                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

                                    if (Build.VERSION.SDK_INT >= 23) {
                                        myCalendar.set(Calendar.HOUR_OF_DAY, myTimePicker.getHour());
                                        myCalendar.set(Calendar.MINUTE, myTimePicker.getMinute());
                                    } else {
                                        myCalendar.set(Calendar.HOUR_OF_DAY, myTimePicker.getCurrentHour());
                                        myCalendar.set(Calendar.MINUTE, myTimePicker.getCurrentMinute());
                                    }

                                    editText.setText(sdf.format(myCalendar.getTime()));
                                    // The cursor moves to the end, and any error shown on the
                                    // field is cleared.
                                    editText.setSelection(editText.getText().length());
                                    editText.setError(null);
                                    dialog.dismiss();


                                }
                            }).show();
        } catch (Exception Ex) {
            // Errors are only logged, and no dialog appears.
            Ex.printStackTrace();
        }
    }


}
