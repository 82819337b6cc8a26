/*
 * Handles the save button of an event dialog by checking the date, hour, event and, when the
 * fragment's repeatInterval is nonzero, minute fields in that order, stopping at the first empty
 * one with an error and focus on it. It then copies the fields into the fragment's alarmDate,
 * alarmTime and alarmTitle and writes a row to the eventos table of eventos.db: mode 0 updates the
 * row whose _id is the fragment's eventId, and any other mode inserts a new row. On success it
 * shows a positive message, schedules or cancels the alarm, hides the keyboard, dismisses the
 * dialog and reloads the event list. On failure it shows a negative message and leaves the dialog
 * open.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import br.com.mellero.AlarmReceiver;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

public final class EventSaveClickListener implements View.OnClickListener {

	/**
	 * 0 selects an update of an existing event, and any other value inserts a new one.
	 */
	public final int mode;
	public final TurnTableFragment fragment;
	public final EditText dateField;
	public final EditText hourField;
	public final EditText eventField;
	public final EditText minuteField;
	/**
	 * The dialog holding the fields; it is dismissed only after a successful write.
	 */
	public final AlertDialog controller;

	public EventSaveClickListener(TurnTableFragment fragment, EditText dateField, EditText hourField,
								  EditText eventField, EditText minuteField, AlertDialog controller, int mode) {
		this.mode = mode;
		this.fragment = fragment;
		this.dateField = dateField;
		this.hourField = hourField;
		this.eventField = eventField;
		this.minuteField = minuteField;
		this.controller = controller;
	}

	@Override
	public final void onClick(View view) {
		switch(mode) {
			case 0: {
				// The order of these checks decides which field gets the error when several are
				// empty: date first, then hour, then event.
				if (TextHelpers.lengthOf(this.dateField) <= 0) {
					this.dateField.setError(this.fragment.hostResources().getString(R.string.campodata));
					this.dateField.requestFocus();
					return;
				}
				if (TextHelpers.lengthOf(this.hourField) <= 0) {
					this.hourField.setError(this.fragment.hostResources().getString(R.string.campohora));
					this.hourField.requestFocus();
					return;
				}
				if (TextHelpers.lengthOf(this.eventField) <= 0) {
					this.eventField.setError(this.fragment.hostResources().getString(R.string.campoevento));
					this.eventField.requestFocus();
					return;
				}
				// The minute field is required only when repeatInterval is nonzero.
				if (this.fragment.repeatInterval != 0 && TextHelpers.lengthOf(this.minuteField) <= 0) {
					this.minuteField.setError(this.fragment.hostResources().getString(R.string.campotempoal));
					this.minuteField.requestFocus();
					return;
				}
				SQLiteDatabase database = this.fragment.hostActivity().openOrCreateDatabase(
						"eventos.db", Context.MODE_PRIVATE, null);
				this.fragment.alarmDate = this.dateField.getText().toString();
				// Month-first text is rewritten as day-first before storing when the language tag
				// is not pt-BR and columnCount is 1, or whenever columnCount is 3.
				if ((!this.fragment.languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) this.fragment.hostActivity()).columnCount == 1) || ((MainActivity) this.fragment.hostActivity()).columnCount == 3) {
					this.fragment.alarmDate = DateConverter.reformat(this.fragment.alarmDate, "MM/dd/yyyy", "dd/MM/yyyy");
				}
				// The hora value joins the hour text, the decimal digits of repeatInterval and the
				// minute text with no separator; for example hour "8", interval 2 and minute "30"
				// give "8230".
				this.fragment.alarmTime = this.hourField.getText().toString() + this.fragment.repeatInterval + this.minuteField.getText().toString();
				this.fragment.alarmTitle = this.eventField.getText().toString();
				ContentValues values = new ContentValues();
				values.put("data", this.fragment.alarmDate);
				values.put("hora", this.fragment.alarmTime);
				values.put("evento", this.fragment.alarmTitle);
				// A nonzero alarme value is what later selects scheduling over cancelling.
				values.put("alarme", Integer.valueOf(this.fragment.alarmOffset));
				// The row is matched by _id, with eventId passed as a bound argument.
				int updated = database.update("eventos", values, "_id=?",
						new String[]{String.valueOf(fragment.eventId)});
				// update returns the count of changed rows, so 0 means no row had this id.
				if (updated > 0) {
					final MessageDialog okDialog = new MessageBuilder(this.fragment.coordinatorLayout, this.fragment.hostResources().getString(R.string.trocaatualizada),
							R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos).build();
					okDialog.prepare();
					okDialog.show();
					// With a nonzero offset the fragment reschedules the alarm; with zero, any
					// alarm stored for this event is cancelled.
					if (this.fragment.alarmOffset != 0) {
						this.fragment.scheduleAlarm();
					} else {
						// Cancelling happens only if the alarmes table has a row for this event;
						// the opened database and cursor are stored on the fragment.
						this.fragment.alarmesDb = this.fragment.hostActivity().openOrCreateDatabase("alarmes.db", Context.MODE_PRIVATE, null);
						this.fragment.alarmesCursor = this.fragment.alarmesDb.rawQuery("SELECT * FROM alarmes WHERE idevento = ?", new String[]{String.valueOf(this.fragment.eventId)});
						if (this.fragment.alarmesCursor.moveToFirst()) {
							Intent intent = new Intent(this.fragment.hostActivity(), AlarmReceiver.class);
							AlarmManager manager = (AlarmManager) this.fragment.hostActivity().getSystemService(android.content.Context.ALARM_SERVICE);
							intent.putExtra("AlarmeID", Integer.parseInt(this.fragment.eventId));
							intent.putExtra("Evento_Troca", 1);
							intent.putExtra("Estado", 0);
							this.fragment.hostActivity().sendBroadcast(intent);
							PendingIntent PI = null;
							// From Android 12 (API level S) a PendingIntent must declare its
							// mutability, so FLAG_MUTABLE is added there.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
								// The event id serves as the request code, so cancel can find a
								// pending intent registered for the same receiver and id; Intent
								// extras play no part in that match. A non-numeric eventId makes
								// parseInt throw NumberFormatException.
								PI = PendingIntent.getBroadcast(this.fragment.hostActivity(), Integer.parseInt(this.fragment.eventId), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
							} else {
								PI = PendingIntent.getBroadcast(this.fragment.hostActivity(), Integer.parseInt(this.fragment.eventId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
							}
							if (manager != null) {
								manager.cancel(PI);
							}
						}
					}
					// The keyboard is hidden only when a focused view with a window token exists,
					// since hideSoftInputFromWindow needs that token.
					this.fragment.inputMethodManager = (InputMethodManager) this.fragment.hostActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					if (this.fragment.inputMethodManager != null && this.fragment.hostActivity() != null && this.fragment.hostActivity().getCurrentFocus() != null) {
						if (this.fragment.hostActivity().getCurrentFocus().getWindowToken() != null) {
							this.fragment.inputMethodManager.hideSoftInputFromWindow(this.fragment.hostActivity().getCurrentFocus().getWindowToken(), 0);
						}
					}
					this.controller.dismiss();
					this.fragment.loadEvents();
					return;
				}
				// Reached when no row was updated; the dialog stays open with its fields
				// unchanged.
				MessageDialog msgErrorDialog = new MessageBuilder(this.fragment.coordinatorLayout, this.fragment.hostResources().getString(R.string.erroatualizar),
						R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
				msgErrorDialog.prepare();
				msgErrorDialog.show();
				return;
			}
			// Any mode other than 0 inserts a new event; validation and field handling are the
			// same as in the update branch.
			default: {
				if (TextHelpers.lengthOf(this.dateField) <= 0) {
					this.dateField.setError(this.fragment.hostResources().getString(R.string.campodata));
					this.dateField.requestFocus();
					return;
				}
				if (TextHelpers.lengthOf(this.hourField) <= 0) {
					this.hourField.setError(this.fragment.hostResources().getString(R.string.campohora));
					this.hourField.requestFocus();
					return;
				}
				if (TextHelpers.lengthOf(this.eventField) <= 0) {
					this.eventField.setError(this.fragment.hostResources().getString(R.string.campoevento));
					this.eventField.requestFocus();
					return;
				}
				if (this.fragment.repeatInterval != 0 && TextHelpers.lengthOf(this.minuteField) <= 0) {
					this.minuteField.setError(this.fragment.hostResources().getString(R.string.campotempoal));
					this.minuteField.requestFocus();
					return;
				}
				SQLiteDatabase database = this.fragment.hostActivity().openOrCreateDatabase("eventos.db", Context.MODE_PRIVATE, null);
				this.fragment.alarmDate = this.dateField.getText().toString();
				if ((!this.fragment.languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) this.fragment.hostActivity()).columnCount == 1) || ((MainActivity) this.fragment.hostActivity()).columnCount == 3) {
					this.fragment.alarmDate = DateConverter.reformat(this.fragment.alarmDate, "MM/dd/yyyy", "dd/MM/yyyy");
				}
				this.fragment.alarmTime = this.hourField.getText().toString() + this.fragment.repeatInterval + this.minuteField.getText().toString();
				this.fragment.alarmTitle = this.eventField.getText().toString();
				ContentValues values = new ContentValues();
				values.put("data", this.fragment.alarmDate);
				values.put("hora", this.fragment.alarmTime);
				values.put("evento", this.fragment.alarmTitle);
				values.put("alarme", Integer.valueOf(this.fragment.alarmOffset));
				// insert returns the new row id, or -1 on error, so only a positive value counts
				// as success.
				long inserted = database.insert("eventos", "_id", values);
				if (inserted > 0L) {
					final MessageDialog msgOKDialog = new MessageBuilder(this.fragment.coordinatorLayout, this.fragment.hostResources().getString(R.string.inserido),
							R.color.colorFundoSnackBarPos, R.color.colorTextoSnackBarPos).build();
					msgOKDialog.prepare();
					msgOKDialog.show();
					if (this.fragment.alarmOffset != 0) {
						// eventId is set from column 0 of the last row of a full-table query
						// before scheduleAlarm runs; an insert with alarme 0 leaves eventId as it
						// was.
						Cursor cursor = database.rawQuery("SELECT * FROM eventos", null);
						cursor.moveToLast();
						this.fragment.eventId = String.valueOf(cursor.getInt(0));
						this.fragment.scheduleAlarm();
					}
					this.fragment.inputMethodManager = (InputMethodManager) this.fragment.hostActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
					if (this.fragment.inputMethodManager != null && this.fragment.hostActivity() != null && this.fragment.hostActivity().getCurrentFocus() != null) {
						if (this.fragment.hostActivity().getCurrentFocus().getWindowToken() != null) {
							this.fragment.inputMethodManager.hideSoftInputFromWindow(this.fragment.hostActivity().getCurrentFocus().getWindowToken(), 0);
						}
					}
					this.controller.dismiss();
					this.fragment.loadEvents();
					return;
				}
				// Reached when insert gave no positive row id; the dialog stays open.
				MessageDialog msgErrorDialog = new MessageBuilder(this.fragment.coordinatorLayout, this.fragment.hostResources().getString(R.string.erroinserir),
						R.color.colorFundoSnackBarNeg, R.color.colorTextoSnackBarNeg).build();
				msgErrorDialog.prepare();
				msgErrorDialog.show();
				return;
			}
		}
	}
}
