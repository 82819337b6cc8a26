/*
 * Click handler for a dialog's save button. Mode 0 adds a row to table horasextras, and any other
 * mode rewrites the row whose _id is fragment.IDEditar. Each click checks the date, start time,
 * end time and description fields in that order and stops at the first empty one, which gets an
 * error and focus. When all are filled, it parses the date and times from fixed character
 * positions and stores them as separate integer columns along with the description. It reports the
 * outcome through a MessageDialog on the fragment's coordinatorLayout; only success dismisses the
 * dialog, hides the keyboard and refreshes the fragment's list.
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

public final class SaveClickListener implements View.OnClickListener {
    /**
     * 0 selects insert; any other value selects an update of the row fragment.IDEditar.
     */
    public final int mode;
    /**
     * Supplies the context, activity, date-format settings, message anchor and list refresh. The
     * handler also writes the fragment's dateInput and inputMethodManager fields.
     */
    public final OvertimeFragment fragment;
    public final EditText dateEdit;
    public final EditText startTimeEdit;
    public final EditText endTimeEdit;
    public final EditText descriptionEdit;
    public final AlertDialog dialog;

    public SaveClickListener(OvertimeFragment fragment, EditText dateEdit, EditText startTimeEdit,
                             EditText endTimeEdit, EditText descriptionEdit, AlertDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.dateEdit = dateEdit;
        this.startTimeEdit = startTimeEdit;
        this.endTimeEdit = endTimeEdit;
        this.descriptionEdit = descriptionEdit;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Validation stops at the first empty field, so each click shows at most one error
                // and writes nothing until every field has text.
                if (EditTextUtils.textLength(dateEdit) <= 0) {
                    dateEdit.setError(fragment.getContext().getString(R.string.enter_date));
                    dateEdit.requestFocus();
                } else if (EditTextUtils.textLength(startTimeEdit) <= 0) {
                    startTimeEdit.setError(fragment.getContext().getString(R.string.enter_start_time));
                    startTimeEdit.requestFocus();
                } else if (EditTextUtils.textLength(endTimeEdit) <= 0) {
                    endTimeEdit.setError(fragment.getContext().getString(R.string.enter_end_time));
                    endTimeEdit.requestFocus();
                } else if (EditTextUtils.textLength(descriptionEdit) <= 0) {
                    descriptionEdit.setError(fragment.getContext().getString(R.string.enter_description));
                    descriptionEdit.requestFocus();
                } else {
                    // Opens the database file in the activity's private storage, creating it if
                    // absent.
                    SQLiteDatabase database = fragment.getActivity().openOrCreateDatabase("horasextras.db", Context.MODE_PRIVATE, null);

                    ContentValues data = new ContentValues();

                    // The date text is stored in the fragment's dateInput field, overwritten by
                    // each complete save click.
                    fragment.dateInput = dateEdit.getText().toString();

                    // When the language tag is not pt-BR and columnCount is 1, or whenever
                    // columnCount is 3, the text goes through datas.reformat with MM/dd/yyyy and
                    // dd/MM/yyyy, the day-first order the substrings below read.
                    if ((!fragment.LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity)fragment.getActivity()).columnCount == 1) || ((MainActivity)fragment.getActivity()).columnCount == 3)
                        fragment.dateInput = fragment.datas.reformat(fragment.dateInput,"MM/dd/yyyy","dd/MM/yyyy");

                    // Fixed positions assume dd/MM/yyyy and HH:mm: chars 0-1, 3-4 and 6-9 of the
                    // date, and 0-1 and 3-4 of each time. For example, a start time of 08:30 gives
                    // horai 8 and minutoi 30. Shorter text throws StringIndexOutOfBoundsException
                    // and non-digits throw NumberFormatException, and neither is caught here.
                    int dia = Integer.parseInt(String.valueOf(fragment.dateInput).substring(0, 2));
                    int mes = Integer.parseInt(String.valueOf(fragment.dateInput).substring(3, 5));
                    int ano = Integer.parseInt(String.valueOf(fragment.dateInput).substring(6, 10));
                    int horai = Integer.parseInt(String.valueOf(startTimeEdit.getText()).substring(0, 2));
                    int minutoi = Integer.parseInt(String.valueOf(startTimeEdit.getText()).substring(3, 5));
                    int horaf = Integer.parseInt(String.valueOf(endTimeEdit.getText()).substring(0, 2));
                    int minutof = Integer.parseInt(String.valueOf(endTimeEdit.getText()).substring(3, 5));

                    data.put("dia", dia);
                    data.put("mes", mes);
                    data.put("ano", ano);
                    data.put("horai", horai);
                    data.put("minutoi", minutoi);
                    data.put("horaf", horaf);
                    data.put("minutof", minutof);
                    data.put("descricao", descriptionEdit.getText().toString());

                    // insert returns the new row id, or -1 on failure; only a positive id counts
                    // as saved.
                    long inserted = database.insert("horasextras", "_id", data);

                    MessageDialog messageDialog;
                    if (inserted > 0) {
                        messageDialog = new MessageBuilder(fragment.coordinatorLayout, fragment.getContext().getString(R.string.message_success),
                                R.color.info, R.color.blue).build();
                        messageDialog.show();
                        messageDialog.reveal();

                        // The keyboard is hidden only when the manager, the activity, its focused
                        // view and that view's window token all exist.
                        fragment.inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (fragment.inputMethodManager != null && fragment.getActivity() != null && fragment.getActivity().getCurrentFocus() != null && fragment.getActivity().getCurrentFocus().getWindowToken() != null)
                            fragment.inputMethodManager.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), 0);

                        // Dismissing only on success leaves the dialog open, with the typed
                        // values, after a failed insert.
                        dialog.dismiss();

                        fragment.refreshList();
                    } else {
                        messageDialog = new MessageBuilder(fragment.coordinatorLayout, fragment.getContext().getString(R.string.message_save_error),
                                R.color.warning, R.color.red).build();
                        messageDialog.show();
                        messageDialog.reveal();
                    }
                }
                break;

            default:
                // Same validation, date handling and parsing as mode 0; only the write differs.
                if (EditTextUtils.textLength(dateEdit) <= 0) {
                    dateEdit.setError(fragment.getContext().getString(R.string.enter_date));
                    dateEdit.requestFocus();
                } else if (EditTextUtils.textLength(startTimeEdit) <= 0) {
                    startTimeEdit.setError(fragment.getContext().getString(R.string.enter_start_time));
                    startTimeEdit.requestFocus();
                } else if (EditTextUtils.textLength(endTimeEdit) <= 0) {
                    endTimeEdit.setError(fragment.getContext().getString(R.string.enter_end_time));
                    endTimeEdit.requestFocus();
                } else if (EditTextUtils.textLength(descriptionEdit) <= 0) {
                    descriptionEdit.setError(fragment.getContext().getString(R.string.enter_description));
                    descriptionEdit.requestFocus();
                } else {
                    SQLiteDatabase database = fragment.getActivity().openOrCreateDatabase("horasextras.db", Context.MODE_PRIVATE, null);

                    ContentValues data = new ContentValues();

                    fragment.dateInput = dateEdit.getText().toString();

                    if ((!fragment.LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity)fragment.getActivity()).columnCount == 1) || ((MainActivity)fragment.getActivity()).columnCount == 3)
                        fragment.dateInput = fragment.datas.reformat(fragment.dateInput,"MM/dd/yyyy","dd/MM/yyyy");

                    int dia = Integer.parseInt(String.valueOf(fragment.dateInput).substring(0, 2));
                    int mes = Integer.parseInt(String.valueOf(fragment.dateInput).substring(3, 5));
                    int ano = Integer.parseInt(String.valueOf(fragment.dateInput).substring(6, 10));
                    int horai = Integer.parseInt(String.valueOf(startTimeEdit.getText()).substring(0, 2));
                    int minutoi = Integer.parseInt(String.valueOf(startTimeEdit.getText()).substring(3, 5));
                    int horaf = Integer.parseInt(String.valueOf(endTimeEdit.getText()).substring(0, 2));
                    int minutof = Integer.parseInt(String.valueOf(endTimeEdit.getText()).substring(3, 5));

                    data.put("dia", dia);
                    data.put("mes", mes);
                    data.put("ano", ano);
                    data.put("horai", horai);
                    data.put("minutoi", minutoi);
                    data.put("horaf", horaf);
                    data.put("minutof", minutof);
                    data.put("descricao", descriptionEdit.getText().toString());

                    // update returns the number of rows changed. A result of 0, for example when
                    // no row has that _id, is reported as an edit error.
                    int updated = database.update("horasextras", data, "_id=?", new String[]{String.valueOf(fragment.IDEditar)});

                    MessageDialog messageDialog;
                    if (updated > 0) {
                        messageDialog = new MessageBuilder(fragment.coordinatorLayout, fragment.getContext().getString(R.string.message_edited_success),
                                R.color.info, R.color.blue).build();
                        messageDialog.show();
                        messageDialog.reveal();

                        fragment.inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (fragment.inputMethodManager != null && fragment.getActivity() != null && fragment.getActivity().getCurrentFocus() != null && fragment.getActivity().getCurrentFocus().getWindowToken() != null)
                            fragment.inputMethodManager.hideSoftInputFromWindow(fragment.getActivity().getCurrentFocus().getWindowToken(), 0);

                        // As in mode 0, the dialog closes only after a successful write.
                        dialog.dismiss();

                        fragment.refreshList();
                    } else {
                        messageDialog = new MessageBuilder(fragment.coordinatorLayout, fragment.getContext().getString(R.string.message_edit_error),
                                R.color.warning, R.color.red).build();
                        messageDialog.show();
                        messageDialog.reveal();
                    }
                }

                break;
        }
    }
}
