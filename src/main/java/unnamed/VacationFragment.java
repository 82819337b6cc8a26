/*
 * Fragment that lists vacation periods and opens dialogs to add or edit one. On each resume it
 * reads preferences (theme and two one-shot flags) and opens ferias.db and auxiliar.db. It then
 * rebuilds the auxiliar table from ferias rows plus names from nomeferias.db, and binds the list
 * to a cursor over that table ordered by sequencia descending. The flags open the add dialog,
 * prefilled with shortcutsDate, or the edit dialog for the row starting on initialVacationDate;
 * each flag is cleared and saved once used. Dates are stored as dd/MM/yyyy and shown month-first
 * under a locale and column-count rule.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class VacationFragment extends BaseFragment {
   public FloatingActionButton addButton;
   /**
    * Cursor backing the list adapter, opened in setupList and closed in onStop.
    */
   public Cursor auxiliarCursor;
   public SQLiteDatabase auxiliarDb;
   public CoordinatorLayout coordinatorLayout;
   public final DateUtils dateHelper;
   public InputMethodManager inputMethodManager;
   public int theme;
   public final ThemeColors themeColors;
   /**
    * Scratch string: it first holds a date being formatted for display, then the pattern handed to
    * the date pickers.
    */
   public String currentDate = "";
   /**
    * _id of the ferias row the edit dialog loads when the showVacations flag is off.
    * syncAuxiliarTable overwrites it for each row, so afterwards it holds the last row's id.
    */
   public int vacationId = 0;
   /**
    * _id of the nomeferias row matched in the edit dialog, or 0 when no name row exists.
    */
   public int nameId = 0;
   /**
    * One-shot flag read from preference AtalhosChamando; when true, resume opens the add dialog
    * and the dialog clears it.
    */
   public Boolean shortcutsEnabled;
   public String shortcutsDate;
   public Boolean showVacations;
   /**
    * Start date, in dd/MM/yyyy, that the edit dialog looks up when showVacations is true; loaded
    * from DataInicialdasFerias.
    */
   public String initialVacationDate = "01/01/2005";
   public ListView listView;
   public SQLiteDatabase nameDb;
   /**
    * Replaced in onCreateView by the device's locale tag; compared case-insensitively to decide
    * the date order.
    */
   public String language = "pt-BR";
   public Cursor nameCursor;
   public Cursor vacationCursor;
   public SQLiteDatabase vacationDb;

   /**
    * Defaults that apply until loadPreferences runs. shortcutsDate is then replaced by preference
    * DataAtalhos, which defaults to an empty string.
    */
   public VacationFragment() {
      Boolean notSet = Boolean.valueOf(false);
      this.shortcutsEnabled = notSet;
      this.shortcutsDate = "14.12.2015";
      this.showVacations = notSet;
      this.dateHelper = new DateUtils(3);
      this.theme = 0;
      this.themeColors = new ThemeColors();
   }

   /**
    * Writes back only the two one-shot flags and leaves other keys untouched; commit writes
    * synchronously.
    */
   public final void savePreferences() {
      try {
         SharedPreferences.Editor editor = this.getHostActivity().getApplicationContext().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE).edit();
         editor.putBoolean("ExibirFeriasChamando", this.showVacations.booleanValue());
         editor.putBoolean("AtalhosChamando", this.shortcutsEnabled.booleanValue());
         editor.commit();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
      // This is the same ThemeColors object that loadPreferences applies the saved theme to, so
      // its colors are read after that call.
      ThemeColors colors = this.themeColors;
      View view = inflater.inflate(R.layout.listarferias, group, false);

      // Any exception stops the styling part-way through, but the inflated view is still returned.
      try {
         this.loadPreferences();
         this.language = Locale.getDefault().toLanguageTag();
         this.coordinatorLayout = (CoordinatorLayout)view.findViewById(R.id.fundorelatlistfe);
         ListView list = (ListView)view.findViewById(R.id.ltwFerias);
         this.listView = list;
         list.setBackgroundColor(colors.backgroundColor);
         this.listView.setDivider(new ColorDrawable(colors.dividerColor));
         this.listView.setDividerHeight(2);
         FloatingActionButton button = (FloatingActionButton)view.findViewById(R.id.fabadicionarferias);
         this.addButton = button;
         button.setBackgroundTintList(ColorStateList.valueOf(colors.accentColor));
         this.addButton.setRippleColor(colors.primaryColor);
         this.addButton.setOnClickListener(new FabClickListener(this, 5));
         ((LinearLayout)view.findViewById(R.id.LinearLayoutFerias)).setBackgroundColor(colors.dividerColor);
         TextView descriptionHeader = (TextView)view.findViewById(R.id.txvNomeTitulo);
         descriptionHeader.setTextColor(colors.primaryTextColor);
         descriptionHeader.setBackgroundColor(colors.primaryColor);
         TextView startHeader = (TextView)view.findViewById(R.id.txvDataFeriasInicialTitulo);
         startHeader.setTextColor(colors.primaryTextColor);
         startHeader.setBackgroundColor(colors.primaryColor);
         TextView periodHeader = (TextView)view.findViewById(R.id.txvDataFeriasPeriodoTitulo);
         periodHeader.setTextColor(colors.primaryTextColor);
         periodHeader.setBackgroundColor(colors.primaryColor);
         TextView endHeader = (TextView)view.findViewById(R.id.txvDataFeriasFinalTitulo);
         endHeader.setTextColor(colors.primaryTextColor);
         endHeader.setBackgroundColor(colors.primaryColor);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return view;
   }

   @Override
   public final void onDetach() {
      super.onDetach();
   }

   @Override
   public final void onPause() {
      super.onPause();
   }

   /**
    * Sets the host activity's title and hides its action button, then reloads preferences and
    * rebuilds the list on every resume. If both flags are true, both dialogs are opened.
    */
   @Override
   public final void onResume() {
      super.onResume();

      try {
         ((MainActivity)this.getHostActivity()).titleCharSequence = this.getHostResources().getString(R.string.action_ferias);
         ((MainActivity)this.getHostActivity()).refreshTitleView();
         ((MainActivity)this.getHostActivity()).fab.hide();
         ((MainActivity)this.getHostActivity()).updateToolbarScrolling();
         ((MainActivity)this.getHostActivity()).hiddenActionView.setVisibility(View.INVISIBLE);
         this.loadPreferences();
         this.setupList();
         if(this.shortcutsEnabled.booleanValue()) {
            this.showAddVacationDialog();
         }

         if(this.showVacations.booleanValue()) {
            this.showEditVacationDialog();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Host views are restored first. The four closes share one try, so an exception from one skips
    * those after it; super.onStop still runs afterwards.
    */
   @Override
   public final void onStop() {
      try {
         ((MainActivity)this.getHostActivity()).hiddenActionView.setVisibility(View.VISIBLE);
         ((MainActivity)this.getHostActivity()).showFab();
         ((MainActivity)this.getHostActivity()).refreshData();
         ((MainActivity)this.getHostActivity()).updateToolbarScrolling();
         this.vacationCursor.close();
         this.auxiliarCursor.close();
         this.vacationDb.close();
         this.auxiliarDb.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

      super.onStop();
   }

   /**
    * Every read has a default, so a missing key gives flags of false, an empty shortcut date,
    * 01/01/2005 and theme 0.
    */
   public final void loadPreferences() {
      try {
         SharedPreferences preferences = this.getHostActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
         this.shortcutsEnabled = Boolean.valueOf(preferences.getBoolean("AtalhosChamando", false));
         this.shortcutsDate = preferences.getString("DataAtalhos", "");
         this.showVacations = Boolean.valueOf(preferences.getBoolean("ExibirFeriasChamando", false));
         this.initialVacationDate = preferences.getString("DataInicialdasFerias", "01/01/2005");
         int selectedTheme = preferences.getInt("MeuTema", 0);
         this.theme = selectedTheme;
         this.themeColors.applyTheme(selectedTheme);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * syncAuxiliarTable must run before the query so the list reflects the current ferias rows. The
    * columns and viewIds arrays pair up by position: descricao maps to the name view, datai to the
    * start view, and so on.
    */
   public final void setupList() {
      try {
         this.vacationDb = this.getHostActivity().openOrCreateDatabase("ferias.db", Context.MODE_PRIVATE, null);
         this.auxiliarDb = this.getHostActivity().openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
         this.syncAuxiliarTable();
         this.auxiliarCursor = this.auxiliarDb.rawQuery("SELECT * FROM auxiliar ORDER BY sequencia DESC", null);
         String[] columns = new String[]{"descricao", "datai", "dataf", "periodo"};
         int[] viewIds = new int[]{R.id.txvNomeferias, R.id.txvDataFeriasInicial, R.id.txvDataFeriasFinal, R.id.txvDataFeriasPeriodo};
         VacationAdapter adapter = new VacationAdapter(this, this.getHostActivity().getBaseContext(), this.auxiliarCursor, columns, viewIds);
         this.listView.setAdapter(adapter);
         this.listView.setOnItemClickListener(new ItemClickListener(this, 2));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Builds the insert dialog. The positive button's listener is replaced after show by
    * DialogConfirmListener in mode 1.
    */
   public final void showAddVacationDialog() {
      try {
         View view = ((LayoutInflater)this.getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.feriasdialog, null, false);
         AlertDialog.Builder builder = new AlertDialog.Builder(this.getHostActivity());
         builder.setView(view);
         builder.setPositiveButton(this.getHostResources().getString(R.string.inserir), new DialogButtonListener(7));
         EditText nameText = (EditText)view.findViewById(R.id.txtNomeferias);
         EditText startDateText = (EditText)view.findViewById(R.id.txtDatainicial);
         EditText endDateText = (EditText)view.findViewById(R.id.txtDatafinal);
         EditText daysText = (EditText)view.findViewById(R.id.txtPeriodoferias);
         // The shortcut date prefills the start field, and the flag is cleared and saved at once
         // so it fires only once.
         if(this.shortcutsEnabled.booleanValue()) {
            this.currentDate = this.shortcutsDate;
            // month-first date display
            if((!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity)this.getHostActivity()).columnCount == 1) || ((MainActivity)this.getHostActivity()).columnCount == 3) {
               this.currentDate = this.dateHelper.convertFormat(this.currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
            }

            startDateText.setText(this.currentDate);
            this.shortcutsEnabled = Boolean.valueOf(false);
            this.savePreferences();
         }

         // currentDate is reused here to hold the picker pattern, chosen by the same rule.
         this.currentDate = "dd/MM/yyyy";
         if((!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity)this.getHostActivity()).columnCount == 1) || ((MainActivity)this.getHostActivity()).columnCount == 3) {
            this.currentDate = "MM/dd/yyyy";
         }

         new DatePickerField(startDateText, this.getHostActivity(), this.getHostResources().getString(R.string.datainicialferia), this.currentDate);
         new DatePickerField(endDateText, this.getHostActivity(), this.getHostResources().getString(R.string.datafinalferia), this.currentDate);
         // The add dialog uses watcher modes 2 and 3; the edit dialog uses 0 and 1 for the same
         // two fields.
         startDateText.addTextChangedListener(new DateTextWatcher(this, startDateText, daysText, endDateText, 2));
         daysText.addTextChangedListener(new DateTextWatcher(this, startDateText, daysText, endDateText, 3));
         builder.setNegativeButton(this.getHostResources().getString(R.string.Cancelar), new DialogButtonListener(8));
         AlertDialog dialog = builder.create();
         // The dialog must be shown before getButton returns its buttons.
         dialog.show();
         // Theme 5 gets the blue dialog and field backgrounds; every other theme gets the default
         // ones.
         if(this.theme == 5) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
            nameText.setBackgroundResource(R.drawable.edittext_blue);
            startDateText.setBackgroundResource(R.drawable.edittext_blue);
            endDateText.setBackgroundResource(R.drawable.edittext_blue);
            daysText.setBackgroundResource(R.drawable.edittext_blue);
         } else {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
            nameText.setBackgroundResource(R.drawable.edittext_background);
            startDateText.setBackgroundResource(R.drawable.edittext_background);
            endDateText.setBackgroundResource(R.drawable.edittext_background);
            daysText.setBackgroundResource(R.drawable.edittext_background);
         }

         // -1 is the positive button. A listener set directly on the button replaces the builder's
         // DialogButtonListener(7), so a click no longer closes the dialog on its own; the dialog
         // is passed along.
         dialog.getButton(-1).setOnClickListener(new DialogConfirmListener(this, startDateText, endDateText, nameText, dialog, 1));
      } catch (Exception e) {
         // Clearing the flag on failure stops the dialog from being retried on every resume.
         e.printStackTrace();
         this.shortcutsEnabled = Boolean.valueOf(false);
         this.savePreferences();
      }

   }

   /**
    * Parses a dd/MM/yyyy date, adds a signed day count and formats it back. For example,
    * 30/12/2015 plus 5 gives 04/01/2016. An unparsable date is returned unchanged.
    */
   public final String addDaysToDate(int days, String date) {
      try {
         SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
         Date parsed = format.parse(date);
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(parsed);
         // Month and year roll over as needed.
         calendar.add(Calendar.DATE, days);
         Date result = calendar.getTime();
         String formatted = new SimpleDateFormat("dd/MM/yyyy").format(result);
         return formatted;
      } catch (Exception e) {
         e.printStackTrace();
         return date;
      }
   }

   /**
    * Note the argument order: end date first, then start date, both dd/MM/yyyy. Returns 0 when
    * either date fails to parse.
    */
   public final int daysBetween(String endDate, String startDate) {
      DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
      long days;
      try {
         Date start = format.parse(startDate);
         // Division by the milliseconds in one day is rounded, so a day shortened or lengthened
         // by a clock change still counts as one.
         days = Math.round((format.parse(endDate).getTime() - start.getTime()) / 86400000.0);
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }

      // The count includes both ends: start 01/01/2005 and end 10/01/2005 give a 9-day difference
      // and return 10. An end before the start gives a result below 1, e.g. -8 for the reverse of
      // that pair.
      int inclusiveDays = (int)days + 1;
      return inclusiveDays;
   }

   /**
    * Builds the update dialog, whose negative button deletes the vacation. When no ferias row
    * matches, the fields stay empty but the dialog still opens.
    */
   public final void showEditVacationDialog() {
      try {
         View view = ((LayoutInflater)this.getHostActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.feriasdialog, null, false);
         AlertDialog.Builder builder = new AlertDialog.Builder(this.getHostActivity());
         builder.setView(view);
         builder.setPositiveButton(this.getHostResources().getString(R.string.atualizar), new DialogButtonListener(9));
         builder.setNegativeButton(this.getHostResources().getString(R.string.deletar), new CancelClickListener(this, 1));
         // Reset so that a vacation without a name row leaves nameId at 0.
         this.nameId = 0;
         EditText nameText = (EditText)view.findViewById(R.id.txtNomeferias);
         EditText startDateText = (EditText)view.findViewById(R.id.txtDatainicial);
         EditText endDateText = (EditText)view.findViewById(R.id.txtDatafinal);
         EditText daysText = (EditText)view.findViewById(R.id.txtPeriodoferias);
         // With the flag set, the row is found by start date and the flag is cleared and saved.
         // Otherwise the row is found by vacationId. Only the first match is used if several rows
         // share a start date.
         if(this.showVacations.booleanValue()) {
            this.showVacations = Boolean.valueOf(false);
            this.savePreferences();
            this.vacationCursor = this.vacationDb.rawQuery("SELECT * FROM ferias WHERE datai = ?", new String[]{this.initialVacationDate});
         } else {
            this.vacationCursor = this.vacationDb.rawQuery("SELECT * FROM ferias WHERE _id = ?", new String[]{String.valueOf(this.vacationId)});
         }

         if(this.vacationCursor.moveToFirst()) {
            // Columns are read by position: 0 as the id, 1 as the start date, 2 as the end date.
            this.vacationId = this.vacationCursor.getInt(0);
            this.currentDate = this.vacationCursor.getString(1);
            // month-first date display
            if((!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity)this.getHostActivity()).columnCount == 1) || ((MainActivity)this.getHostActivity()).columnCount == 3) {
               this.currentDate = this.dateHelper.convertFormat(this.currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
            }

            startDateText.setText(this.currentDate);
            this.currentDate = this.vacationCursor.getString(2);
            if((!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity)this.getHostActivity()).columnCount == 1) || ((MainActivity)this.getHostActivity()).columnCount == 3) {
               this.currentDate = this.dateHelper.convertFormat(this.currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
            }

            endDateText.setText(this.currentDate);
            // The period is computed from the stored dd/MM/yyyy strings, not from the converted
            // display text, because daysBetween only parses day-first dates.
            daysText.setText(String.valueOf(this.daysBetween(this.vacationCursor.getString(2), this.vacationCursor.getString(1))));
            // This name database stays open and is reused by syncAuxiliarTable while it remains
            // open.
            this.nameDb = this.getHostActivity().openOrCreateDatabase("nomeferias.db", Context.MODE_PRIVATE, null);
            this.nameCursor = this.nameDb.rawQuery("SELECT * FROM nomeferias WHERE idferias = ?", new String[]{String.valueOf(this.vacationId)});
            if(this.nameCursor.moveToFirst()) {
               nameText.setText(this.nameCursor.getString(2));
               this.nameId = this.nameCursor.getInt(0);
            } else {
               nameText.setText("");
            }

            // Places the caret after the days text.
            daysText.setSelection(daysText.getText().length());
         }

         this.currentDate = "dd/MM/yyyy";
         if((!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity)this.getHostActivity()).columnCount == 1) || ((MainActivity)this.getHostActivity()).columnCount == 3) {
            this.currentDate = "MM/dd/yyyy";
         }

         new DatePickerField(startDateText, this.getHostActivity(), this.getHostResources().getString(R.string.datainicialferia), this.currentDate);
         new DatePickerField(endDateText, this.getHostActivity(), this.getHostResources().getString(R.string.datafinalferia), this.currentDate);
         startDateText.addTextChangedListener(new DateTextWatcher(this, startDateText, daysText, endDateText, 0));
         daysText.addTextChangedListener(new DateTextWatcher(this, startDateText, daysText, endDateText, 1));
         AlertDialog dialog = builder.create();
         dialog.show();
         if(this.theme == 5) {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
            nameText.setBackgroundResource(R.drawable.edittext_blue);
            startDateText.setBackgroundResource(R.drawable.edittext_blue);
            endDateText.setBackgroundResource(R.drawable.edittext_blue);
            daysText.setBackgroundResource(R.drawable.edittext_blue);
         } else {
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
            nameText.setBackgroundResource(R.drawable.edittext_background);
            startDateText.setBackgroundResource(R.drawable.edittext_background);
            endDateText.setBackgroundResource(R.drawable.edittext_background);
            daysText.setBackgroundResource(R.drawable.edittext_background);
         }

         // Same positive-button override as in the add dialog, with DialogConfirmListener in mode
         // 0 for update.
         dialog.getButton(-1).setOnClickListener(new DialogConfirmListener(this, startDateText, endDateText, nameText, dialog, 0));
      } catch (Exception e) {
         e.printStackTrace();
         // Clearing the flag on failure keeps the edit dialog from reopening on every resume.
         this.showVacations = Boolean.valueOf(false);
         this.savePreferences();
      }

   }

   // Rebuilds the auxiliar table shown in the list from the ferias table
   public final void syncAuxiliarTable() {
      // One ContentValues is reused for all rows; every key is put again on each pass, so no value
      // carries over from the previous row.
      ContentValues values = new ContentValues();

      try {
         // All rows are deleted first, so ferias rows removed since the last sync disappear from
         // the list.
         this.auxiliarDb.delete("auxiliar", null, null);
         // This replaces vacationCursor, which the edit dialog also uses; onStop closes whichever
         // cursor is current.
         this.vacationCursor = this.vacationDb.rawQuery("SELECT * FROM ferias", null);
         if(this.vacationCursor.moveToFirst()) {
            while(!this.vacationCursor.isAfterLast()) {
               String startDate = this.vacationCursor.getString(1);
               String endDate = this.vacationCursor.getString(2);
               // Only the displayed datai and dataf are converted. periodo and sequencia are
               // computed from the stored dd/MM/yyyy columns.
               if((!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity)this.getHostActivity()).columnCount == 1) || ((MainActivity)this.getHostActivity()).columnCount == 3) {
                  startDate = this.dateHelper.convertFormat(startDate, "dd/MM/yyyy", "MM/dd/yyyy");
                  endDate = this.dateHelper.convertFormat(endDate, "dd/MM/yyyy", "MM/dd/yyyy");
               }

               values.put("datai", startDate);
               values.put("dataf", endDate);
               values.put("periodo", Integer.valueOf(this.daysBetween(this.vacationCursor.getString(2), this.vacationCursor.getString(1))));
               // The list query orders by this value descending, so row order follows what
               // dateToLong yields for each start date.
               values.put("sequencia", Long.valueOf(this.dateHelper.dateToLong(this.vacationCursor.getString(1))));
               this.vacationId = this.vacationCursor.getInt(0);
               // The name database is opened only when it is not already open, for example from
               // the edit dialog.
               if(this.nameDb == null || !this.nameDb.isOpen()) {
                  this.nameDb = this.getHostActivity().openOrCreateDatabase("nomeferias.db", Context.MODE_PRIVATE, null);
               }
               // The previous lookup's cursor is closed before being replaced, so each row leaves
               // at most one open name cursor.
               if(this.nameCursor != null) {
                  this.nameCursor.close();
               }
               this.nameCursor = this.nameDb.rawQuery("SELECT * FROM nomeferias WHERE idferias = ?", new String[]{String.valueOf(this.vacationId)});
               if(this.nameCursor.moveToFirst()) {
                  values.put("descricao", this.nameCursor.getString(2));
               } else {
                  values.put("descricao", "");
               }

               // diaevento stores the ferias _id as text, linking each list row back to its source
               // row.
               values.put("diaevento", String.valueOf(this.vacationId));
               this.auxiliarDb.insert("auxiliar", "_id", values);
               this.vacationCursor.moveToNext();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
