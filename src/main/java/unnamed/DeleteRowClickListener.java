/*
 * Confirm button for the two delete dialogs of TrocasListFragment. Action 0 deletes one trocas row
 * by the fragment's trocaId. Any other action deletes the operador row by operatorId, then walks
 * the fragment's trocasCursor to remove that operator's trocas rows, plus each cursor row's alarm
 * row and scheduled alarm. A snackbar reports success or failure, and a success also hides the
 * soft keyboard. The dialog is dismissed in every outcome, and the operator path additionally pops
 * the back stack.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.mellero.AlarmReceiver;
import br.com.mellero.R;

public final class DeleteRowClickListener implements View.OnClickListener {
    public final int action;
    public final TrocasListFragment fragment;
    public final SQLiteDatabase database;
    public final AlertDialog dialog;

    public DeleteRowClickListener(TrocasListFragment fragment, SQLiteDatabase database, AlertDialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.database = database;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MessageDialog message;
        MessageBuilder messageBuilder;
        SQLiteDatabase database = this.database;
        AlertDialog dialog = this.dialog;
        TrocasListFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // delete returns the number of rows removed, so 0 means no row had this id, and
                // the failure snackbar is shown with nothing else touched.
                int deleted = database.delete("trocas", "_id=?", new String[]{String.valueOf(fragment.trocaId)});
                CoordinatorLayout coordinatorLayout = fragment.coordinatorLayout;
                if (deleted > 0) {
                    messageBuilder = new MessageBuilder(coordinatorLayout, fragment.resources().getString(R.string.apagado), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos);
                    message = messageBuilder.build();
                    message.configure();
                    message.show();
                    // The keyboard is hidden only when the input service, activity, focused view
                    // and window token all exist, because hideSoftInputFromWindow needs that
                    // token.
                    fragment.inputMethod = (InputMethodManager) fragment.hostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (fragment.inputMethod != null && fragment.hostActivity() != null && fragment.hostActivity().getCurrentFocus() != null && fragment.hostActivity().getCurrentFocus().getWindowToken() != null) {
                        fragment.inputMethod.hideSoftInputFromWindow(fragment.hostActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    // Runs only after the row delete succeeded, so a failed delete leaves the
                    // swap's alarm scheduled.
                    dropSwapAlarm(fragment.trocaId);
                    fragment.loadTrocas();
                } else {
                    messageBuilder = new MessageBuilder(coordinatorLayout, fragment.resources().getString(R.string.erroapagar), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg);
                    message = messageBuilder.build();
                    message.configure();
                    message.show();
                }
                dialog.dismiss();
                return;
            default:
                int deletedOperators = database.delete("operador", "_id=?", new String[]{String.valueOf(fragment.operatorId)});
                CoordinatorLayout operatorCoordinatorLayout = fragment.coordinatorLayout;
                if (deletedOperators > 0) {
                    messageBuilder = new MessageBuilder(operatorCoordinatorLayout, fragment.resources().getString(R.string.apagado), R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos);
                    message = messageBuilder.build();
                    message.configure();
                    message.show();
                    try {
                        // The count is taken before the loop, which advances the cursor once per
                        // row; column 0 of each row is used as the swap id for its alarm.
                        int trocasCount = fragment.trocasCursor.getCount();
                        fragment.trocasDatabase = fragment.hostActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
                        // moveToFirst returns false on an empty cursor, so an operator with no
                        // swaps skips straight to hiding the keyboard.
                        if (fragment.trocasCursor.moveToFirst()) {
                            for (int i = 0; i < trocasCount; i++) {
                                // Removes the trocas rows that belong to the deleted operator, and
                                // each swap's alarm row and alarm, as deleting one swap does.
                                fragment.trocasDatabase.delete("trocas", "_idop=?", new String[]{String.valueOf(fragment.operatorId)});
                                dropSwapAlarm(fragment.trocasCursor.getInt(0));
                                fragment.trocasCursor.moveToNext();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fragment.inputMethod = (InputMethodManager) fragment.hostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (fragment.inputMethod != null && fragment.hostActivity() != null && fragment.hostActivity().getCurrentFocus() != null && fragment.hostActivity().getCurrentFocus().getWindowToken() != null) {
                        fragment.inputMethod.hideSoftInputFromWindow(fragment.hostActivity().getCurrentFocus().getWindowToken(), 0);
                    }
                    // Returns from the operator screen. A failure here is logged rather than
                    // thrown, so the dialog below is still dismissed.
                    try {
                        fragment.hostActivity().fragmentManager().popBack();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    messageBuilder = new MessageBuilder(operatorCoordinatorLayout, fragment.resources().getString(R.string.erroapagar), R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg);
                    message = messageBuilder.build();
                    message.configure();
                    message.show();
                }
                dialog.dismiss();
                return;
        }
    }

    /** The swap's alarm row and its alarm (request code = swap id) go with the swap. */
    private void dropSwapAlarm(int trocaId) {
        // The alarm database is reopened and stored on the fragment on every call, including once
        // per swap in the operator loop.
        fragment.alarmDatabase = fragment.hostActivity().openOrCreateDatabase("alarmestrocas.db", Context.MODE_PRIVATE, null);
        fragment.alarmDatabase.delete("alarmestrocas", "idtroca = ?", new String[]{String.valueOf(trocaId)});
        // AlarmManager.cancel removes alarms whose PendingIntent matches on both intent and
        // request code, so the same AlarmReceiver intent and the swap id are rebuilt here.
        PendingIntent alarm = PendingIntent.getBroadcast(fragment.hostActivity(), trocaId, new Intent(fragment.hostActivity(), AlarmReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) fragment.hostActivity().getSystemService(Context.ALARM_SERVICE)).cancel(alarm);
    }
}
