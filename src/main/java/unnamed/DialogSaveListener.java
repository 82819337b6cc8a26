/*
 * Checks the date and turns it day-first when the screen shows month-first dates, then writes one
 * trocas row. On success it keeps the row id, schedules the alarm from the fragment's fields,
 * hides the keyboard and reloads the list before closing the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

/**
 * Save button of the swap dialog: mode 1 inserts a swap for the screen's operator, mode 0 updates
 * the swap trocaId. The date is stored as dd/MM/yyyy, with the swap text (nomeText) and group
 * (obsText) chosen in the spinners and the notes. A saved swap gets its alarm, the dialog closes
 * and the list reloads; a failed save keeps the dialog open.
 */
public final class DialogSaveListener implements View.OnClickListener {
    public final TrocasListFragment fragment;
    public final EditText dateField;
    public final EditText notesField;
    public final AlertDialog dialog;
    public final int mode;

    public DialogSaveListener(TrocasListFragment fragment, EditText dateField, EditText notesField, AlertDialog dialog, int mode) {
        this.fragment = fragment;
        this.dateField = dateField;
        this.notesField = notesField;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        TrocasListFragment fragment = this.fragment;
        // An empty date stops here with an error on the field. Nothing is written and the dialog
        // stays open.
        if (this.dateField.getText().toString().length() <= 0) {
            this.dateField.setError(fragment.getResources().getString(R.string.campodata));
            this.dateField.requestFocus();
            return;
        }
        try {
            String date = this.dateField.getText().toString();
            // Month-first input is expected when columnCount is 3, or when it is 1 and the
            // language is not pt-BR. In every other case the date is stored as typed.
            if ((!fragment.language.equalsIgnoreCase("pt-BR") && ((MainActivity) fragment.getActivity()).columnCount == 1) || ((MainActivity) fragment.getActivity()).columnCount == 3) {
                date = fragment.dateHelper.convertDateFormat(date, "MM/dd/yyyy", "dd/MM/yyyy");
            }
            ContentValues values = new ContentValues();
            values.put("data", date);
            values.put("grupo", fragment.obsText);
            values.put("troca", fragment.nomeText);
            values.put("observ", this.notesField.getText().toString());
            SQLiteDatabase database = fragment.getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
            boolean saved;
            if (this.mode == 1) {
                values.put("_idop", fragment.operatorId);
                // SQLiteDatabase.insert returns -1 on failure, so only a positive row id counts as
                // saved.
                long id = database.insert("trocas", "_id", values);
                saved = id > 0;
                if (saved) {
                    // Keeping the new id makes the alarm and any later edit target the inserted
                    // row.
                    fragment.trocaId = (int) id;
                }
            } else {
                // update returns the number of changed rows, so a trocaId that matches no row is
                // reported as a failure.
                saved = database.update("trocas", values, "_id = ?", new String[]{String.valueOf(fragment.trocaId)}) > 0;
            }
            if (!saved) {
                showMessage(this.mode == 1 ? R.string.erroinserir : R.string.erroatualizar, false);
                return;
            }
            showMessage(this.mode == 1 ? R.string.inserido : R.string.trocaatualizada, true);
            // The alarm is keyed on trocaId, so an edited swap replaces its earlier alarm.
            fragment.dataText = date;
            fragment.observ = fragment.obsText;
            fragment.scheduleTrocaAlarm();
            fragment.inputMethod = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the soft keyboard through the window's root token before the list reloads.
            fragment.inputMethod.hideSoftInputFromWindow(fragment.getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
            fragment.loadTrocas();
            this.dialog.dismiss();
        } catch (Exception e) {
            // Any exception, such as a database error, is only logged. No message appears and the
            // dialog stays open.
            e.printStackTrace();
        }
    }

    /**
     * Builds the message on the fragment's coordinatorLayout, with the positive or negative
     * background and text colors.
     */
    private void showMessage(int text, boolean success) {
        MessageDialog message = new MessageBuilder(this.fragment.coordinatorLayout, this.fragment.getResources().getString(text),
                success ? R.color.colorFundoSnackBarPos : R.color.colorFundoSnackBarNeg,
                success ? R.color.colorTextoSnackBarPos : R.color.colorTextoSnackBarNeg).build();
        message.applyStyle();
        message.show();
    }
}
