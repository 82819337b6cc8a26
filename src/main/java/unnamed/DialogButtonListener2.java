/*
 * Handles a click on a button of one of several app dialogs, choosing what to do from the action
 * code given at construction. Codes 0 to 2 delete one row (event, vacation or overtime) by the
 * host's id, show a result message, hide the keyboard and reload the host's list; code 0 also
 * cancels the event's alarm. Code 3 renames an operator row and any unlisted code inserts a new
 * one, both in operador.db. Code 4 shifts MainActivity's table date, code 5 stores a picked start
 * date and scans nearby days for vacations, and codes 6 and 7 write a picked date or time into a
 * text field. Each branch casts host and source to its own types, so all three constructor values
 * must be chosen together.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import br.com.mellero.AlarmReceiver;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DialogButtonListener2 implements View.OnClickListener {
    /**
     * Codes 0 to 7 each have their own branch; any other value, negative ones included, runs the
     * operator-insert branch under default.
     */
    public final int action;
    /**
     * Host and source must have the types the chosen branch casts to. For example, action 0 needs
     * a TurnTableFragment and an open SQLiteDatabase, and action 6 needs a DatePickerField and a
     * DatePicker; a mismatch throws ClassCastException on click.
     */
    public final Object host;
    public final Object source;
    /**
     * Branches 0 to 2 and 5 to 7 close the dialog on every click, while branches 3, 4 and default
     * close it only on success, so the user can correct the input and press again.
     */
    public final AlertDialog dialog;

    public DialogButtonListener2(final Object host, final Object source, final AlertDialog dialog, final int action) {
        this.action = action;
        this.host = host;
        this.source = source;
        this.dialog = dialog;
    }

    public final void onClick(final View view) {
        int action = this.action;
        Object host = this.host;
        Object source = this.source;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                final TurnTableFragment turnTableFragment = (TurnTableFragment) host;
                final SQLiteDatabase db = (SQLiteDatabase) source;
                // delete returns the number of rows removed, so 0 means no row had this _id, and
                // the error message is shown instead of the reload.
                if (db.delete("eventos", "_id=?", new String[]{turnTableFragment.eventId}) > 0) {
                    final MessageDialog eventDeletedMessage = new MessageBuilder(turnTableFragment.coordinatorLayout, turnTableFragment.getResources().getString(R.string.apagado), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos).build();
                    eventDeletedMessage.applyStyle();
                    eventDeletedMessage.show();
                    turnTableFragment.inputMethodManager = (InputMethodManager) turnTableFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // hideSoftInputFromWindow needs the window token of the focused view; this
                    // chain of checks skips hiding when no view has focus.
                    if ((turnTableFragment.inputMethodManager != null) && (turnTableFragment.getActivity() != null) && (turnTableFragment.getActivity().getCurrentFocus() != null) && (turnTableFragment.getActivity().getCurrentFocus().getWindowToken() != null)) {
                        turnTableFragment.inputMethodManager.hideSoftInputFromWindow(turnTableFragment.getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    // Cancel the alarm registered for the deleted event, if there is one
                    turnTableFragment.alarmesDb = turnTableFragment.getActivity().openOrCreateDatabase("alarmes.db", Context.MODE_PRIVATE, (SQLiteDatabase.CursorFactory) null);
                    // moveToFirst is false when the event has no alarm row, and then the whole
                    // alarm cancellation is skipped.
                    turnTableFragment.alarmesCursor = turnTableFragment.alarmesDb.rawQuery("SELECT * FROM alarmes WHERE idevento = ?", new String[]{String.valueOf(turnTableFragment.eventId)});
                    if (turnTableFragment.alarmesCursor.moveToFirst()) {
                        // The intent names AlarmReceiver explicitly, so both the immediate
                        // broadcast and the PendingIntent built below are routed to that receiver.
                        final Intent intent = new Intent(turnTableFragment.getActivity(), AlarmReceiver.class);
                        final AlarmManager alarmManager = (AlarmManager) turnTableFragment.getActivity().getSystemService(Context.ALARM_SERVICE);
                        // eventId must parse as an int, because it is used both as the AlarmeID
                        // extra and as the PendingIntent request code; a non-numeric id throws
                        // NumberFormatException.
                        intent.putExtra("AlarmeID", Integer.parseInt(turnTableFragment.eventId));
                        intent.putExtra("Evento_Troca", 1);
                        intent.putExtra("Estado", 0);
                        // The receiver gets this broadcast at once, with Estado 0. This is
                        // separate from cancelling the scheduled alarm below.
                        turnTableFragment.getActivity().sendBroadcast(intent);

                        PendingIntent broadcast;
                        // From API 31 (S), a PendingIntent must state its mutability, and
                        // FLAG_MUTABLE exists only from that level, so older devices get the plain
                        // flag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // AlarmManager.cancel matches by request code and by intent equality,
                            // and extras are not compared. So this rebuilt PendingIntent for the
                            // same eventId and AlarmReceiver matches an alarm registered under
                            // that code. FLAG_UPDATE_CURRENT replaces the extras of any existing
                            // match.
                            broadcast = PendingIntent.getBroadcast(turnTableFragment.getActivity(), Integer.parseInt(turnTableFragment.eventId), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                        } else {
                            broadcast = PendingIntent.getBroadcast(turnTableFragment.getActivity(), Integer.parseInt(turnTableFragment.eventId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                        }
                        // getSystemService can return null, and then only the alarm row deletion
                        // below still happens.
                        if (alarmManager != null) {
                            alarmManager.cancel(broadcast);
                        }
                        // AlarmService finds no event row any more, so the alarm row goes here.
                        turnTableFragment.alarmesDb.delete("alarmes", "idevento = ?", new String[]{turnTableFragment.eventId});
                    }
                    // The event list is reloaded only after a successful delete, so the deleted
                    // row disappears from the screen.
                    turnTableFragment.loadEvents();
                } else {
                    // When no event row was deleted, its alarm and alarm row are left untouched.
                    final MessageDialog eventFailedMessage = new MessageBuilder(turnTableFragment.coordinatorLayout, turnTableFragment.getResources().getString(R.string.erroapagar), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
                    eventFailedMessage.applyStyle();
                    eventFailedMessage.show();
                }
                // Unlike the operator branches, this dialog closes whether the delete succeeded or
                // not.
                dialog.dismiss();
                break;
            case 1:
                final VacationFragment vacationFragment = (VacationFragment) host;
                final SQLiteDatabase database = (SQLiteDatabase) source;
                // vacationId is turned into text with String.valueOf because delete takes its
                // where arguments as strings.
                if (database.delete("ferias", "_id=?", new String[]{String.valueOf(vacationFragment.vacationId)}) > 0) {
                    final MessageDialog vacationDeletedMessage = new MessageBuilder(vacationFragment.coordinatorLayout, vacationFragment.getResources().getString(R.string.apagado), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos).build();
                    vacationDeletedMessage.applyStyle();
                    vacationDeletedMessage.show();
                    vacationFragment.inputMethodManager = (InputMethodManager) vacationFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if ((vacationFragment.inputMethodManager != null) && (vacationFragment.getActivity() != null) && (vacationFragment.getActivity().getCurrentFocus() != null) && (vacationFragment.getActivity().getCurrentFocus().getWindowToken() != null)) {
                        vacationFragment.inputMethodManager.hideSoftInputFromWindow(vacationFragment.getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    // After the list is rebuilt, the activity recomputes its date range without
                    // the deleted vacation. This cast requires the fragment to be hosted by
                    // MainActivity.
                    vacationFragment.setupList();
                    ((MainActivity) vacationFragment.getActivity()).initDateRange();
                } else {
                    final MessageDialog vacationFailedMessage = new MessageBuilder(vacationFragment.coordinatorLayout, vacationFragment.getResources().getString(R.string.erroapagar), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
                    vacationFailedMessage.applyStyle();
                    vacationFailedMessage.show();
                }
                dialog.dismiss();
                break;
            case 2:
                final OvertimeFragment overtimeFragment = (OvertimeFragment) host;
                final SQLiteDatabase database2 = (SQLiteDatabase) source;
                // IDEditar is passed straight as the where argument for the _id match.
                if (database2.delete("horasextras", "_id=?", new String[]{overtimeFragment.IDEditar}) > 0) {
                    final MessageDialog overtimeDeletedMessage = new MessageBuilder(overtimeFragment.coordinatorLayout, overtimeFragment.getResources().getString(R.string.apagado), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos).build();
                    overtimeDeletedMessage.applyStyle();
                    overtimeDeletedMessage.show();
                    overtimeFragment.inputMethodManager = (InputMethodManager) overtimeFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if ((overtimeFragment.inputMethodManager != null) && (overtimeFragment.getActivity() != null) && (overtimeFragment.getActivity().getCurrentFocus() != null) && (overtimeFragment.getActivity().getCurrentFocus().getWindowToken() != null)) {
                        overtimeFragment.inputMethodManager.hideSoftInputFromWindow(overtimeFragment.getActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    overtimeFragment.refreshList();
                } else {
                    final MessageDialog overtimeFailedMessage = new MessageBuilder(overtimeFragment.coordinatorLayout, overtimeFragment.getResources().getString(R.string.erroapagar), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
                    overtimeFailedMessage.applyStyle();
                    overtimeFailedMessage.show();
                }
                dialog.dismiss();
                break;
            case 3:
                final TrocasListFragment trocasListFragment = (TrocasListFragment) host;
                final EditText editText = (EditText) source;
                // An empty field skips the database entirely and marks the field with an error
                // below.
                if (EditTextUtils.textLength(editText) > 0) {
                    try {
                        // operador.db is opened, or created if absent, in the app's private
                        // storage on every click.
                        final SQLiteDatabase openOrCreateDatabase = trocasListFragment.getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, (SQLiteDatabase.CursorFactory) null);
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put("nome", editText.getText().toString());
                        // update returns the number of changed rows, so 0 means no operator row
                        // has operatorId; the dialog then stays open.
                        if (openOrCreateDatabase.update("operador", contentValues, "_id = ?", new String[]{String.valueOf(trocasListFragment.operatorId)}) > 0) {
                            final MessageDialog operatorUpdatedMessage = new MessageBuilder(trocasListFragment.coordinatorLayout, trocasListFragment.getResources().getString(R.string.trocaatualizada), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos).build();
                            operatorUpdatedMessage.applyStyle();
                            operatorUpdatedMessage.show();
                            trocasListFragment.inputMethod = (InputMethodManager) trocasListFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if ((trocasListFragment.inputMethod != null) && (trocasListFragment.getActivity() != null) && (trocasListFragment.getActivity().getCurrentFocus() != null) && (trocasListFragment.getActivity().getCurrentFocus().getWindowToken() != null)) {
                                trocasListFragment.inputMethod.hideSoftInputFromWindow(trocasListFragment.getActivity().getCurrentFocus().getWindowToken(), 0);
                            }
                            // On success the dialog closes and the back stack is popped. An
                            // exception from popping is only printed, because the success message
                            // has already been shown.
                            dialog.dismiss();
                            try {
                                trocasListFragment.getActivity().getSupportFragmentManager().popBackStack();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            final MessageDialog operatorUpdateFailedMessage = new MessageBuilder(trocasListFragment.coordinatorLayout, trocasListFragment.getResources().getString(R.string.erroatualizar), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
                            operatorUpdateFailedMessage.applyStyle();
                            operatorUpdateFailedMessage.show();
                        }
                    } catch (Exception e) {
                        // Any exception from opening or updating the database is shown using its
                        // own message text, and the dialog stays open.
                        final MessageDialog operatorUpdateErrorMessage = new MessageBuilder(trocasListFragment.coordinatorLayout, e.getMessage(), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
                        operatorUpdateErrorMessage.applyStyle();
                        operatorUpdateErrorMessage.show();
                    }
                } else {
                    // The dialog stays open and focus moves to the field, so the user can type a
                    // name and press again.
                    editText.setError(trocasListFragment.getResources().getString(R.string.camponome));
                    editText.requestFocus();
                }
                break;
            case 4:
                final MainActivity mainActivity = (MainActivity) host;
                final EditText editText2 = (EditText) source;
                // Only empty text is rejected here. Text such as "abc", or a number too large for
                // an int, reaches Integer.parseInt below and throws NumberFormatException.
                if (EditTextUtils.textLength(editText2) <= 0) {
                    editText2.setError(mainActivity.getResources().getString(R.string.campoDias));
                    editText2.requestFocus();
                } else {
                    mainActivity.shiftedDays = Integer.parseInt(String.valueOf(editText2.getText()));
                    // Mode 1 moves the table date forward and mode 2 moves it back; for example,
                    // with 7 entered, mode 2 calls shiftDate(-7, currentTableDate).
                    if (mainActivity.columnMode == 1) {
                        mainActivity.currentTableDate = mainActivity.shiftDate(mainActivity.shiftedDays, mainActivity.currentTableDate);
                    } else if (mainActivity.columnMode == 2) {
                        mainActivity.currentTableDate = mainActivity.shiftDate(-1 * mainActivity.shiftedDays, mainActivity.currentTableDate);
                    } else if (mainActivity.columnMode == 3) {
                        // In mode 3 the date is not shifted and the stored shift is reset to 0.
                        // Any other mode keeps the parsed shift without moving the date.
                        mainActivity.shiftedDays = 0;
                    }
                    // pendingCount takes the static selectedIndex, which is shared by all
                    // MainActivity instances.
                    mainActivity.pendingCount = MainActivity.selectedIndex;
                    // Preferences are saved first, then the table refreshes, then the dialog
                    // closes and the schedule rows are rebuilt.
                    mainActivity.savePreferences();
                    mainActivity.refreshTable();
                    dialog.dismiss();
                    mainActivity.buildScheduleRows();
                }
                break;
            case 5:
                final MainActivity mainActivity2 = (MainActivity) host;
                final DatePicker datePicker = (DatePicker) source;
                mainActivity2.startDay = datePicker.getDayOfMonth();
                // DatePicker months count from 0, like Calendar.MONTH, so the value is stored and
                // set unchanged; March is 2.
                mainActivity2.startMonth = datePicker.getMonth();
                mainActivity2.baseYear = datePicker.getYear();
                final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
                final Calendar instance = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
                instance.set(Calendar.DATE, mainActivity2.startDay);
                instance.set(Calendar.MONTH, mainActivity2.startMonth);
                instance.set(Calendar.YEAR, mainActivity2.baseYear);
                // referenceDate holds a two-digit day, month and year separated by dots, taken
                // from the calendar just set.
                mainActivity2.referenceDate = simpleDateFormat.format(instance.getTime());
                final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                simpleDateFormat.setLenient(false);
                final String referenceDate = mainActivity2.referenceDate;
                // The scan window starts 2*fontSize days before referenceDate. With fontSize 3 the
                // offset is -6; the loop then runs i from 0 to 12 and checks 13 days centred on
                // the chosen date.
                final int startOffset = -1 * (mainActivity2.fontSize * 2);
                final String referenceDate2 = mainActivity2.shiftDate(startOffset, referenceDate);
                // Look for a vacation that starts or ends on any day around the chosen date
                for (int i = 0; i <= mainActivity2.fontSize * 4; ++i) {
                    // Each day is converted by convertDateFormat before it is compared with the
                    // datai and dataf columns. Each pass opens ferias.db again and stores the
                    // handle in databaseFerias.
                    final String dayDate = MainActivity.convertDateFormat(mainActivity2.shiftDate(i, referenceDate2));
                    mainActivity2.cursor = (mainActivity2.databaseFerias = mainActivity2.openOrCreateDatabase("ferias.db", Context.MODE_PRIVATE, (SQLiteDatabase.CursorFactory) null)).rawQuery("SELECT * FROM ferias WHERE datai = ? OR dataf = ?", new String[] { dayDate, dayDate });
                    // Each matching day overwrites the stored fields, so the match found latest in
                    // the window decides the final values.
                    if (mainActivity2.cursor.moveToFirst()) {
                        try {
                            // vacationStartDate and defaultDate take the raw text of column 1
                            // before any parsing, so they change even when the parse below fails.
                            final String defaultDate = mainActivity2.cursor.getString(1);
                            mainActivity2.vacationStartDate = defaultDate;
                            mainActivity2.defaultDate = defaultDate;
                            // Columns 1 and 2 must be in dd/MM/yyyy form; a parse failure is
                            // printed and leaves vacationStart or vacationEnd as they were.
                            mainActivity2.vacationStart = simpleDateFormat2.parse(mainActivity2.cursor.getString(1));
                            mainActivity2.vacationEnd = simpleDateFormat2.parse(mainActivity2.cursor.getString(2));
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The cursor is closed on every pass, matched or not, before the next query
                    // replaces it.
                    mainActivity2.cursor.close();
                }
                // updateVacationInfo runs even when no day matched; the vacation fields then keep
                // their earlier values.
                mainActivity2.updateVacationInfo();
                // cancel() also runs any cancel listener set on the dialog before dismissing it.
                dialog.cancel();
                break;
            case 6:
                final DatePickerField datePickerField = (DatePickerField) host;
                // The pattern comes from the field itself. Locale.US keeps digits and month names
                // the same whatever the device locale.
                final SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat(datePickerField.dateFormat, Locale.US);
                // The shared calendar keeps its time-of-day fields; only year, month and day are
                // replaced.
                final Calendar calendar = datePickerField.calendar;
                final DatePicker datePicker2 = (DatePicker) source;
                calendar.set(Calendar.YEAR, datePicker2.getYear());
                calendar.set(Calendar.MONTH, datePicker2.getMonth());
                calendar.set(Calendar.DATE, datePicker2.getDayOfMonth());
                final EditText input = datePickerField.input;
                input.setText(simpleDateFormat3.format(calendar.getTime()));
                // Moving the selection to the text length puts the cursor after the new text, and
                // setError(null) then clears any earlier validation message.
                input.setSelection(input.getText().length());
                input.setError(null);
                dialog.dismiss();
                break;
            case 7:
                // HH is the 24-hour clock, so hour 14 and minute 5 are written as "14:05".
                final SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat("HH:mm", Locale.US);
                final TimeInputWatcher timeInputWatcher = (TimeInputWatcher) host;
                final Calendar calendar2 = timeInputWatcher.calendar;
                final TimePicker timePicker = (TimePicker) source;
                // TimePicker.getHour and getMinute exist from API 23. The calendar's date and
                // seconds are left as they were.
                calendar2.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                calendar2.set(Calendar.MINUTE, timePicker.getMinute());
                final EditText editText3 = timeInputWatcher.editText;
                editText3.setText(simpleDateFormat4.format(calendar2.getTime()));
                editText3.setSelection(editText3.getText().length());
                editText3.setError(null);
                dialog.dismiss();
                break;
            default:
                // Every code other than 0 to 7 ends up here.
                final OperatorFragment operatorFragment = (OperatorFragment) host;
                final EditText editText4 = (EditText) source;
                if (EditTextUtils.textLength(editText4) > 0) {
                    try {
                        final SQLiteDatabase openOrCreateDatabase2 = operatorFragment.getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, (SQLiteDatabase.CursorFactory) null);
                        final ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("nome", editText4.getText().toString());
                        // insert returns the new row id, or -1 on failure, so the > 0 check treats
                        // -1 as failure. The "_id" null-column argument only matters for empty
                        // values, and nome is always put.
                        if (openOrCreateDatabase2.insert("operador", "_id", contentValues2) > 0L) {
                            final MessageDialog operatorAddedMessage = new MessageBuilder(operatorFragment.coordinatorLayout, operatorFragment.getResources().getString(R.string.inserido), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos).build();
                            operatorAddedMessage.applyStyle();
                            operatorAddedMessage.show();
                            operatorFragment.inputMethodManager = (InputMethodManager) operatorFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if ((operatorFragment.inputMethodManager != null) && (operatorFragment.getActivity() != null) && (operatorFragment.getActivity().getCurrentFocus() != null) && (operatorFragment.getActivity().getCurrentFocus().getWindowToken() != null)) {
                                operatorFragment.inputMethodManager.hideSoftInputFromWindow(operatorFragment.getActivity().getCurrentFocus().getWindowToken(), 0);
                            }
                            // On success the dialog closes and the summary reloads; on failure or
                            // exception it stays open for another try.
                            dialog.dismiss();
                            operatorFragment.loadSummary();
                        } else {
                            final MessageDialog operatorAddFailedMessage = new MessageBuilder(operatorFragment.coordinatorLayout, operatorFragment.getResources().getString(R.string.erroinserir), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
                            operatorAddFailedMessage.applyStyle();
                            operatorAddFailedMessage.show();
                        }
                    } catch (Exception e) {
                        final MessageDialog operatorAddErrorMessage = new MessageBuilder(operatorFragment.coordinatorLayout, e.getMessage(), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
                        operatorAddErrorMessage.applyStyle();
                        operatorAddErrorMessage.show();
                    }
                } else {
                    // Like branch 3, an empty name only marks the field and focuses it; nothing is
                    // written.
                    editText4.setError(operatorFragment.getResources().getString(R.string.camponome));
                    editText4.requestFocus();
                }
                break;
        }
    }
}
