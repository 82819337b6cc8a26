/*
 * Shows the user's events in an expandable list of five groups, lets the user add or edit an
 * event, and schedules alarm broadcasts for events. On each resume, loadEvents copies every row of
 * the eventos table into the scratch auxiliar table, adding sort and filter columns. It then runs
 * five queries on auxiliar, and their results become the groups handed to EventListAdapter. Flags
 * in shared preferences make onResume open the add or edit dialog at once, and the dialogs clear
 * and save those flags. scheduleAlarm turns the alarmDate, alarmTime, alarmOffset and
 * repeatInterval fields into a row of the alarmes table and an AlarmManager registration for
 * AlarmReceiver.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.mellero.AlarmReceiver;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Keeps its views, database handles and dialog state in public fields, and passes this fragment to
 * listener classes such as FabClickListener, SpinnerSelectionListener and EventSaveClickListener.
 */
public class TurnTableFragment extends BaseFragment {

	/**
	 * Labels indexed by the alarm offset codes 0 to 10 that scheduleAlarm interprets, and also by
	 * the period column of each event row. loadPeriodNames fills them, so it must run before
	 * loadEvents or either dialog.
	 */
	public String[] periodNames;
	/**
	 * Labels for the repeat codes 0 to 3 that scheduleAlarm reads from repeatInterval: 0 means no
	 * repeat, 1 minutes, 2 hours and 3 days, going by the multipliers there.
	 */
	public String[] turnNames;
	public FloatingActionButton fab;
	public CoordinatorLayout coordinatorLayout;
	public ExpandableListView expandableList;
	public EventListAdapter adapter;
	/**
	 * Each of the three app-private SQLite files is reopened by the method that needs it. Only the
	 * handle most recently assigned to each field is left for onStop.
	 */
	public SQLiteDatabase eventosDb;
	public SQLiteDatabase auxiliarDb;
	public SQLiteDatabase alarmesDb;
	public Cursor eventosCursor;
	public Cursor auxiliarCursor;
	public Cursor alarmesCursor;
	/**
	 * onCreateView replaces this with the device locale. Any value other than pt-BR (case
	 * ignored), together with columnCount 1, switches displayed dates to month-first order.
	 */
	public String languageTag = "pt-BR";
	public InputMethodManager inputMethodManager;
	/**
	 * Holds the display form of each row's date in loadEvents. In the dialogs it holds the date
	 * pattern handed to DatePickerField.
	 */
	public String selectedDate = "";
	/**
	 * The single list given to each new EventListAdapter. loadEvents clears and refills it, so
	 * after a full load it holds five groups.
	 */
	public final ArrayList groups = new ArrayList();
	/**
	 * loadEvents sets these five flags for the today, week, month-and-year, year and all groups,
	 * in that order. The first one that is true picks the group to expand.
	 */
	public boolean hasDayEvents = false;
	public boolean hasWeekEvents = false;
	public boolean hasDateMatches = false;
	public boolean hasHourMatches = false;
	public boolean hasAllEvents = false;
	public final DateUtils dateUtils = new DateUtils(3);
	/**
	 * Loaded from preferences. When true, onResume opens the add dialog, which resets the flag and
	 * saves it so the next resume does not open the dialog again.
	 */
	public Boolean shortcutsCalling = false;
	/**
	 * Loaded from preferences. When true, onResume opens the edit dialog for eventId, which then
	 * resets the flag and saves it.
	 */
	public Boolean showCallingEvents = false;
	/**
	 * Fallback used when the DataAtalhos preference is absent. The add dialog copies it into the
	 * date field when shortcutsCalling is set.
	 */
	public String shortcutsDate = "14.12.2015";
	/**
	 * Alarm lead code from 0 to 10. scheduleAlarm shows the shift each code applies.
	 */
	public int alarmOffset = 0;
	/**
	 * Repeat unit code from 0 to 3. A value of 0 schedules a single alarm instead of a repeating
	 * one.
	 */
	public int repeatInterval = 0;
	/**
	 * Expected as dd/MM/yyyy, because scheduleAlarm reads day, month and year from fixed character
	 * positions.
	 */
	public String alarmDate = "";
	/**
	 * Starts with HH:mm. For repeating alarms, the characters from index 6 onward hold the repeat
	 * count, the same layout showEditDialog reads from the eventos time column.
	 */
	public String alarmTime = "";
	public String alarmTitle = "";
	/**
	 * Event _id taken from preferences. It selects the row in showEditDialog and, parsed to int,
	 * becomes the alarm request code.
	 */
	public String eventId = "";
	/**
	 * Theme code from preferences. The value 5 selects the blue dialog drawables, and any other
	 * value selects the default ones.
	 */
	public int theme = 0;
	public final ThemeColors themeColors;

