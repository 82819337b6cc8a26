/*
 * Shows overtime periods stored in horasextras.db as an expandable list with five groups (today,
 * this month, next month, this year, all), plus dialogs to add and edit entries. On each resume,
 * refreshList clears an auxiliar table and copies every horasextras row into it as zero-padded
 * text dates and times. loadGroups then queries that table once per group, and summaryHours adds a
 * total row to each group that has rows. The database handles and cursors are shared fields:
 * refreshList opens them, loadGroups and summaryHours close and reopen their own, and onPause
 * closes what is left. Two flags from shared preferences make onResume open the add or edit dialog
 * once, and each dialog clears its flag and saves it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Fragment behind the overtime list. Its state lives in public fields, and the FAB, child-click,
 * dialog and save listeners are all handed this fragment.
 */
public class OvertimeFragment extends BaseFragment {

	/**
	 * Replaced in onCreateView by the device locale tag, such as "pt-BR" or "en-US". The
	 * date-order rule compares it with "pt-BR", ignoring case.
	 */
	public String LINGUA_IMEI = "pt-BR";

	public ExpandableListView listaEventos;
	public CoordinatorLayout coordinatorLayout;
	public FloatingActionButton mFab;
	/**
	 * Scratch text reused for two things: a date being formatted for display, and the date pattern
	 * handed to DatePickerField.
	 */
	public String aux1 = "";
	
	public InputMethodManager inputMethodManager;
	
	/**
	 * horasextras and resumohorasextras are two separate handles on horasextras.db, and auxiliar
	 * is the handle on auxiliar.db that is rebuilt on every refresh.
	 */
	public SQLiteDatabase horasextras, auxiliar, resumohorasextras;
	public Cursor dadosHR, dadosAUX, dadosHRResumo;

	public EventListAdapter listAdapter;

