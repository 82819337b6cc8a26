/*
 * Checks the two date fields and writes the ferias row; the name row is written only once that
 * succeeds, because it needs vacationId. The listener shares state with the fragment: vacationId
 * and nameId pick the rows, and nameDb and inputMethodManager are left set on it. Every outcome is
 * reported through showMessage, and any exception keeps the dialog open with its message shown.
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
 * Save button of the vacation dialog: mode 1 inserts a vacation, mode 0 updates vacationId. Both
 * dates are required and stored as dd/MM/yyyy in ferias; the collaborator's name goes to
 * nomeferias (updated when the vacation had a name row, nameId, else inserted). On success the
 * dialog closes and the list reloads; on failure it stays open.
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final VacationFragment fragment;
    public final EditText startField;
    public final EditText endField;
    public final EditText nameField;
    public final AlertDialog dialog;
    public final int mode;

    public DialogConfirmListener(VacationFragment fragment, EditText startField, EditText endField, EditText nameField, AlertDialog dialog, int mode) {
        this.fragment = fragment;
        this.startField = startField;
        this.endField = endField;
        this.nameField = nameField;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        VacationFragment fragment = this.fragment;
        // Only an empty field is refused. Spaces or a malformed date pass, and storedDate stores
        // them as typed.
        if (this.startField.getText().toString().length() <= 0) {
            this.startField.setError(fragment.getHostResources().getString(R.string.campodatai));
            this.startField.requestFocus();
            // Returning here leaves the dialog open with the error on the field.
            return;
        }
        if (this.endField.getText().toString().length() <= 0) {
            this.endField.setError(fragment.getHostResources().getString(R.string.campodataf));
            this.endField.requestFocus();
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("datai", storedDate(this.startField));
            values.put("dataf", storedDate(this.endField));
            SQLiteDatabase database = fragment.getHostActivity().openOrCreateDatabase("ferias.db", Context.MODE_PRIVATE, null);
            boolean saved;
            if (this.mode == 1) {
                long id = database.insert("ferias", "_id", values);
                // SQLiteDatabase.insert returns -1 on failure, so only a positive row id counts as
                // saved.
                saved = id > 0;
                if (saved) {
                    fragment.vacationId = (int) id;
                    // A new vacation has no name row yet. nameId 0 sends the name to an insert
                    // below instead of an update of another vacation's row.
                    fragment.nameId = 0;
                }
            } else {
                // update returns the number of rows changed, which is 0 when no row has
                // vacationId.
                saved = database.update("ferias", values, "_id=?", new String[]{String.valueOf(fragment.vacationId)}) > 0;
            }
            if (!saved) {
                showMessage(fragment.getHostResources().getString(this.mode == 1 ? R.string.erroinserir : R.string.erroatualizar), false);
                // The dialog stays open after a failed write.
                return;
            }
            showMessage(fragment.getHostResources().getString(this.mode == 1 ? R.string.inserido : R.string.trocaatualizada), true);
            ContentValues name = new ContentValues();
            // Written after the ferias write, so for a new vacation this is the id just inserted.
            name.put("idferias", fragment.vacationId);
            name.put("nome", this.nameField.getText().toString());
            fragment.nameDb = fragment.getHostActivity().openOrCreateDatabase("nomeferias.db", Context.MODE_PRIVATE, null);
            if (fragment.nameId != 0) {
                fragment.nameDb.update("nomeferias", name, "_id=?", new String[]{String.valueOf(fragment.nameId)});
            } else {
                fragment.nameDb.insert("nomeferias", "_id", name);
            }
            fragment.inputMethodManager = (InputMethodManager) fragment.getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard through the decor view's window token before the dialog
            // closes.
            fragment.inputMethodManager.hideSoftInputFromWindow(fragment.getHostActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
            this.dialog.dismiss();
            // The reload runs after the dismiss, so the list shows the saved dates and name.
            fragment.setupList();
        } catch (Exception e) {
            // Any exception, from opening a database to a write, lands here and leaves the dialog
            // open.
            showMessage(e.getMessage(), false);
        }
    }

    /** The field's date as stored: typed month-first dates are turned day-first. */
    private String storedDate(EditText field) {
        String date = field.getText().toString();
        MainActivity activity = (MainActivity) this.fragment.getHostActivity();
        // pt-BR, in any case, converts only when columnCount is 3. Other languages convert when
        // columnCount is 1 or 3. Any other combination stores the text unchanged.
        if ((!this.fragment.language.equalsIgnoreCase("pt-BR") && activity.columnCount == 1) || activity.columnCount == 3) {
            date = this.fragment.dateHelper.convertFormat(date, "MM/dd/yyyy", "dd/MM/yyyy");
        }
        return date;
    }

    private void showMessage(String text, boolean success) {
        // A successful write uses the positive background and text colours and a failure the
        // negative pair; applyStyle runs before show.
        MessageDialog message = new MessageBuilder(this.fragment.coordinatorLayout, text,
                success ? R.color.colorFundoSnackBarPos : R.color.colorFundoSnackBarNeg,
                success ? R.color.colorTextoSnackBarPos : R.color.colorTextoSnackBarNeg).build();
        message.applyStyle();
        message.show();
    }
}