	public TurnTableFragment() {
		themeColors = new ThemeColors();
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(R.layout.listareventoshorasextras, container, false);
		try {
			// Preferences must load first because loadPreferences sets the theme in themeColors,
			// whose colors are applied to the button, header and list below.
			loadPreferences();
			loadPeriodNames();
			languageTag = Locale.getDefault().toLanguageTag();
			coordinatorLayout = view.findViewById(R.id.fundolistareventoshorasextras);
			fab = view.findViewById(R.id.fabadicionareventohorasextras);
			fab.setBackgroundTintList(ColorStateList.valueOf(themeColors.fabTintColor));
			fab.setRippleColor(themeColors.rippleColor);
			fab.setOnClickListener(new FabClickListener(this, 4));
			RelativeLayout topContainer = view.findViewById(R.id.topContainer);
			topContainer.setBackgroundColor(themeColors.dividerColor);
			expandableList = view.findViewById(R.id.exp_list);
			expandableList.setBackgroundColor(themeColors.listBackgroundColor);
			expandableList.setDivider(new ColorDrawable(themeColors.dividerColor));
			expandableList.setDividerHeight(2);
			expandableList.setChildDivider(new ColorDrawable(themeColors.dividerColor));
			expandableList.setOnChildClickListener(new ChildClickListener(0, this));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return view;
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		try {
			((MainActivity) getActivity()).titleCharSequence = getResources().getString(R.string.action_eventos);
			((MainActivity) getActivity()).refreshTitleView();
			((MainActivity) getActivity()).fab.hide();
			((MainActivity) getActivity()).hiddenActionView.setVisibility(View.INVISIBLE);
			((MainActivity) getActivity()).updateToolbarScrolling();
			// Period names and preferences are reloaded before loadEvents because each row indexes
			// periodNames, and the preferences decide whether a dialog opens afterwards.
			loadPeriodNames();
			loadPreferences();
			loadEvents();
			// The two flags are checked separately, so when both are set both dialogs are built,
			// the add dialog first.
			if (shortcutsCalling) {
				showAddDialog();
			}
			if (showCallingEvents) {
				showEditDialog();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public final void onStop() {
		// Restores the hidden view and floating button that onResume hid, and asks the activity to
		// refresh, before the fragment stops.
		try {
			((MainActivity) getActivity()).hiddenActionView.setVisibility(View.VISIBLE);
			((MainActivity) getActivity()).showFab();
			((MainActivity) getActivity()).refreshData();
			((MainActivity) getActivity()).updateToolbarScrolling();
			// Databases and cursors opened in loadEvents, scheduleAlarm and the dialogs are closed
			// here. A null one, for example alarmesDb before any alarm was scheduled, is skipped.
			if (auxiliarDb != null) {
				auxiliarDb.close();
			}
			if (alarmesDb != null) {
				alarmesDb.close();
			}
			if (eventosDb != null) {
				eventosDb.close();
			}
			if (auxiliarCursor != null) {
				auxiliarCursor.close();
			}
			if (alarmesCursor != null) {
				alarmesCursor.close();
			}
			if (eventosCursor != null) {
				eventosCursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		super.onStop();
	}

	/**
	 * Rebuilds the five groups from the database and binds a new adapter. The first phase empties
	 * auxiliar and copies every eventos row into it, and the second phase queries auxiliar once
	 * per group. A failure in the first phase is printed, and the second phase still runs on
	 * whatever rows were copied.
	 */
	public final void loadEvents() {
		ArrayList groups = this.groups;
		// One ContentValues is reused for all rows. Every key is put again on each pass, so no
		// value carries over from the previous row.
		ContentValues contentValues = new ContentValues();

		try {
			eventosDb = getActivity().openOrCreateDatabase("eventos.db", Context.MODE_PRIVATE, null);
			auxiliarDb = getActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			// Deleting all rows first keeps auxiliar a copy of eventos only, so events removed
			// from eventos do not stay behind.
			auxiliarDb.delete("auxiliar", null, null);

			eventosCursor = eventosDb.rawQuery("SELECT * FROM eventos", null);
			if (eventosCursor.moveToFirst()) {
				while (!eventosCursor.isAfterLast()) {
					contentValues.put("datai", eventosCursor.getString(1));
					// Only the HH:mm part of the time column is kept. The repeat digit and count
					// that may follow it are dropped here.
					contentValues.put("horai", eventosCursor.getString(2).substring(0, 5));
					contentValues.put("descricao", eventosCursor.getString(3));
					contentValues.put("periodo", eventosCursor.getInt(4));
					contentValues.put("sequencia", DateUtils.toSequence(eventosCursor.getString(1)));
					contentValues.put("diaevento", eventosCursor.getString(0));
					// In the dd/MM/yyyy date, positions 3-4 are the month and 6-9 the year. These
					// go into dataf and horaf for the month-and-year and year groups.
					contentValues.put("dataf", String.valueOf(eventosCursor.getString(1)).substring(3, 5));
					contentValues.put("horaf", String.valueOf(eventosCursor.getString(1)).substring(6, 10));
					auxiliarDb.insert("auxiliar", "_id", contentValues);
					eventosCursor.moveToNext();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			// Today is formatted in the same dd/MM/yyyy form as the stored dates, so the datai
			// match is plain string equality.
			String todayDate = DateUtils.formatToday("dd/MM/yyyy");
			String[] todayParams = new String[]{todayDate};
			ArrayList eventRows = new ArrayList();
			groups.clear();

			// Each query first closes the previous cursor and database handle; only the last ones
			// are closed in onStop.
			closeAuxiliar();
			auxiliarDb = getActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			auxiliarCursor = auxiliarDb.rawQuery("SELECT * FROM auxiliar WHERE datai = ? ORDER BY sequencia ASC, horai ASC", todayParams);
			if (auxiliarCursor.moveToFirst()) {
				while (!auxiliarCursor.isAfterLast()) {
					// Each row's date starts as dd/MM/yyyy. It switches to MM/dd/yyyy when
					// columnCount is 3, or when columnCount is 1 and the locale is not pt-BR.
					selectedDate = auxiliarCursor.getString(1);
					if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					} else if (((MainActivity) getActivity()).columnCount == 3) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					}
					// A period value outside 0 to 10 throws ArrayIndexOutOfBoundsException. The
					// catch below then ends the whole second phase, and later groups are never
					// added.
					eventRows.add(new EventRow(selectedDate, getResources().getString(R.string.at) + " " + auxiliarCursor.getString(5), periodNames[auxiliarCursor.getInt(3)], auxiliarCursor.getString(7), auxiliarCursor.getString(8)));
					auxiliarCursor.moveToNext();
				}
				hasDayEvents = true;
			} else {
				// An empty result still yields one placeholder row carrying only the no-events
				// text, so every group has at least one child.
				eventRows.add(new EventRow("", "", "", getResources().getString(R.string.naohaeventos), ""));
				hasDayEvents = false;
			}
			// Groups are added in a fixed order (today, week, month-and-year, year, all), and the
			// expandGroup indexes at the end depend on that order.
			groups.add(new EventGroup(getResources().getString(R.string.hoje), eventRows));

			ArrayList weekRows = new ArrayList();
			Calendar calendar = Calendar.getInstance();
			// This moves to the locale's first day of the week, and adding 6 below gives the last
			// day, so the range covers seven days inclusive.
			calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
			DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
			String weekStart = dateFormat.format(calendar.getTime());
			long weekStartSeq = DateUtils.toSequence(String.valueOf(weekStart));
			// For example, if the locale's week starts on Sunday, the range runs from that Sunday
			// to the Saturday six days later.
			calendar.add(Calendar.DAY_OF_WEEK, 6);
			String weekEnd = dateFormat.format(calendar.getTime());

			long weekEndSeq = DateUtils.toSequence(String.valueOf(weekEnd));
			closeAuxiliar();
			auxiliarDb = getActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			// Both bounds come from toSequence, the same call that filled the sequencia column, so
			// the stored and compared values are derived the same way.
			auxiliarCursor = auxiliarDb.rawQuery("SELECT * FROM auxiliar WHERE sequencia BETWEEN '" + weekStartSeq + "' AND '" + weekEndSeq + "' ORDER BY sequencia ASC, horai ASC", null);
			if (auxiliarCursor.moveToFirst()) {
				while (!auxiliarCursor.isAfterLast()) {
					selectedDate = auxiliarCursor.getString(1);
					if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					} else if (((MainActivity) getActivity()).columnCount == 3) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					}
					weekRows.add(new EventRow(selectedDate, getResources().getString(R.string.at) + " " + auxiliarCursor.getString(5), periodNames[auxiliarCursor.getInt(3)], auxiliarCursor.getString(7), auxiliarCursor.getString(8)));
					auxiliarCursor.moveToNext();
				}
				hasWeekEvents = true;
			} else {
				weekRows.add(new EventRow("", "", "", getResources().getString(R.string.naohaeventos), ""));
				hasWeekEvents = false;
			}
			groups.add(new EventGroup(getResources().getString(R.string.estasemana), weekRows));

			// Despite the names, monthHour receives today's month digits and hour receives today's
			// year digits, matching how dataf and horaf were filled.
			String monthHour = String.valueOf(todayDate).substring(3, 5);
			String hour = String.valueOf(todayDate).substring(6, 10);
			String[] monthHourParams = new String[]{monthHour, hour};
			closeAuxiliar();
			auxiliarDb = getActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			auxiliarCursor = auxiliarDb.rawQuery("SELECT * FROM auxiliar WHERE dataf = ? AND horaf = ? ORDER BY sequencia ASC, horai ASC", monthHourParams);

			ArrayList sameDateHourRows = new ArrayList();
			if (auxiliarCursor.moveToFirst()) {
				while (!auxiliarCursor.isAfterLast()) {
					selectedDate = auxiliarCursor.getString(1);
					if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					} else if (((MainActivity) getActivity()).columnCount == 3) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					}

					String description = auxiliarCursor.getString(5);
					String period = periodNames[auxiliarCursor.getInt(3)];
					String id = auxiliarCursor.getString(7);
					String date = auxiliarCursor.getString(8);
					sameDateHourRows.add(new EventRow(selectedDate, getResources().getString(R.string.at) + " " + description, period, id, date));
					auxiliarCursor.moveToNext();
				}
				hasDateMatches = true;
			} else {
				sameDateHourRows.add(new EventRow("", "", "", getResources().getString(R.string.naohaeventos), ""));
				hasDateMatches = false;
			}
			groups.add(new EventGroup(getResources().getString(R.string.estemes), sameDateHourRows));

			closeAuxiliar();
			auxiliarDb = getActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			String[] hourParams = new String[]{hour};
			// Only the year is matched here, and rows are listed in descending sequencia order,
			// the reverse of the earlier groups.
			auxiliarCursor = auxiliarDb.rawQuery("SELECT * FROM auxiliar WHERE horaf = ? ORDER BY sequencia DESC, horai DESC", hourParams);
			ArrayList hourRows = new ArrayList();
			if (auxiliarCursor.moveToFirst()) {
				while (!auxiliarCursor.isAfterLast()) {
					selectedDate = auxiliarCursor.getString(1);
					if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					} else if (((MainActivity) getActivity()).columnCount == 3) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					}

					String description = auxiliarCursor.getString(5);
					String period = periodNames[auxiliarCursor.getInt(3)];
					String id = auxiliarCursor.getString(7);
					String date = auxiliarCursor.getString(8);
					hourRows.add(new EventRow(selectedDate, getResources().getString(R.string.at) + " " + description, period, id, date));
					auxiliarCursor.moveToNext();
				}
				hasHourMatches = true;
			} else {
				hourRows.add(new EventRow("", "", "", getResources().getString(R.string.naohaeventos), ""));
				hasHourMatches = false;
			}
			groups.add(new EventGroup(getResources().getString(R.string.esteano), hourRows));

			closeAuxiliar();
			auxiliarDb = getActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			// No filter: every copied event, in descending order.
			auxiliarCursor = auxiliarDb.rawQuery("SELECT * FROM auxiliar ORDER BY sequencia DESC, horai DESC", null);
			ArrayList allEventsRows = new ArrayList();
			if (auxiliarCursor.moveToFirst()) {
				while (!auxiliarCursor.isAfterLast()) {
					selectedDate = auxiliarCursor.getString(1);
					if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					} else if (((MainActivity) getActivity()).columnCount == 3) {
						selectedDate = DateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
					}

					String description = auxiliarCursor.getString(5);
					String period = periodNames[auxiliarCursor.getInt(3)];
					String id = auxiliarCursor.getString(7);
					String date = auxiliarCursor.getString(8);
					allEventsRows.add(new EventRow(selectedDate, getResources().getString(R.string.at) + " " + description, period, id, date));
					auxiliarCursor.moveToNext();
				}
				hasAllEvents = true;
			} else {
				allEventsRows.add(new EventRow("", "", "", getResources().getString(R.string.naohaeventos), ""));
				hasAllEvents = false;
			}
			groups.add(new EventGroup(getResources().getString(R.string.todos), allEventsRows));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// A new adapter is built on every load, using the application context rather than the
		// activity.
		adapter = new EventListAdapter(getActivity().getApplicationContext(), groups);
		expandableList.setAdapter(adapter);
		// Normally 5. It is fewer when an exception stopped the second phase early, and the
		// collapse loop below uses this count.
		int groupCount = adapter.groups.size();

		// Only the first non-empty group is expanded, checked from today outward to all. If no
		// group has events, every group is collapsed.
		if (hasDayEvents) {
			expandableList.expandGroup(0);
		} else if (hasWeekEvents) {
			expandableList.expandGroup(1);
		} else if (hasDateMatches) {
			expandableList.expandGroup(2);
		} else if (hasHourMatches) {
			expandableList.expandGroup(3);
		} else if (hasAllEvents) {
			expandableList.expandGroup(4);
		} else {
			for (int i = 0; i < groupCount; i++) {
				expandableList.collapseGroup(i);
			}
		}
	}