	/**
	 * Final list that loadGroups clears and refills in place, then passes to each new adapter.
	 * Group indices 0 to 4 follow the order loadGroups adds them.
	 */
	public final ArrayList<EventGroup> grupos = new ArrayList<>();
	/**
	 * Each flag is set true by loadGroups when its group's query returned rows. refreshList uses
	 * the flags in this order to decide which group to expand.
	 */
	public boolean vazioDia = false, vazioMes = false, vazioOMes = false, vazioAno = false, semEventos = false;
	/**
	 * Hour and minute totals accumulated by summaryHours over all rows, today, this month, next
	 * month and this year. Minutes are kept below 60 by carrying into hours.
	 */
	public int totalhoras = 0, totalminutos = 0, totalhorasDia = 0, totalminutosDia = 0, totalhorasMes = 0, totalminutosMes = 0, totalhorasMesB = 0, totalminutosMesB = 0, totalhorasAno = 0, totalminutosAno = 0;
	/**
	 * Two-digit text forms of the totals above, shown in each group's summary row.
	 */
	public String numeroHorasTotal = "", numeroMinutosTotal = "", numeroHorasTotalDia = "", numeroMinutosTotalDia = "", numeroHorasTotalMes = "", numeroMinutosTotalMes = "", numeroHorasTotalMesB = "", 
			numeroMinutosTotalMesB = "", numeroHorasTotalAno = "", numeroMinutosTotalAno = "";
	/**
	 * Zero-padded parts of the current horasextras row, written by readCurrentRow.
	 */
	public String dia = "", mes = "", horainicial1 = "", minutoinicio1 = "", horafinal1 = "", minutofinal1 = "";
	public final DateUtils datas = new DateUtils(3);
	public Boolean atalhos = false, exibirEvento = false;
	/**
	 * datacompleta is the shortcut date read from preferences. loadGroups overwrites DATA_DIAHOJE
	 * and DATAB_MESPROXIMO with today and next month in dd/MM/yyyy.
	 */
	public String datacompleta = "14.12.2015", DATA_DIAHOJE = "13/01/2017", DATAB_MESPROXIMO = "13/01/2017";
	/**
	 * IDEditar holds the horasextras id that showEditDialog loads; it comes from the "ID_Eventos"
	 * preference.
	 */
	public String IDEditar = "", dateInput = "";
	/**
	 * Theme number from preferences. Value 5 switches both dialogs to the blue drawables; any
	 * other value uses the default ones.
	 */
	public int THEME = 0;
	public final ColorTheme mColors = new ColorTheme();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		// Inflated with attachToRoot false; the fragment returns the view itself. All later setup
		// sits in the try, so any failure is printed and the view is still returned.
		final View view = inflater.inflate(R.layout.fragment_event, container, false);
		try {
			// Preferences are loaded first so that mColors already holds the stored theme when its
			// colors are applied below.
			loadPreferences();
			LINGUA_IMEI = Locale.getDefault().toLanguageTag();

			coordinatorLayout = view.findViewById(R.id.coordinatorLayout);
			mFab = view.findViewById(R.id.fab);
			mFab.setBackgroundTintList(ColorStateList.valueOf(mColors.fabColor));
			mFab.setRippleColor(mColors.rippleColor);
			mFab.setOnClickListener(new FabClickListener(this, 6));
			RelativeLayout layoutEventos = view.findViewById(R.id.eventos_layout);
			layoutEventos.setBackgroundColor(mColors.frameColor);
			
			//List view da aba eventos
			listaEventos = view.findViewById(R.id.eventos_elv_listaeventos);
			listaEventos.setBackgroundColor(mColors.listColor);
			listaEventos.setDivider(new ColorDrawable(mColors.frameColor));
			listaEventos.setDividerHeight(2);
			listaEventos.setChildDivider(new ColorDrawable(mColors.frameColor));
			// Child rows are handled by ChildClickListener, which receives this fragment.
			listaEventos.setOnChildClickListener(new ChildClickListener(1, this));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

	@Override
	public final void onCreate() {
		retainInstance = true;
	}
	
	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Casts the host to MainActivity to set the overtime title and to hide its floating button
		// and hidden action view; onPause undoes the last two. A failure anywhere in this block
		// also skips the refresh and the dialogs.
		try {
			((MainActivity) getHostActivity()).titleCharSequence = getHostResources().getString(R.string.menu_item_hextras);
			((MainActivity) getHostActivity()).refreshTitleView();
			((MainActivity) getHostActivity()).fab.hide();
			((MainActivity) getHostActivity()).updateToolbarScrolling();
			((MainActivity) getHostActivity()).hiddenActionView.setVisibility(View.INVISIBLE);
			// Re-read on every resume, so the dialog flags, the edit id and the theme reflect what
			// is currently stored.
			loadPreferences();
			// Must run before either dialog, because it opens the horasextras handle that
			// showEditDialog queries.
			refreshList();

			// If both flags are set, both dialogs open, the add dialog first.
			if (atalhos) {
				showAddDialog();
			}

			if (exibirEvento) {
				showEditDialog();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onPause() {
		try {
			((MainActivity) getHostActivity()).hiddenActionView.setVisibility(View.VISIBLE);
			((MainActivity) getHostActivity()).showFab();
			((MainActivity) getHostActivity()).refreshData();
			((MainActivity) getHostActivity()).updateToolbarScrolling();
			
			// Closes the cursors and handles left open by refreshList and loadGroups. A failure
			// here is printed and skips the remaining closes, but super.onPause still runs after
			// the catch.
			dadosHR.close();
			dadosAUX.close();
			// summaryHours, which opens the summary's handles, runs only for a group with rows.
			if (dadosHRResumo != null) {
				dadosHRResumo.close();
			}
			horasextras.close();
			auxiliar.close();	
			if (resumohorasextras != null) {
				resumohorasextras.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onPause();
	}

	/**
	 * Formats the row under dadosHR into two-digit text: column 1 is the day, 2 the month, 4 and 5
	 * the start hour and minute, 6 and 7 the end hour and minute. For example, 7 becomes "07" and
	 * 12 stays "12". Past the last row nothing is written, so the fields keep the earlier row's
	 * values. The year in column 3 is left to callers, who read it unpadded.
	 */
	public final void readCurrentRow() {
		try {
			if (!dadosHR.isAfterLast()) {
				if (dadosHR.getInt(1) < 10)
					dia = "0" + String.valueOf(dadosHR.getInt(1));
				else
					dia = String.valueOf(dadosHR.getInt(1));
				if (dadosHR.getInt(2) < 10)
					mes = "0" + String.valueOf(dadosHR.getInt(2));
				else
					mes = String.valueOf(dadosHR.getInt(2));
				if (dadosHR.getInt(4) < 10)
					horainicial1 = "0" + String.valueOf(dadosHR.getInt(4));
				else
					horainicial1 = String.valueOf(dadosHR.getInt(4));
				if (dadosHR.getInt(5) < 10)
					minutoinicio1 = "0" + String.valueOf(dadosHR.getInt(5));
				else
					minutoinicio1 = String.valueOf(dadosHR.getInt(5));
				if (dadosHR.getInt(6) < 10)
					horafinal1 = "0" + String.valueOf(dadosHR.getInt(6));
				else
					horafinal1 = String.valueOf(dadosHR.getInt(6));
				if (dadosHR.getInt(7) < 10)
					minutofinal1 = "0" + String.valueOf(dadosHR.getInt(7));
				else
					minutofinal1 = String.valueOf(dadosHR.getInt(7));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Rebuilds auxiliar.db from horasextras, calls loadGroups, attaches a new adapter, and expands
	 * one group.
	 */
	public final void refreshList() {
		// One ContentValues is reused for every row. Each pass puts the same eight keys, so every
		// insert carries only the current row's values.
		ContentValues values = new ContentValues();

		try {
			horasextras = getHostActivity().openOrCreateDatabase("horasextras.db", Context.MODE_PRIVATE, null);
			auxiliar = getHostActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);

			// The table is emptied first, so a repeated resume does not duplicate rows copied
			// earlier.
			auxiliar.delete("auxiliar", null, null);
			dadosHR = horasextras.rawQuery("SELECT * FROM horasextras", null);

			if (dadosHR.moveToFirst()) {
				while (!dadosHR.isAfterLast()) {
					readCurrentRow();
					// datai is the padded day and month plus the unpadded year. loadGroups matches
					// this exact text against today's date, so the padding from readCurrentRow is
					// required.
					values.put("datai", dia + "/" + mes + "/" + dadosHR.getInt(3));
					values.put("horai", horainicial1 + ":" + minutoinicio1);
					values.put("horaf", horafinal1 + ":" + minutofinal1);
					values.put("descricao", dadosHR.getString(8));
					// sequencia is the sort key that every loadGroups query orders by first.
					values.put("sequencia", datas.toSequence(dia + "/" + mes + "/" + dadosHR.getInt(3)));
					// diaevento receives the year and dataf the two-digit month. loadGroups
					// filters the month groups on this pair.
					values.put("diaevento", dadosHR.getInt(3));
					values.put("dataf", mes);
					values.put("periodo", dadosHR.getString(0));
					// The "_id" null-column argument would only matter for empty values, and every
					// insert here carries all eight keys.
					auxiliar.insert("auxiliar", "_id", values);
					dadosHR.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Runs even when the copy above failed, in which case the groups are built from whatever
		// auxiliar holds.
		loadGroups();
		listAdapter = new EventListAdapter(getHostActivity().getApplicationContext(), grupos);
		listaEventos.setAdapter(listAdapter);

		// Number of groups the new adapter holds, used to collapse them all.
		int count = listAdapter.groups.size();

		// The first group that has rows is expanded, checked in list order. For example, with
		// nothing today but two entries this month, vazioDia is false and vazioMes is true, so
		// group 1 opens. If every group is empty, all are collapsed.
		if (vazioDia)
			listaEventos.expandGroup(0);
		else if (vazioMes)
			listaEventos.expandGroup(1);
		else if (vazioOMes)
			listaEventos.expandGroup(2);
		else if (vazioAno)
			listaEventos.expandGroup(3);
		else if (semEventos)
			listaEventos.expandGroup(4);
		else {
			for (int i = 0; i < count; i++) {
				listaEventos.collapseGroup(i);
			}
		}
	}

	/**
	 * Opens the add-entry dialog. When the shortcut flag is set, the date field is pre-filled with
	 * the stored shortcut date.
	 */
	public final void showAddDialog() {
		try {
			final View viewDialog = ((LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.alertdialog_add, null, false);

			final AlertDialog.Builder mBuilder = new AlertDialog.Builder(getHostActivity());
			mBuilder.setView(viewDialog);
			// The builder's save listener is a placeholder; after show() the positive button's
			// click listener is replaced with SaveClickListener.
			mBuilder.setPositiveButton(getHostResources().getString(R.string.texts_save), new DialogButtonListener(11));

			final EditText dataInicial = viewDialog.findViewById(R.id.addhextra_edt_datainicio);
			final EditText horaInicial = viewDialog.findViewById(R.id.addhextra_edt_horainicio);
			final EditText horaFinal = viewDialog.findViewById(R.id.addhextra_edt_horafinal);
			final EditText descricao = viewDialog.findViewById(R.id.addhextra_edt_descricao);

			if (atalhos) {
				aux1 = datacompleta;

				// The stored shortcut date is converted to MM/dd/yyyy under the same rule that
				// loadGroups applies to displayed dates.
				if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3)
					aux1 = datas.convertFormat(aux1, "dd/MM/yyyy", "MM/dd/yyyy");

				dataInicial.setText(aux1);
				// The flag is cleared and saved so that the pre-fill happens once and the next
				// resume does not reopen the dialog.
				atalhos = false;
				savePreferences();
			}
			
			// aux1 now holds the date pattern, so the picker reads and writes dates in the order
			// the user sees.
			aux1 = "dd/MM/yyyy";

			if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3) 
				aux1 = "MM/dd/yyyy";

			// The picker and the two time watchers are created for their effect on the fields; no
			// reference to them is kept.
			new DatePickerField(dataInicial, getHostActivity(), getHostResources().getString(R.string.texts_start_date), aux1);
			new TimeInputWatcher(horaInicial, getHostActivity(), getHostResources().getString(R.string.texts_start_hour));
			new TimeInputWatcher(horaFinal, getHostActivity(), getHostResources().getString(R.string.texts_end_hour));

			mBuilder.setNegativeButton(getHostResources().getString(R.string.texts_cancel), new DialogButtonListener(12));
			final AlertDialog mDialog = mBuilder.create();
			// AlertDialog creates its buttons and window when shown, so the window background and
			// the button lookup below come after show().
			mDialog.show();

			if (THEME == 5) {
				mDialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
				dataInicial.setBackgroundResource(R.drawable.edittext_blue);
				horaInicial.setBackgroundResource(R.drawable.edittext_blue);
				horaFinal.setBackgroundResource(R.drawable.edittext_blue);
				descricao.setBackgroundResource(R.drawable.edittext_blue);
			} else {
				mDialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
				dataInicial.setBackgroundResource(R.drawable.edittext_background);
				horaInicial.setBackgroundResource(R.drawable.edittext_background);
				horaFinal.setBackgroundResource(R.drawable.edittext_background);
				descricao.setBackgroundResource(R.drawable.edittext_background);
			}

			// Replacing the click listener replaces the dialog's default handling for this button.
			// SaveClickListener receives the fields, the dialog and mode 0.
			mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SaveClickListener(this, dataInicial, horaInicial, horaFinal, descricao, mDialog, 0));
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the flag is still cleared and saved, so a failing dialog is not retried
			// on every resume.
			atalhos = false;
			savePreferences();
		}
	}

	/**
	 * Builds the five groups in order: today, this month, next month, this year and all. Each
	 * query first closes the previous cursor and handle and opens fresh ones. A group with rows
	 * ends with a summary row from summaryHours; an empty group gets a single "no events" row.
	 */
	public final void loadGroups() {
		final ArrayList<EventRow> hoje = new ArrayList<>();
		final ArrayList<EventRow> esteMes = new ArrayList<>();
		final ArrayList<EventRow> outroMes = new ArrayList<>();
		final ArrayList<EventRow> anoInteiro = new ArrayList<>();
		final ArrayList<EventRow> todos = new ArrayList<>();
		// The argument arrays are reused between queries. args1 is the month-and-year pair, and
		// its slot 0 also briefly holds today's date.
		final String[] args = new String[1];
		final String[] args1 = new String[2];
		
		try {
			args1[0] = datas.today("dd/MM/yyyy");
			DATA_DIAHOJE = args1[0];
			
			// Cleared so that each refresh replaces the groups instead of appending to them.
			grupos.clear();
			closeAuxiliar();
			auxiliar = getHostActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			// Exact text match on datai against today in dd/MM/yyyy. Sorting by horai works as
			// time order because the times are zero-padded HH:mm.
			dadosAUX = auxiliar.rawQuery("SELECT * FROM auxiliar WHERE datai = ? ORDER BY sequencia ASC, horai ASC", new String[]{DATA_DIAHOJE});

			if (dadosAUX.moveToFirst()) {
				while (!dadosAUX.isAfterLast()) {
					// Duration is computed by datas.duration from column 1's date joined with the
					// start time in column 5 and the end time in column 6.
					final String tempoTotalEventos = datas.duration((dadosAUX.getString(1) + " " + dadosAUX.getString(5)), (dadosAUX.getString(1) + " " + dadosAUX.getString(6)));
					aux1 = dadosAUX.getString(1);

					// Dates are shown as MM/dd/yyyy when columnCount is 3, or when columnCount is 1 and
					// the locale is not pt-BR. Otherwise the stored dd/MM/yyyy is kept. The same rule
					// appears in every dialog and group.
					if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3)
						aux1 = datas.convertFormat(aux1, "dd/MM/yyyy", "MM/dd/yyyy");

					// Each row shows the day label with the display date, a start/end text, the
					// duration, and the strings from columns 7 and 3.
					hoje.add(new EventRow(getHostResources().getString(R.string.day)+" "+aux1,getHostResources().getString(R.string.start)+" "+dadosAUX.getString(5)+
								" "+getHostResources().getString(R.string.end)+" "+dadosAUX.getString(6),tempoTotalEventos,dadosAUX.getString(7),dadosAUX.getString(3)));
					dadosAUX.moveToNext();
				}
				
				vazioDia = true;
				// DATA_DIAHOJE is reset to today before summaryHours, which compares each row's
				// day, month and year with it.
				args1[0] = datas.today("dd/MM/yyyy");
				DATA_DIAHOJE = args1[0];
				// summaryHours recomputes every total; only the day pair is read for this group.
				summaryHours();
				hoje.add(new EventRow("","",getHostResources().getString(R.string.hours_hextra_summary)+" "+numeroHorasTotalDia+":"+numeroMinutosTotalDia,"",""));
			} else {
				hoje.add(new EventRow("","","",getHostResources().getString(R.string.no_events),""));
				vazioDia = false;
			}
			
			grupos.add(new EventGroup(getHostResources().getString(R.string.today),hoje));
			DATA_DIAHOJE = datas.today("dd/MM/yyyy");
			// In dd/MM/yyyy, characters 3 to 4 are the month and 6 to 9 the year, so args1 becomes
			// the two-digit month and the four-digit year, in that order.
			args[0] = String.valueOf(DATA_DIAHOJE).substring(3,5);
			args1[1] = String.valueOf(DATA_DIAHOJE).substring(6,10);
			args1[0] = args[0];
			closeAuxiliar();
			auxiliar = getHostActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			// Matches dataf to the month and diaevento to the year, the pair that refreshList
			// stored.
			dadosAUX = auxiliar.rawQuery("SELECT * FROM auxiliar WHERE dataf = ? AND diaevento = ? ORDER BY sequencia ASC, horai ASC", args1);

			if (dadosAUX.moveToFirst()) {
				while (!dadosAUX.isAfterLast()) {
					final String tempoTotalEventos = datas.duration((dadosAUX.getString(1) + " " + dadosAUX.getString(5)), (dadosAUX.getString(1) + " " + dadosAUX.getString(6)));
					aux1 = dadosAUX.getString(1);

					if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3)
						aux1 = datas.convertFormat(aux1, "dd/MM/yyyy", "MM/dd/yyyy");

					esteMes.add(new EventRow(getHostResources().getString(R.string.day)+" "+aux1,getHostResources().getString(R.string.start)+" "+dadosAUX.getString(5)+
								" "+getHostResources().getString(R.string.end)+" "+dadosAUX.getString(6),tempoTotalEventos,dadosAUX.getString(7),dadosAUX.getString(3)));
					dadosAUX.moveToNext();
				}

				vazioMes = true;
				args1[0] = datas.today("dd/MM/yyyy");
				DATA_DIAHOJE = args1[0];
				summaryHours();
				esteMes.add(new EventRow("","",getHostResources().getString(R.string.hours_monthly_hextra_summary)+" "+numeroHorasTotalMes+":"+numeroMinutosTotalMes,"",""));
			} else {
				esteMes.add(new EventRow("","","",getHostResources().getString(R.string.no_events),""));
				vazioMes = false;
			}

			grupos.add(new EventGroup(getHostResources().getString(R.string.thismonth),esteMes));
			// Set here, before the next-month query. Earlier summaryHours calls read the previous
			// value, but their next-month totals are recomputed by the call in this group.
			DATAB_MESPROXIMO = datas.nextMonth(DATA_DIAHOJE);
			args[0] = String.valueOf(DATAB_MESPROXIMO).substring(3,5);
			args1[1] = String.valueOf(DATAB_MESPROXIMO).substring(6,10);
			args1[0] = args[0];
			closeAuxiliar();
			auxiliar = getHostActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			dadosAUX = auxiliar.rawQuery("SELECT * FROM auxiliar WHERE dataf = ? AND diaevento = ? ORDER BY sequencia ASC, horai ASC", args1);

			if (dadosAUX.moveToFirst()) {
				while (!dadosAUX.isAfterLast()) {
					final String tempoTotalEventos = datas.duration((dadosAUX.getString(1) + " " + dadosAUX.getString(5)), (dadosAUX.getString(1) + " " + dadosAUX.getString(6)));
					aux1 = dadosAUX.getString(1);

					if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3)
						aux1 = datas.convertFormat(aux1, "dd/MM/yyyy", "MM/dd/yyyy");

					outroMes.add(new EventRow(getHostResources().getString(R.string.day)+" "+aux1,getHostResources().getString(R.string.start)+" "+dadosAUX.getString(5)+
								" "+getHostResources().getString(R.string.end)+" "+dadosAUX.getString(6),tempoTotalEventos,dadosAUX.getString(7),dadosAUX.getString(3)));
					dadosAUX.moveToNext();
				}

				vazioOMes = true;
				args1[0] = datas.today("dd/MM/yyyy");
				DATA_DIAHOJE = args1[0];
				// Only the MesB pair, built from DATAB_MESPROXIMO, is shown for the next-month
				// group.
				summaryHours();
				outroMes.add(new EventRow("","",getHostResources().getString(R.string.hours_monthly_hextra_summary)+" "+numeroHorasTotalMesB+":"+numeroMinutosTotalMesB,"",""));
			} else {
				outroMes.add(new EventRow("","","",getHostResources().getString(R.string.no_events),""));
				vazioOMes = false;
			}
			
			grupos.add(new EventGroup(getHostResources().getString(R.string.nextmonth),outroMes));
			final String[] args2 = new String[1];
			args1[0] = datas.today("dd/MM/yyyy");
			DATA_DIAHOJE = args1[0];
			// Year only, taken from today's dd/MM/yyyy, for the year group's diaevento filter.
			args2[0] = String.valueOf(DATA_DIAHOJE).substring(6,10);
			closeAuxiliar();
			auxiliar = getHostActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			dadosAUX = auxiliar.rawQuery("SELECT * FROM auxiliar WHERE diaevento = ? ORDER BY sequencia ASC, horai ASC", args2);
			
			if (dadosAUX.moveToFirst()) {
				while (!dadosAUX.isAfterLast()) {
					final String tempoTotalEventos = datas.duration((dadosAUX.getString(1) + " " + dadosAUX.getString(5)), (dadosAUX.getString(1) + " " + dadosAUX.getString(6)));
					aux1 = dadosAUX.getString(1);

					if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3)
						aux1 = datas.convertFormat(aux1, "dd/MM/yyyy", "MM/dd/yyyy");

					anoInteiro.add(new EventRow(getHostResources().getString(R.string.day)+" "+aux1,getHostResources().getString(R.string.start)+" "+dadosAUX.getString(5)+
								" "+getHostResources().getString(R.string.end)+" "+dadosAUX.getString(6),tempoTotalEventos,dadosAUX.getString(7),dadosAUX.getString(3)));
					dadosAUX.moveToNext();
				}

				vazioAno = true;
				args1[0] = datas.today("dd/MM/yyyy");
				DATA_DIAHOJE = args1[0];
				summaryHours();
				anoInteiro.add(new EventRow("","",getHostResources().getString(R.string.hours_yearly_hextra_summary)+" "+numeroHorasTotalAno+":"+numeroMinutosTotalAno,"",""));
			} else {
				anoInteiro.add(new EventRow("","","",getHostResources().getString(R.string.no_events),""));
				vazioAno = false;
			}
			
			grupos.add(new EventGroup(getHostResources().getString(R.string.year),anoInteiro));
			closeAuxiliar();
			auxiliar = getHostActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
			// No filter, so this group lists every copied row. semEventos becomes true whenever
			// the table has any row.
			dadosAUX = auxiliar.rawQuery("SELECT * FROM auxiliar ORDER BY sequencia ASC, horai ASC", null);
			
			if (dadosAUX.moveToFirst()) {
				while (!dadosAUX.isAfterLast()) {
					final String tempoTotalEventos = datas.duration((dadosAUX.getString(1) + " " + dadosAUX.getString(5)), (dadosAUX.getString(1) + " " + dadosAUX.getString(6)));
					aux1 = dadosAUX.getString(1);

					if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3)
						aux1 = datas.convertFormat(aux1, "dd/MM/yyyy", "MM/dd/yyyy");

					todos.add(new EventRow(getHostResources().getString(R.string.day)+" "+aux1,getHostResources().getString(R.string.start)+" "+dadosAUX.getString(5)+
								" "+getHostResources().getString(R.string.end)+" "+dadosAUX.getString(6),tempoTotalEventos,dadosAUX.getString(7),dadosAUX.getString(3)));
					dadosAUX.moveToNext();
				}
				
				semEventos = true;
				args1[0] = datas.today("dd/MM/yyyy");
				DATA_DIAHOJE = args1[0];
				summaryHours();
				todos.add(new EventRow("","",getHostResources().getString(R.string.hours_total_summary)+" "+numeroHorasTotal+":"+numeroMinutosTotal,"",""));
			} else {
				todos.add(new EventRow("","","",getHostResources().getString(R.string.no_events),""));
				semEventos = false;
			}
			
			grupos.add(new EventGroup(getHostResources().getString(R.string.all),todos));
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	/** Closes the previous query's cursor and database handle before loadGroups opens new ones. */
	private void closeAuxiliar() {
		if (dadosAUX != null) {
			dadosAUX.close();
		}
		if (auxiliar != null) {
			auxiliar.close();
		}
	}

	/**
	 * Opens the edit dialog for the horasextras row whose id is IDEditar, pre-filling the date,
	 * times and description.
	 */
	public final void showEditDialog() {
		try {
			final View viewDialog = ((LayoutInflater) getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.alertdialog_add, null, false);

			final AlertDialog.Builder mBuilder = new AlertDialog.Builder(getHostActivity());
			mBuilder.setView(viewDialog);
			mBuilder.setPositiveButton(getHostResources().getString(R.string.texts_accept), new DialogButtonListener(13));
			// The negative button is labelled delete and is handled by CancelClickListener with
			// this fragment.
			mBuilder.setNegativeButton(getHostResources().getString(R.string.texts_delete), new CancelClickListener(this, 2));
			final EditText dataInicial = viewDialog.findViewById(R.id.addhextra_edt_datainicio);
			final EditText horaInicial = viewDialog.findViewById(R.id.addhextra_edt_horainicio);
			final EditText horaFinal = viewDialog.findViewById(R.id.addhextra_edt_horafinal);
			final EditText descricao = viewDialog.findViewById(R.id.addhextra_edt_descricao);

			// Queries the horasextras handle opened by refreshList. With no matching id the fields
			// stay empty, but the dialog still opens.
			dadosHR = horasextras.rawQuery("SELECT * FROM horasextras WHERE _id = ?", new String[]{IDEditar});

			if (dadosHR.moveToFirst()) {
				IDEditar = dadosHR.getString(0);

				readCurrentRow();
				// Built from the padded day and month and the unpadded year. The display order is
				// swapped below without calling convertFormat.
				aux1 = dia+"/"+mes+"/"+dadosHR.getInt(3);

				if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3)
					aux1 = mes+"/"+dia+"/"+dadosHR.getInt(3);

				dataInicial.setText(aux1);
				horaInicial.setText(horainicial1+":"+minutoinicio1);
				horaFinal.setText(horafinal1+":"+minutofinal1);
				descricao.setText(dadosHR.getString(8));
				// Places the cursor after the existing description text.
				descricao.setSelection(descricao.getText().length());
			}

			// Cleared whether or not a row was found, so the dialog opens once per request.
			if (exibirEvento) {
				exibirEvento = false;
				savePreferences();
			}
			
			aux1 = "dd/MM/yyyy";

			if ((!LINGUA_IMEI.equalsIgnoreCase("pt-BR") && ((MainActivity) getHostActivity()).columnCount == 1) || ((MainActivity) getHostActivity()).columnCount == 3)
				aux1 = "MM/dd/yyyy";

			new DatePickerField(dataInicial, getHostActivity(), getHostResources().getString(R.string.texts_start_date), aux1);
			new TimeInputWatcher(horaInicial, getHostActivity(), getHostResources().getString(R.string.texts_start_hour));
			new TimeInputWatcher(horaFinal, getHostActivity(), getHostResources().getString(R.string.texts_end_hour));

			final AlertDialog mDialog = mBuilder.create();
			mDialog.show();

			if (THEME == 5) {
				mDialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
				dataInicial.setBackgroundResource(R.drawable.edittext_blue);
				horaInicial.setBackgroundResource(R.drawable.edittext_blue);
				horaFinal.setBackgroundResource(R.drawable.edittext_blue);
				descricao.setBackgroundResource(R.drawable.edittext_blue);
			} else {
				mDialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
				dataInicial.setBackgroundResource(R.drawable.edittext_background);
				horaInicial.setBackgroundResource(R.drawable.edittext_background);
				horaFinal.setBackgroundResource(R.drawable.edittext_background);
				descricao.setBackgroundResource(R.drawable.edittext_background);
			}

			// Same save handler as the add dialog, but with mode 1.
			mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SaveClickListener(this, dataInicial, horaInicial, horaFinal, descricao, mDialog, 1));
		} catch (Exception e) {
			e.printStackTrace();
			exibirEvento = false;
			savePreferences();
		}
	}

	/**
	 * Reads the shortcut flag and date, the edit flag and id, and the theme from "TabeladeTurno",
	 * then applies the theme to mColors. A missing key falls back to the default given in each
	 * call.
	 */
	public final void loadPreferences() {
		try {
			final SharedPreferences preferences = getHostActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);

			atalhos = preferences.getBoolean("AtalhosChamando", false);
			datacompleta = preferences.getString("DataAtalhos", "14.12.2015");
			exibirEvento = preferences.getBoolean("ExibirhoraextraChamando", false);
			IDEditar = preferences.getString("ID_Eventos", "");
			THEME = preferences.getInt("MeuTema", 0);
			mColors.applyTheme(THEME);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Scans every horasextras row and adds each period's length to five totals: all rows, today,
	 * today's month, next month, and today's year. For example, 22:30 to 01:15 gives hours 24 - 22
	 * + 1 = 3 and minutes 60 - 30 + 15 = 45, with one hour borrowed, for 2:45. It is called once
	 * per non-empty group.
	 */
	public final void summaryHours() {
		// All totals restart at zero, so each call reflects the table as it is now.
		totalhoras = 0;totalminutos = 0;totalhorasDia = 0;totalminutosDia = 0;totalhorasMes = 0;totalminutosMes = 0;totalhorasMesB = 0;totalminutosMesB = 0;totalhorasAno = 0;totalminutosAno = 0;
		// The handles of the previous call are closed first; onPause closes the last ones.
		if (dadosHRResumo != null) {
			dadosHRResumo.close();
			resumohorasextras.close();
		}
		// A separate handle on horasextras.db, kept apart from the one refreshList opened.
		resumohorasextras = getHostActivity().openOrCreateDatabase("horasextras.db", Context.MODE_PRIVATE, null);
		dadosHRResumo = resumohorasextras.rawQuery("SELECT * FROM horasextras", null);

		try {
			// With no rows, the padded strings keep their earlier values.
			if (dadosHRResumo.getCount() >= 1) {
				for (dadosHRResumo.moveToFirst(); !dadosHRResumo.isAfterLast(); dadosHRResumo.moveToNext()) {
					// Hora final menor que a inicial: o periodo passa da meia-noite
					if (dadosHRResumo.getInt(6) < dadosHRResumo.getInt(4))
						totalhoras = 24 - dadosHRResumo.getInt(4) + dadosHRResumo.getInt(6) + totalhoras;
					else
						totalhoras = dadosHRResumo.getInt(6) - dadosHRResumo.getInt(4) + totalhoras;

					// When the end minute is below the start minute, 60 minutes are borrowed. The
					// hour taken back comes off the running total, and only if that total is at
					// least 1.
					if (dadosHRResumo.getInt(7) < dadosHRResumo.getInt(5)) {
						totalminutos = 60 - dadosHRResumo.getInt(5) + dadosHRResumo.getInt(7) + totalminutos;

						if (totalhoras >= 1)
							totalhoras--;
					} else
						totalminutos = dadosHRResumo.getInt(7) - dadosHRResumo.getInt(5) + totalminutos;

					// Given stored minutes from 0 to 59, each row adds at most 59 minutes to a
					// total below 60, so one carry of 60 is enough.
					if(totalminutos >= 60) {
						totalhoras++;
						totalminutos = totalminutos - 60;
					}

					// Compares the row's day, month and year with today's date.
					if (DATA_DIAHOJE.length() > 0 && dadosHRResumo.getInt(1) == Integer.parseInt(String.valueOf(DATA_DIAHOJE).substring(0,2)) && dadosHRResumo.getInt(2) == Integer.parseInt(String.valueOf(DATA_DIAHOJE).substring(3,5)) && dadosHRResumo.getInt(3) == Integer.parseInt(String.valueOf(DATA_DIAHOJE).substring(6,10))) {
						if (dadosHRResumo.getInt(6) < dadosHRResumo.getInt(4))
							totalhorasDia = 24 - dadosHRResumo.getInt(4) + dadosHRResumo.getInt(6) + totalhorasDia;
						else
							totalhorasDia = dadosHRResumo.getInt(6) - dadosHRResumo.getInt(4) + totalhorasDia;

						if (dadosHRResumo.getInt(7) < dadosHRResumo.getInt(5)) {
							totalminutosDia = 60 - dadosHRResumo.getInt(5) + dadosHRResumo.getInt(7) + totalminutosDia;

							if (totalhorasDia >= 1)
								totalhorasDia--;
						} else
							totalminutosDia = dadosHRResumo.getInt(7) - dadosHRResumo.getInt(5) + totalminutosDia;

						if(totalminutosDia >= 60) {
							totalhorasDia++;
							totalminutosDia = totalminutosDia - 60;
						}
					}

					// Month total: rows whose month and year match today, whatever the day.
					if (DATA_DIAHOJE.length() > 0 && dadosHRResumo.getInt(2) == Integer.parseInt(String.valueOf(DATA_DIAHOJE).substring(3,5)) && dadosHRResumo.getInt(3) == Integer.parseInt(String.valueOf(DATA_DIAHOJE).substring(6,10))) {
						if (dadosHRResumo.getInt(6) < dadosHRResumo.getInt(4))
							totalhorasMes = 24 - dadosHRResumo.getInt(4) + dadosHRResumo.getInt(6) + totalhorasMes;
						else
							totalhorasMes = dadosHRResumo.getInt(6) - dadosHRResumo.getInt(4) + totalhorasMes;

						if (dadosHRResumo.getInt(7) < dadosHRResumo.getInt(5)) {
							totalminutosMes = 60 - dadosHRResumo.getInt(5) + dadosHRResumo.getInt(7) + totalminutosMes;

							if (totalhorasMes >= 1)
								totalhorasMes--;
						} else
							totalminutosMes = dadosHRResumo.getInt(7) - dadosHRResumo.getInt(5) + totalminutosMes;

						if(totalminutosMes >= 60) {
							totalhorasMes++;
							totalminutosMes = totalminutosMes - 60;
						}
					}

					// Next-month total: rows whose month and year match DATAB_MESPROXIMO.
					if (DATA_DIAHOJE.length() > 0 && dadosHRResumo.getInt(2) == Integer.parseInt(String.valueOf(DATAB_MESPROXIMO).substring(3,5)) && dadosHRResumo.getInt(3) == Integer.parseInt(String.valueOf(DATAB_MESPROXIMO).substring(6,10))) {
						if (dadosHRResumo.getInt(6) < dadosHRResumo.getInt(4))
							totalhorasMesB = 24 - dadosHRResumo.getInt(4) + dadosHRResumo.getInt(6) + totalhorasMesB;
						else
							totalhorasMesB = dadosHRResumo.getInt(6) - dadosHRResumo.getInt(4) + totalhorasMesB;

						if (dadosHRResumo.getInt(7) < dadosHRResumo.getInt(5)) {
							totalminutosMesB = 60 - dadosHRResumo.getInt(5) + dadosHRResumo.getInt(7) + totalminutosMesB;

							if (totalhorasMesB >= 1)
								totalhorasMesB--;
						} else
							totalminutosMesB = dadosHRResumo.getInt(7) - dadosHRResumo.getInt(5) + totalminutosMesB;

						if(totalminutosMesB >= 60) {
							totalhorasMesB++;
							totalminutosMesB = totalminutosMesB - 60;
						}
					}

					// Year total: rows whose year matches today's year.
					if (DATA_DIAHOJE.length() > 0 && dadosHRResumo.getInt(3) == Integer.parseInt(String.valueOf(DATA_DIAHOJE).substring(6,10))) {
						if (dadosHRResumo.getInt(6) < dadosHRResumo.getInt(4))
							totalhorasAno = 24 - dadosHRResumo.getInt(4) + dadosHRResumo.getInt(6) + totalhorasAno;
						else
							totalhorasAno = dadosHRResumo.getInt(6) - dadosHRResumo.getInt(4) + totalhorasAno;

						if (dadosHRResumo.getInt(7) < dadosHRResumo.getInt(5)) {
							totalminutosAno = 60 - dadosHRResumo.getInt(5) + dadosHRResumo.getInt(7) + totalminutosAno;

							if (totalhorasAno >= 1)
								totalhorasAno--;
						} else
							totalminutosAno = dadosHRResumo.getInt(7) - dadosHRResumo.getInt(5) + totalminutosAno;

						if(totalminutosAno >= 60) {
							totalhorasAno++;
							totalminutosAno = totalminutosAno - 60;
						}
					}
				}

				// Only values below 10 are padded, so 5 becomes "05", and a total of 100 hours or
				// more prints with three digits.
				if (totalhorasDia < 10)
					numeroHorasTotalDia = "0"+String.valueOf(totalhorasDia);
				else
					numeroHorasTotalDia = String.valueOf(totalhorasDia);

				if (totalminutosDia < 10)
					numeroMinutosTotalDia = "0"+String.valueOf(totalminutosDia);
				else
					numeroMinutosTotalDia = String.valueOf(totalminutosDia);

				if (totalhorasMes < 10)
					numeroHorasTotalMes = "0"+String.valueOf(totalhorasMes);
				else
					numeroHorasTotalMes = String.valueOf(totalhorasMes);

				if (totalminutosMes < 10)
					numeroMinutosTotalMes = "0"+String.valueOf(totalminutosMes);
				else
					numeroMinutosTotalMes = String.valueOf(totalminutosMes);

				if (totalhorasMesB < 10)
					numeroHorasTotalMesB = "0"+String.valueOf(totalhorasMesB);
				else
					numeroHorasTotalMesB = String.valueOf(totalhorasMesB);

				if (totalminutosMesB < 10)
					numeroMinutosTotalMesB = "0"+String.valueOf(totalminutosMesB);
				else
					numeroMinutosTotalMesB = String.valueOf(totalminutosMesB);

				if (totalhorasAno < 10)
					numeroHorasTotalAno = "0"+String.valueOf(totalhorasAno);
				else
					numeroHorasTotalAno = String.valueOf(totalhorasAno);

				if (totalminutosAno < 10)
					numeroMinutosTotalAno = "0"+String.valueOf(totalminutosAno);
				else
					numeroMinutosTotalAno = String.valueOf(totalminutosAno);

				if (totalhoras < 10)
					numeroHorasTotal = "0"+String.valueOf(totalhoras);
				else
					numeroHorasTotal = String.valueOf(totalhoras);

				if (totalminutos < 10)
					numeroMinutosTotal = "0"+String.valueOf(totalminutos);
				else
					numeroMinutosTotal = String.valueOf(totalminutos);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Writes back only the two dialog flags. commit() writes synchronously, so a cleared flag is
	 * stored before the next loadPreferences reads it.
	 */
	public final void savePreferences() {
		try {
			final SharedPreferences preferences = getHostActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();

			editor.putBoolean("AtalhosChamando", atalhos);
			editor.putBoolean("ExibirhoraextraChamando", exibirEvento);
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