	/**
	 * Closes the current auxiliar cursor and handle before the next query reassigns them, so each
	 * query's resources are released before new ones are opened.
	 */
	private void closeAuxiliar() {
		if (auxiliarCursor != null) {
			auxiliarCursor.close();
		}
		if (auxiliarDb != null) {
			auxiliarDb.close();
		}
	}

	/**
	 * Writes or updates the alarm row for eventId in alarmes, then registers a broadcast to
	 * AlarmReceiver at the event time minus the lead chosen by alarmOffset. It first starts the
	 * system screen for battery-optimization exemption and, if overlays are not allowed yet, the
	 * overlay permission screen, without waiting for a result. Any failure is printed and ends the
	 * method, so the steps after it are skipped.
	 */
	public final void scheduleAlarm() {
		try {
			Intent batteryIntent = new Intent();
			batteryIntent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
			batteryIntent.setData(Uri.parse("package:" + getActivity().getPackageName()));
			startActivity(batteryIntent);

			if (!Settings.canDrawOverlays(getContext())) {
				startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getActivity().getPackageName())));
			}

			// alarmDate must be dd/MM/yyyy and alarmTime must start with HH:mm. Calendar months
			// are zero-based, hence the minus one.
			int day = Integer.parseInt(String.valueOf(alarmDate).substring(0, 2));
			int month = Integer.parseInt(String.valueOf(alarmDate).substring(3, 5)) - 1;
			int year = Integer.parseInt(String.valueOf(alarmDate).substring(6, 10));
			int hour = Integer.parseInt(String.valueOf(alarmTime).substring(0, 2));
			int minute = Integer.parseInt(String.valueOf(alarmTime).substring(3, 5));
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.DATE, day);
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.YEAR, year);
			calendar.set(Calendar.HOUR_OF_DAY, hour);
			calendar.set(Calendar.MINUTE, minute);
			// Seconds are zeroed so the alarm lands on the minute. Milliseconds keep the value
			// getInstance gave.
			calendar.set(Calendar.SECOND, 0);

			// Codes follow the periodNames order. For example, an event at 08:30 with code 3 fires
			// at 07:30, and with code 7 at 08:30 on the day before. Codes 0 and 10, and any other
			// value, leave the time unchanged.
			if (alarmOffset == 1) {
				calendar.add(Calendar.MINUTE, -15);
			} else if (alarmOffset == 2) {
				calendar.add(Calendar.MINUTE, -30);
			} else if (alarmOffset == 3) {
				calendar.add(Calendar.HOUR_OF_DAY, -1);
			} else if (alarmOffset == 4) {
				calendar.add(Calendar.HOUR_OF_DAY, -2);
			} else if (alarmOffset == 5) {
				calendar.add(Calendar.HOUR_OF_DAY, -3);
			} else if (alarmOffset == 6) {
				calendar.add(Calendar.HOUR_OF_DAY, -12);
			} else if (alarmOffset == 7) {
				calendar.add(Calendar.DATE, -1);
			} else if (alarmOffset == 8) {
				calendar.add(Calendar.DATE, -2);
			} else if (alarmOffset == 9) {
				calendar.add(Calendar.DATE, -3);
			} else if (alarmOffset == 10) {
				calendar.add(Calendar.MINUTE, 0);
			}

			alarmesDb = getActivity().openOrCreateDatabase("alarmes.db", Context.MODE_PRIVATE, null);
			alarmesCursor = alarmesDb.rawQuery("SELECT * FROM alarmes WHERE idevento = ?", new String[]{eventId});
			ContentValues alarmValues = new ContentValues();
			alarmValues.put("idevento", eventId);
			// The stored time is the shifted one, and mes keeps the zero-based Calendar month.
			alarmValues.put("dia", calendar.get(Calendar.DATE));
			alarmValues.put("mes", calendar.get(Calendar.MONTH));
			alarmValues.put("ano", calendar.get(Calendar.YEAR));
			alarmValues.put("hora", calendar.get(Calendar.HOUR_OF_DAY));
			alarmValues.put("minuto", calendar.get(Calendar.MINUTE));
			// The date is converted only after the numeric fields are stored, and it reaches only
			// the description text. alarmDate itself is overwritten, so anything that later reads
			// it gets the display form.
			if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1 || ((MainActivity) getActivity()).columnCount == 3) {
				alarmDate = dateUtils.convertFormat(alarmDate, "dd/MM/yyyy", "MM/dd/yyyy");
			}

			alarmValues.put("descricao", alarmTitle + " " + alarmDate + " " + alarmTime.substring(0, 5));
			// At most one row per idevento is kept: an existing row is updated through its _id,
			// and otherwise a new row is inserted.
			if (alarmesCursor.moveToFirst()) {
				alarmesDb.update("alarmes", alarmValues, "_id = ?", new String[]{String.valueOf(alarmesCursor.getInt(0))});
			} else {
				alarmesDb.insert("alarmes", "_id", alarmValues);
			}

			// eventId is the request code, so each event has one pending broadcast, and
			// FLAG_UPDATE_CURRENT replaces its extras when the event is rescheduled. A non-numeric
			// id throws NumberFormatException here, after the database write.
			int alarmId = Integer.parseInt(eventId);
			Intent alarmIntent = new Intent(getActivity(), AlarmReceiver.class);
			AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
			alarmIntent.putExtra("AlarmeID", alarmId);
			alarmIntent.putExtra("Evento_Troca", 1);
			alarmIntent.putExtra("Estado", 1);

			PendingIntent pendingIntent;
			// From API 31 a PendingIntent must state its mutability. FLAG_MUTABLE, as the cancels
			// in EventSaveClickListener and DialogButtonListener2 build it, or they miss it.
			if (Build.VERSION.SDK_INT >= 31) {
				pendingIntent = PendingIntent.getBroadcast(getActivity(), alarmId, alarmIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			} else {
				pendingIntent = PendingIntent.getBroadcast(getActivity(), alarmId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			}

			if (repeatInterval != 0) {
				// The repeat count is everything after the sixth character of alarmTime. Example:
				// repeatValue 15 with repeatInterval 1 gives 15 * 60000 = 900000 ms. The products
				// are taken in long, so 25 days or more do not overflow int.
				int repeatValue = Integer.parseInt(String.valueOf(alarmTime).substring(6));
				long intervalMillis;
				if (repeatInterval == 1) {
					intervalMillis = (long) repeatValue * 60000;
				} else if (repeatInterval == 2) {
					intervalMillis = (long) repeatValue * 3600000;
				} else if (repeatInterval == 3) {
					intervalMillis = (long) repeatValue * 86400000;
				} else {
					intervalMillis = 0;
				}

				// Type 0 is AlarmManager.RTC_WAKEUP, the same wall-clock wakeup type used for
				// single alarms. Any repeatInterval other than 1 to 3 gives an interval of 0.
				alarmManager.setRepeating(0, calendar.getTimeInMillis(), intervalMillis, pendingIntent);
			} else {
				alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Builds the add dialog from eventosdialog with empty fields, except that a pending shortcut
	 * fills the date. The spinner listeners get modes 2 and 3 and the save listener mode 1, where
	 * the edit dialog uses 0, 1 and 0.
	 */
	public final void showAddDialog() {
		try {
			final View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.eventosdialog, null, false);
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
			dialogBuilder.setView(dialogView);
			dialogBuilder.setPositiveButton(getResources().getString(R.string.inserir), new DialogButtonListener(2));
			EditText dateInput = dialogView.findViewById(R.id.txtDataevento);
			EditText timeInput = dialogView.findViewById(R.id.txtHoraevento);
			EditText descriptionInput = dialogView.findViewById(R.id.txtEvento);
			Spinner periodSpinner = dialogView.findViewById(R.id.spinnerAlarme);
			Spinner turnSpinner = dialogView.findViewById(R.id.spinnerAlarmeInterval);
			EditText delayInput = dialogView.findViewById(R.id.txtTempoAL);

			// The shortcut flag is reset and saved here, so the dialog opens only once per
			// shortcut request.
			if (shortcutsCalling) {
				selectedDate = shortcutsDate;
				if ((!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) || ((MainActivity) getActivity()).columnCount == 3) {
					selectedDate = dateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
				}
				dateInput.setText(selectedDate);
				shortcutsCalling = false;
				savePreferences();
			}

			// From here selectedDate holds a date pattern rather than a date, chosen by the same
			// locale and columnCount rule used for displayed dates.
			selectedDate = "dd/MM/yyyy";
			if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) {
				selectedDate = "MM/dd/yyyy";
			} else if (((MainActivity) getActivity()).columnCount == 3) {
				selectedDate = "MM/dd/yyyy";
			}

			new DatePickerField(dateInput, getActivity(), getResources().getString(R.string.dataeventos), selectedDate);
			new TimeInputWatcher(timeInput, getActivity(), getResources().getString(R.string.horaeventos));
			ArrayAdapter periodAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, periodNames);
			periodSpinner.setAdapter(periodAdapter);
			periodSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, periodSpinner, 2));
			ArrayAdapter turnAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, turnNames);
			turnSpinner.setAdapter(turnAdapter);
			turnSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, turnSpinner, 3));
			dialogBuilder.setNegativeButton(getResources().getString(R.string.Cancelar), new DialogButtonListener(3));
			AlertDialog dialog = dialogBuilder.create();
			dialog.show();
			// Theme 5 switches the window and every field to the blue drawables; any other theme
			// uses the default ones.
			if (theme == 5) {
				dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
				dateInput.setBackgroundResource(R.drawable.edittext_blue);
				timeInput.setBackgroundResource(R.drawable.edittext_blue);
				descriptionInput.setBackgroundResource(R.drawable.shape_layout_edittext_dark);
				periodSpinner.setBackgroundResource(R.drawable.edittext_blue);
				turnSpinner.setBackgroundResource(R.drawable.edittext_blue);
				delayInput.setBackgroundResource(R.drawable.edittext_blue);
			} else {
				dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
				dateInput.setBackgroundResource(R.drawable.edittext_background);
				timeInput.setBackgroundResource(R.drawable.edittext_background);
				descriptionInput.setBackgroundResource(R.drawable.shape_layout_edittext);
				periodSpinner.setBackgroundResource(R.drawable.edittext_background);
				turnSpinner.setBackgroundResource(R.drawable.edittext_background);
				delayInput.setBackgroundResource(R.drawable.edittext_background);
			}

			// -1 is DialogInterface.BUTTON_POSITIVE. Replacing its click listener after show
			// bypasses the builder's DialogButtonListener and the automatic dismiss, so clicks go
			// to EventSaveClickListener, which is given the dialog.
			Button saveButton = dialog.getButton(-1);
			saveButton.setOnClickListener(new EventSaveClickListener(this, dateInput, timeInput, descriptionInput, delayInput, dialog, 1));
		} catch (Exception ex) {
			ex.printStackTrace();
			// On failure the flag is still reset and saved, so the next resume does not retry the
			// same failing dialog.
			shortcutsCalling = false;
			savePreferences();
		}
	}

	/**
	 * Builds the same dialog for the event whose _id is eventId and fills it from that eventos
	 * row. If no row matches, the fields stay empty but the dialog still opens.
	 */
	public final void showEditDialog() {
		try {
			final View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.eventosdialog, null, false);
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
			dialogBuilder.setView(dialogView);
			dialogBuilder.setPositiveButton(getResources().getString(R.string.atualizar), new DialogButtonListener(4));
			dialogBuilder.setNegativeButton(getResources().getString(R.string.deletar), new CancelClickListener(this, 0));
			EditText dateInput = dialogView.findViewById(R.id.txtDataevento);
			EditText timeInput = dialogView.findViewById(R.id.txtHoraevento);
			EditText descriptionInput = dialogView.findViewById(R.id.txtEvento);
			Spinner periodSpinner = dialogView.findViewById(R.id.spinnerAlarme);
			Spinner turnSpinner = dialogView.findViewById(R.id.spinnerAlarmeInterval);
			EditText delayInput = dialogView.findViewById(R.id.txtTempoAL);

			selectedDate = "dd/MM/yyyy";
			if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) {
				selectedDate = "MM/dd/yyyy";
			} else if (((MainActivity) getActivity()).columnCount == 3) {
				selectedDate = "MM/dd/yyyy";
			}

			new DatePickerField(dateInput, getActivity(), getResources().getString(R.string.dataeventos), selectedDate);
			new TimeInputWatcher(timeInput, getActivity(), getResources().getString(R.string.horaeventos));
			ArrayAdapter periodAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, periodNames);
			periodSpinner.setAdapter(periodAdapter);
			periodSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, periodSpinner, 0));
			ArrayAdapter turnAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item, turnNames);
			turnSpinner.setAdapter(turnAdapter);
			turnSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, turnSpinner, 1));

			eventosDb = getActivity().openOrCreateDatabase("eventos.db", Context.MODE_PRIVATE, null);
			eventosCursor = eventosDb.rawQuery("SELECT * FROM eventos WHERE _id = ?", new String[]{eventId});
			if (eventosCursor.moveToFirst()) {
				eventId = eventosCursor.getString(0);
				selectedDate = eventosCursor.getString(1);
				if (!languageTag.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1 || ((MainActivity) getActivity()).columnCount == 3) {
					selectedDate = dateUtils.convertFormat(selectedDate, "dd/MM/yyyy", "MM/dd/yyyy");
				}
				dateInput.setText(selectedDate);
				timeInput.setText(eventosCursor.getString(2).substring(0, 5));
				descriptionInput.setText(eventosCursor.getString(3));
				periodSpinner.setSelection(eventosCursor.getInt(4));

				// The time column holds HH:mm, then one digit for the repeat spinner, then the
				// repeat count. For example, 08:3024 sets the spinner to index 2 and the count
				// field to 4, while a bare 08:30 gives index 0 and count 0.
				if (eventosCursor.getString(2).length() > 5) {
					delayInput.setText(eventosCursor.getString(2).substring(6));
					turnSpinner.setSelection(Integer.parseInt(eventosCursor.getString(2).substring(5, 6)));
				} else {
					delayInput.setText("0");
					turnSpinner.setSelection(0);
				}
				descriptionInput.setSelection(descriptionInput.getText().length());
			}

			// The flag is cleared only after the row has been read, so a later resume does not
			// reopen the editor.
			if (showCallingEvents) {
				showCallingEvents = false;
				savePreferences();
			}

			AlertDialog dialog = dialogBuilder.create();
			dialog.show();
			if (theme == 5) {
				dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
				dateInput.setBackgroundResource(R.drawable.edittext_blue);
				timeInput.setBackgroundResource(R.drawable.edittext_blue);
				descriptionInput.setBackgroundResource(R.drawable.shape_layout_edittext_dark);
				periodSpinner.setBackgroundResource(R.drawable.edittext_blue);
				turnSpinner.setBackgroundResource(R.drawable.edittext_blue);
				delayInput.setBackgroundResource(R.drawable.edittext_blue);
			} else {
				dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
				dateInput.setBackgroundResource(R.drawable.edittext_background);
				timeInput.setBackgroundResource(R.drawable.edittext_background);
				descriptionInput.setBackgroundResource(R.drawable.shape_layout_edittext);
				periodSpinner.setBackgroundResource(R.drawable.edittext_background);
				turnSpinner.setBackgroundResource(R.drawable.edittext_background);
				delayInput.setBackgroundResource(R.drawable.edittext_background);
			}

			// As in the add dialog, the positive button's listener is replaced after show. Mode 0
			// here distinguishes updating from inserting.
			Button saveButton = dialog.getButton(-1);
			saveButton.setOnClickListener(new EventSaveClickListener(this, dateInput, timeInput, descriptionInput, delayInput, dialog, 0));
		} catch (Exception ex) {
			ex.printStackTrace();
			showCallingEvents = false;
			savePreferences();
		}
	}

	/**
	 * Both arrays are rebuilt from string resources on each call, so they follow the current
	 * locale. Their order is the code order that scheduleAlarm and the spinners rely on.
	 */
	public final void loadPeriodNames() {
		periodNames = new String[]{
				getResources().getString(R.string.semalarme),
				getResources().getString(R.string.quinzeminantes),
				getResources().getString(R.string.trintaminantes),
				getResources().getString(R.string.umahoraantes),
				getResources().getString(R.string.duashoraantes),
				getResources().getString(R.string.treshoraantes),
				getResources().getString(R.string.dozehoraantes),
				getResources().getString(R.string.umdiaantes),
				getResources().getString(R.string.doisdiaantes),
				getResources().getString(R.string.tresdiaantes),
				getResources().getString(R.string.nohorario)
		};
		turnNames = new String[]{
				getResources().getString(R.string.semrepeticao),
				getResources().getString(R.string.repeteminutos),
				getResources().getString(R.string.repetehoras),
				getResources().getString(R.string.repetedias)
		};
	}

	/**
	 * Reads the dialog flags, shortcut date, event id and theme from the TabeladeTurno
	 * preferences, then applies the theme to themeColors. Missing keys fall back to the defaults
	 * given here.
	 */
	public final void loadPreferences() {
		try {
			SharedPreferences preferences = getActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
			shortcutsCalling = preferences.getBoolean("AtalhosChamando", false);
			shortcutsDate = preferences.getString("DataAtalhos", "14.12.2015");
			showCallingEvents = preferences.getBoolean("ExibirEventosChamando", false);
			eventId = preferences.getString("ID_Eventos", "");
			theme = preferences.getInt("MeuTema", 0);
			themeColors.setTheme(theme);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Writes back only the two dialog flags. commit writes synchronously, so a following
	 * loadPreferences sees the new values.
	 */
	public final void savePreferences() {
		try {
			SharedPreferences preferences = getActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("AtalhosChamando", shortcutsCalling);
			editor.putBoolean("ExibirEventosChamando", showCallingEvents);
			editor.commit();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
