/*
 * Lets the user edit one of three stored custom shift tables and shows it as a dated list with one
 * row per day of the cycle. Values persist in the SharedPreferences file TabeladeTurno.
 * loadSettings fills the per-table fields, and fills the six per-day value arrays only for the
 * table that tableIndex selects. onCreateView copies that table into the edit fields and calls
 * buildRows, which turns start date, period and arrays into the rows the list adapter shows.
 * validateAndSave copies the fields back and calls saveSettings, which writes all three tables'
 * settings plus the selected table's rows; confirm then swaps in a fresh instance that rebuilds
 * itself from what was stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Three tables share one set of edit fields. Each per-table value lives in a field with suffix 1,
 * 2 or 3, and every method picks the set with an if/else chain on tableIndex, so a change to one
 * table's handling has to be repeated in all three branches.
 */
public class ShiftTableFragment extends BaseFragment {
    /**
     * Theme number read from the prefs key MeuTema; palette is set from it in loadSettings, and 5
     * selects the _dark drawables and palette.altTextColor in onCreateView.
     */
    public int theme;
    /**
     * Colours for list, divider, labels and buttons; filled by applyTheme in loadSettings, so
     * onCreateView reads them only after calling loadSettings.
     */
    public final ThemeColors palette;
    public FloatingActionButton fabFirst;
    public FloatingActionButton fabSecond;
    public FloatingActionButton fabThird;
    public FloatingActionButton fabFourth;
    /**
     * Selected spinner index, stored as PositionSpinner; the constructor's 0 is replaced by
     * loadSettings, which gives 7 when nothing is stored.
     */
    public int spinnerPosition;
    public ListView listView;
    /**
     * Language tag of the default locale, set in onCreateView and compared case-insensitively with
     * pt-BR in every date-format test.
     */
    public String language;
    public Spinner spinner;
    /**
     * Pattern handed to DateMaskWatcher for the start-date field; it follows the same test that
     * converts the start date for display.
     */
    public String dateFormat;
    /**
     * Set by confirm before the fragment is replaced, so onStop leaves the activity's fab hidden;
     * onResume clears it.
     */
    public boolean navigatingAway;
    /**
     * Set true by validateAndSave and onStop, cleared by onResume.
     */
    public boolean dataChanged;
    /**
     * Outcome of the last validateAndSave: true when a required field was empty. confirm reads it
     * to decide whether to leave the screen.
     */
    public boolean hasError;
    public EditText tableNameField;
    public EditText group1NameField;
    public EditText group2NameField;
    public EditText group3NameField;
    public EditText group4NameField;
    public EditText group5NameField;
    public EditText group6NameField;
    public EditText startDateField;
    public EditText groupCountField;
    public EditText periodField;
    public RelativeLayout layout;
    /**
     * Points at the map buildRows made last; each row gets a fresh map, so earlier rows are
     * reached only through rows.
     */
    public HashMap rowMap;
    /**
     * One HashMap per day, keyed by the columnNames strings and handed to the list adapter.
     * saveSettings reads G1 to G6 back from these maps, not from the groupNValues arrays.
     */
    public ArrayList rows;

    /**
     * Table 1's name and group names; the fields with suffixes 2 and 3 hold the same for the other
     * tables. loadSettings overwrites the constructor's values.
     */
    public String tableName1;
    public String group1Name1;
    public String group2Name1;
    public String group3Name1;
    public String group4Name1;
    public String group5Name1;
    public String group6Name1;
    public String tableName2;
    public String group1Name2;
    public String group2Name2;
    public String group3Name2;
    public String group4Name2;
    public String group5Name2;
    public String group6Name2;
    public String tableName3;
    public String group1Name3;
    public String group2Name3;
    public String group3Name3;
    public String group4Name3;
    public String group5Name3;
    public String group6Name3;

    /**
     * Table this screen edits, 1 to 3, read from QualTabelaPersonalizar. Any other value skips
     * every per-table branch: the edit fields stay empty, rows stays empty and no per-day values
     * are saved.
     */
    public int tableIndex;

    /**
     * Work value for buildRows; after each row it holds that row's date in dd.MM.yy, the pattern
     * getDayOfWeek parses.
     */
    public String currentDate;
    /**
     * Start dates as stored, in dd.MM.yy. onCreateView may rewrite the selected one to MM.dd.yy
     * for display, and validateAndSave converts the field text back before saving.
     */
    public String startDate1;
    public String startDate2;
    public String startDate3;

    /**
     * Group counts, stored as QuantidadeGruposN. They only drive which name fields
     * updateGroupVisibility shows, and validateAndSave takes them from the field with no range
     * check.
     */
    public int groupCount1;
    public int groupCount2;
    public int groupCount3;

    /**
     * Days in table 1's cycle, stored as PeriodoTabela1; it sets both the row count and the
     * per-day array length, and validateAndSave caps it at 80.
     */
    public int periodDays1;
    /**
     * Row count buildRows made for the selected table, set in onCreateView just before buildRows.
     * saveSettings writes per-day values only when the period does not exceed it, so rows.get
     * never runs past the list.
     */
    public int rowsLoaded;
    public int periodDays2;
    public int periodDays3;

    /**
     * Row-map keys in column order; buildRows puts values under these same literal keys and
     * saveSettings reads G1 to G6 back by name.
     */
    public final String[] columnNames;
    public final int[] columnViewIds;
    /**
     * Stored as TabelaPersonalizar; set to 1 once validateAndSave gets past its checks, and
     * written on every save.
     */
    public int isCustomized;
    public int tableState;
    /**
     * Spinner labels, rebuilt from resources in each onCreateView; being static, all instances
     * share the array built last.
     */
    public static String[] spinnerItems;
    /**
     * Weekday names indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is the name shown for
     * Calendar.SUNDAY.
     */
    public static String[] dayNames;

    public final DateUtils dateConverter;
    public boolean isLoaded;
    /**
     * Per-day values for table 1, one array per group, indexed by day in the cycle. loadSettings
     * replaces only the selected table's arrays, sized to that table's period.
     */
    public String[] group1Values1;
    public String[] group2Values1;
    public String[] group3Values1;
    public String[] group4Values1;
    public String[] group5Values1;
    public String[] group6Values1;
    public String[] group1Values2;
    public String[] group2Values2;
    public String[] group3Values2;
    public String[] group4Values2;
    public String[] group5Values2;
    public String[] group6Values2;
    public String[] group1Values3;
    public String[] group2Values3;
    public String[] group3Values3;
    public String[] group4Values3;
    public String[] group5Values3;
    public String[] group6Values3;
    // View ids must match the column names
    public ShiftTableFragment() {
        theme = 0;
        palette = new ThemeColors();
        language = "pt-BR";
        dateFormat = "";
        navigatingAway = false;
        dataChanged = false;
        hasError = false;
        tableName1 = "CUSTOM";
        group1Name1 = "G1";
        group2Name1 = "G2";
        group3Name1 = "G3";
        group4Name1 = "G4";
        group5Name1 = "G5";
        group6Name1 = "G6";
        tableName2 = "CUSTOM";
        group1Name2 = "G1";
        group2Name2 = "G2";
        group3Name2 = "G3";
        group4Name2 = "G4";
        group5Name2 = "G5";
        group6Name2 = "G6";
        tableName3 = "CUSTOM";
        group1Name3 = "G1";
        group2Name3 = "G2";
        group3Name3 = "G3";
        group4Name3 = "G4";
        group5Name3 = "G5";
        group6Name3 = "G6";
        // loadSettings replaces this with the stored choice before any per-table branch runs.
        tableIndex = 1;
        currentDate = "14.12.15";
        startDate1 = "14.12.15";
        startDate2 = "14.12.15";
        startDate3 = "14.12.15";
        groupCount1 = 6;
        groupCount2 = 6;
        groupCount3 = 6;
        periodDays1 = 7;
        rowsLoaded = 0;
        periodDays2 = 7;
        periodDays3 = 7;
        // G1 to G6 must stay equal to the keys buildRows puts and saveSettings reads, or the
        // adapter shows empty cells and saves store nothing for that group.
        columnNames = new String[]{"Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6"};
        columnViewIds = new int[]{R.id.txtDate, R.id.txtDay, R.id.txtGroup1, R.id.txtGroup2, R.id.txtGroup3, R.id.txtGroup4, R.id.txtGroup5, R.id.txtGroup6};
        isCustomized = 0;
        tableState = 0;
        dateConverter = new DateUtils(3);
        isLoaded = false;
        spinnerPosition = 0;
        // Length 7 matches the default period of 7 days; buildRows reads these by day index, so a
        // table whose arrays were not reloaded must not have a longer period.
        group1Values1 = new String[7];
        group2Values1 = new String[7];
        group3Values1 = new String[7];
        group4Values1 = new String[7];
        group5Values1 = new String[7];
        group6Values1 = new String[7];
        group1Values2 = new String[7];
        group2Values2 = new String[7];
        group3Values2 = new String[7];
        group4Values2 = new String[7];
        group5Values2 = new String[7];
        group6Values2 = new String[7];
        group1Values3 = new String[7];
        group2Values3 = new String[7];
        group3Values3 = new String[7];
        group4Values3 = new String[7];
        group5Values3 = new String[7];
        group6Values3 = new String[7];
    }

    /**
     * Builds the screen in two guarded stages. If the first stage throws, the view comes back with
     * no data and no listeners; if the second throws, whatever was bound before the failure stays,
     * and the rest is left unset.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        View tableView = inflater.inflate(R.layout.content_tab_pers, container, false);

        try {
            // Must come first: palette colours and every per-table field read below are filled by
            // this call.
            this.loadSettings();
            this.language = Locale.getDefault().toLanguageTag();
            // Seven names in Sunday-first order so that Calendar.DAY_OF_WEEK minus one indexes
            // them.
            dayNames = new String[]{this.getResources().getString(R.string.dom), this.getResources().getString(R.string.seg), this.getResources().getString(R.string.ter), this.getResources().getString(R.string.qua), this.getResources().getString(R.string.qui), this.getResources().getString(R.string.sex), this.getResources().getString(R.string.sab)};
            // Labels for the period spinner; the order here is the index stored as
            // PositionSpinner, so inserting or moving an entry changes what a stored index
            // selects.
            spinnerItems = new String[]{this.getResources().getString(R.string.tresPor1), this.getResources().getString(R.string.tresPor2), this.getResources().getString(R.string.quatroPor1), this.getResources().getString(R.string.quatroPor2), this.getResources().getString(R.string.quatroPor3), this.getResources().getString(R.string.quatroPor4), this.getResources().getString(R.string.cincoPor1), this.getResources().getString(R.string.cincoPor2), this.getResources().getString(R.string.seisPor1), this.getResources().getString(R.string.seisPor2), this.getResources().getString(R.string.seisPor3), this.getResources().getString(R.string.seisPor4), this.getResources().getString(R.string.setePor7), this.getResources().getString(R.string.novePor6), this.getResources().getString(R.string.dozePor3), this.getResources().getString(R.string.dozePor6), this.getResources().getString(R.string.quinzePor10), this.getResources().getString(R.string.dezoitoPor6), this.getResources().getString(R.string.vinte1Por7), this.getResources().getString(R.string.vinte1Por14), this.getResources().getString(R.string.vinte8Por7), this.getResources().getString(R.string.vintee4Por6), this.getResources().getString(R.string.dozePor24), this.getResources().getString(R.string.dozePor36), this.getResources().getString(R.string.dozePor48), this.getResources().getString(R.string.dezoitoPor36), this.getResources().getString(R.string.vintee4Por48), this.getResources().getString(R.string.quatorzePor21), this.getResources().getString(R.string.outras)};
            this.spinner = (Spinner) tableView.findViewById(R.id.spinnerPeriodo);
            this.listView = (ListView) tableView.findViewById(R.id.listviewtabpers);
            // List background and divider come from the palette so the list matches the chosen
            // theme; the divider is 2 pixels high.
            this.listView.setBackgroundColor(palette.backgroundColor);
            this.listView.setDivider(new ColorDrawable(palette.dividerColor));
            this.listView.setDividerHeight(2);
            tableView.findViewById(R.id.divisorTabPers).setBackgroundColor(palette.dividerColor);
            this.startDateField = (EditText) tableView.findViewById(R.id.txtdatai);
            this.groupCountField = (EditText) tableView.findViewById(R.id.txtgrupos);
            this.periodField = (EditText) tableView.findViewById(R.id.txtperiodo);
            this.tableNameField = (EditText) tableView.findViewById(R.id.txtTabela);
            this.group1NameField = (EditText) tableView.findViewById(R.id.txtGrupo1);
            this.group2NameField = (EditText) tableView.findViewById(R.id.txtGrupo2);
            this.group3NameField = (EditText) tableView.findViewById(R.id.txtGrupo3);
            this.group4NameField = (EditText) tableView.findViewById(R.id.txtGrupo4);
            this.group5NameField = (EditText) tableView.findViewById(R.id.txtGrupo5);
            this.group6NameField = (EditText) tableView.findViewById(R.id.txtGrupo6);
            TextView groupCountLabel = (TextView) tableView.findViewById(R.id.labelGrupos);
            TextView periodLabel = (TextView) tableView.findViewById(R.id.labelPeriodo);
            TextView startDateLabel = (TextView) tableView.findViewById(R.id.labelDatai);
            // Theme 5 swaps every edit field and the spinner to the _dark background and all
            // labels and fields to altTextColor; any other theme uses edit_tabela and textColor.
            if (this.theme == 5) {
                groupCountLabel.setTextColor(palette.altTextColor);
                periodLabel.setTextColor(palette.altTextColor);
                startDateLabel.setTextColor(palette.altTextColor);
                this.tableNameField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.tableNameField.setTextColor(palette.altTextColor);
                this.groupCountField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.groupCountField.setTextColor(palette.altTextColor);
                this.spinner.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.startDateField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.startDateField.setTextColor(palette.altTextColor);
                this.periodField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.periodField.setTextColor(palette.altTextColor);
                this.group1NameField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.group1NameField.setTextColor(palette.altTextColor);
                this.group2NameField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.group2NameField.setTextColor(palette.altTextColor);
                this.group3NameField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.group3NameField.setTextColor(palette.altTextColor);
                this.group4NameField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.group4NameField.setTextColor(palette.altTextColor);
                this.group5NameField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.group5NameField.setTextColor(palette.altTextColor);
                this.group6NameField.setBackgroundResource(R.drawable.edit_tabela_dark);
                this.group6NameField.setTextColor(palette.altTextColor);
            } else {
                groupCountLabel.setTextColor(palette.textColor);
                periodLabel.setTextColor(palette.textColor);
                startDateLabel.setTextColor(palette.textColor);
                this.tableNameField.setBackgroundResource(R.drawable.edit_tabela);
                this.tableNameField.setTextColor(palette.textColor);
                this.groupCountField.setBackgroundResource(R.drawable.edit_tabela);
                this.groupCountField.setTextColor(palette.textColor);
                this.spinner.setBackgroundResource(R.drawable.edit_tabela);
                this.startDateField.setBackgroundResource(R.drawable.edit_tabela);
                this.startDateField.setTextColor(palette.textColor);
                this.periodField.setBackgroundResource(R.drawable.edit_tabela);
                this.periodField.setTextColor(palette.textColor);
                this.group1NameField.setBackgroundResource(R.drawable.edit_tabela);
                this.group1NameField.setTextColor(palette.textColor);
                this.group2NameField.setBackgroundResource(R.drawable.edit_tabela);
                this.group2NameField.setTextColor(palette.textColor);
                this.group3NameField.setBackgroundResource(R.drawable.edit_tabela);
                this.group3NameField.setTextColor(palette.textColor);
                this.group4NameField.setBackgroundResource(R.drawable.edit_tabela);
                this.group4NameField.setTextColor(palette.textColor);
                this.group5NameField.setBackgroundResource(R.drawable.edit_tabela);
                this.group5NameField.setTextColor(palette.textColor);
                this.group6NameField.setBackgroundResource(R.drawable.edit_tabela);
                this.group6NameField.setTextColor(palette.textColor);
            }

            this.dateFormat = "dd.MM.yy";
            // && binds tighter than ||, so this reads (language not pt-BR and columnCount 1) or
            // columnCount 3. An en-US locale with columnCount 1 gets MM.dd.yy, pt-BR with
            // columnCount 1 keeps dd.MM.yy, and any language with columnCount 3 gets MM.dd.yy.
            if (!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 3) {
                this.dateFormat = "MM.dd.yy";
            }

            // The watcher receives the field, the help text and the pattern chosen above; the
            // instance is not kept in a field here.
            new DateMaskWatcher(this, this.startDateField, this.getActivity(), this.getResources().getString(R.string.ajudadata), this.dateFormat);
        } catch (Exception e) {
            // Returning the bare view keeps the fragment on screen even when resources or views
            // could not be set up.
            e.printStackTrace();
            return tableView;
        }

        try {
            // Copies the selected table into the edit fields and records its period as the number
            // of rows about to be built.
            if (this.tableIndex == 1) {
                if (!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 3) {
                    // Same test as the dateFormat choice; rewrites startDate1 itself, so until
                    // validateAndSave converts it back the field holds MM.dd.yy, which buildRows
                    // converts back to dd.MM.yy before adding days when its own test is false.
                    this.startDate1 = DateUtils.convert(this.startDate1, "dd.MM.yy", "MM.dd.yy");
                }

                this.startDateField.setText(this.startDate1);
                this.groupCountField.setText(String.valueOf(this.groupCount1));
                this.periodField.setText(String.valueOf(this.periodDays1));
                this.tableNameField.setText(this.tableName1);
                this.group1NameField.setText(this.group1Name1);
                this.group2NameField.setText(this.group2Name1);
                this.group3NameField.setText(this.group3Name1);
                this.group4NameField.setText(this.group4Name1);
                this.group5NameField.setText(this.group5Name1);
                this.group6NameField.setText(this.group6Name1);
                // Must be set before buildRows so that saveSettings can later compare the period
                // against the rows actually built.
                this.rowsLoaded = this.periodDays1;
            } else if (this.tableIndex == 2) {
                if (!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 3) {
                    this.startDate2 = DateUtils.convert(this.startDate2, "dd.MM.yy", "MM.dd.yy");
                }

                this.startDateField.setText(this.startDate2);
                this.groupCountField.setText(String.valueOf(this.groupCount2));
                this.periodField.setText(String.valueOf(this.periodDays2));
                this.tableNameField.setText(this.tableName2);
                this.group1NameField.setText(this.group1Name2);
                this.group2NameField.setText(this.group2Name2);
                this.group3NameField.setText(this.group3Name2);
                this.group4NameField.setText(this.group4Name2);
                this.group5NameField.setText(this.group5Name2);
                this.group6NameField.setText(this.group6Name2);
                this.rowsLoaded = this.periodDays2;
            } else if (this.tableIndex == 3) {
                if (!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 3) {
                    this.startDate3 = DateUtils.convert(this.startDate3, "dd.MM.yy", "MM.dd.yy");
                }

                this.startDateField.setText(this.startDate3);
                this.groupCountField.setText(String.valueOf(this.groupCount3));
                this.periodField.setText(String.valueOf(this.periodDays3));
                this.tableNameField.setText(this.tableName3);
                this.group1NameField.setText(this.group1Name3);
                this.group2NameField.setText(this.group2Name3);
                this.group3NameField.setText(this.group3Name3);
                this.group4NameField.setText(this.group4Name3);
                this.group5NameField.setText(this.group5Name3);
                this.group6NameField.setText(this.group6Name3);
                this.rowsLoaded = this.periodDays3;
            }

            EditText tableNameField = this.tableNameField;
            // Puts the cursor after the last character of the table name.
            this.tableNameField.setSelection(tableNameField.getText().toString().length());
            ((LinearLayout) tableView.findViewById(R.id.LinearLayoutTab)).setOnTouchListener(new TouchConsumer(1));
            this.layout = (RelativeLayout) tableView.findViewById(R.id.RelativeLayPers);
            this.layout.setBackgroundColor(palette.backgroundColor);
            this.layout.setOnTouchListener(new TouchConsumer(2));
            // Runs after the start date was converted and after listView and dayNames were set,
            // all of which it uses.
            this.buildRows();
            // Uses the stored group count, not the field text, so visibility reflects the last
            // saved count.
            this.updateGroupVisibility();
            this.fabFirst = (FloatingActionButton) tableView.findViewById(R.id.fabatualizartab);
            this.fabFirst.setBackgroundTintList(ColorStateList.valueOf(palette.accentColor));
            this.fabFirst.setRippleColor(palette.rippleColor);
            // Each fab gets its own index so one listener class can tell the four buttons apart.
            this.fabFirst.setOnClickListener(new ButtonClickListener(this, 0));
            this.fabSecond = (FloatingActionButton) tableView.findViewById(R.id.fabexcluirtab);
            this.fabSecond.setBackgroundTintList(ColorStateList.valueOf(palette.accentColor));
            this.fabSecond.setRippleColor(palette.rippleColor);
            this.fabSecond.setOnClickListener(new ButtonClickListener(this, 1));
            this.fabThird = (FloatingActionButton) tableView.findViewById(R.id.fabentrada);
            this.fabThird.setBackgroundTintList(ColorStateList.valueOf(palette.accentColor));
            this.fabThird.setRippleColor(palette.rippleColor);
            this.fabThird.setOnClickListener(new ButtonClickListener(this, 2));
            this.fabFourth = (FloatingActionButton) tableView.findViewById(R.id.fabcompartilhar);
            this.fabFourth.setBackgroundTintList(ColorStateList.valueOf(palette.accentColor));
            this.fabFourth.setRippleColor(palette.rippleColor);
            this.fabFourth.setOnClickListener(new ButtonClickListener(this, 3));
            // Each field's listener gets a distinct code; what the code selects is decided inside
            // FocusChangeListener.
            this.groupCountField.setOnFocusChangeListener(new FocusChangeListener(this, 5));
            this.periodField.setOnFocusChangeListener(new FocusChangeListener(this, 6));
            this.group1NameField.setOnFocusChangeListener(new FocusChangeListener(this, 7));
            this.group2NameField.setOnFocusChangeListener(new FocusChangeListener(this, 0));
            this.group3NameField.setOnFocusChangeListener(new FocusChangeListener(this, 1));
            this.group4NameField.setOnFocusChangeListener(new FocusChangeListener(this, 2));
            this.group5NameField.setOnFocusChangeListener(new FocusChangeListener(this, 3));
            this.group6NameField.setOnFocusChangeListener(new FocusChangeListener(this, 4));
            // Rows use the spinner_item layout and take their text from spinnerItems, which must
            // be built first.
            ArrayAdapter spinnerItemAdapter = new ArrayAdapter(this.getActivity(), R.layout.spinner_item, spinnerItems);
            this.spinner.setAdapter(spinnerItemAdapter);
            this.spinner.setOnItemSelectedListener(new ItemSelectedListener(this, 1));
            // Restores the stored index; the listener is attached first, so it is already in place
            // when the spinner reports this selection.
            this.spinner.setSelection(this.spinnerPosition);
            return tableView;
        } catch (Exception e) {
            e.printStackTrace();
            return tableView;
        }
    }

    /**
     * Takes over the activity's chrome for this screen: title, fab and the hidden action view,
     * then reloads stored values.
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {
            ((MainActivity) this.getActivity()).titleCharSequence = this.getResources().getString(R.string.TABELAPERSONALIZADA);
            ((MainActivity) this.getActivity()).refreshTitleView();
            ((MainActivity) this.getActivity()).fab.hide();
            ((MainActivity) this.getActivity()).updateToolbarScrolling();
            ((MainActivity) this.getActivity()).hiddenActionView.setVisibility(View.INVISIBLE);
            // Clears the flags left by an earlier stop, so returning to the screen starts with a
            // fab-restoring onStop again.
            this.navigatingAway = false;
            this.dataChanged = false;
            // Re-reads every stored value into the fields, including the start dates in stored
            // form; edit fields and rows keep what onCreateView put in them.
            this.loadSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the screen back to the activity: keyboard closed, fab and hidden action view restored,
     * activity data reloaded and redrawn.
     */
    @Override
    public final void onStop() {
        // Hiding the keyboard with the decor view's window token closes it whichever field had
        // focus.
        try {
            ((InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
            // When confirm is replacing this fragment with a new instance, the fab stays hidden
            // for the screen coming in.
            if (!this.navigatingAway) {
                ((MainActivity) this.getActivity()).showFab();
            }

            ((MainActivity) this.getActivity()).hiddenActionView.setVisibility(View.VISIBLE);
            ((MainActivity) this.getActivity()).updateToolbarScrolling();
            // The activity takes up what this screen saved before its refresh saves its own fields.
            ((MainActivity) this.getActivity()).loadPreferences();
            ((MainActivity) this.getActivity()).refreshAll();
            // Set after the activity refresh; onResume clears it again.
            this.dataChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Called after the activity work, and outside the try, so the fragment lifecycle completes
        // even if the activity calls throw.
        super.onStop();
    }

    /**
     * Shifts a dd.MM.yy date by a number of days and returns it in the same pattern; on a parse
     * failure the input comes back unchanged. With days = 3, day 30 of a 31-day month becomes day
     * 2 of the next month.
     */
    public final String addDays(int days, String date) {
        // A new formatter per call, since SimpleDateFormat keeps parse state in the instance; it
        // uses the default locale.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yy");

        try {
            Date d = format.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            // Negative values move backwards, and month ends are handled by Calendar.
            cal.add(Calendar.DATE, days);
            d = cal.getTime();
            return format.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            // Returning the input lets buildRows still fill a row, just with the unshifted date.
            return date;
        }
    }

    /**
     * Checks the required fields in screen order and stops at the first empty one, marking it and
     * giving it focus; only when all ten hold text does it copy them into the selected table and
     * save.
     */
    public final void validateAndSave() {
        try {
            // Reset first, so a run that passes every check reports success to confirm even after
            // an earlier failure.
            this.hasError = false;
            // All six group-name fields are checked even when updateGroupVisibility has hidden
            // some; a hidden field still holds its stored name, so it normally passes.
            if (this.tableNameField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.tableNameField.setError(this.getResources().getString(R.string.camponometab));
                this.tableNameField.requestFocus();
                return;
            }

            if (this.group1NameField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.group1NameField.setError(this.getResources().getString(R.string.camponomeg1));
                this.group1NameField.requestFocus();
                return;
            }

            if (this.group2NameField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.group2NameField.setError(this.getResources().getString(R.string.camponomeg2));
                this.group2NameField.requestFocus();
                return;
            }

            if (this.group3NameField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.group3NameField.setError(this.getResources().getString(R.string.camponomeg3));
                this.group3NameField.requestFocus();
                return;
            }

            if (this.group4NameField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.group4NameField.setError(this.getResources().getString(R.string.camponomeg4));
                this.group4NameField.requestFocus();
                return;
            }

            if (this.group5NameField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.group5NameField.setError(this.getResources().getString(R.string.camponomeg5));
                this.group5NameField.requestFocus();
                return;
            }

            if (this.group6NameField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.group6NameField.setError(this.getResources().getString(R.string.camponomeg6));
                this.group6NameField.requestFocus();
                return;
            }

            if (this.startDateField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.startDateField.setError(this.getResources().getString(R.string.camponomedata));
                this.startDateField.requestFocus();
                return;
            }

            if (this.groupCountField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.groupCountField.setError(this.getResources().getString(R.string.camponomegrupo));
                this.groupCountField.requestFocus();
                return;
            }

            if (this.periodField.getText().toString().length() <= 0) {
                this.hasError = true;
                this.periodField.setError(this.getResources().getString(R.string.camponometam));
                this.periodField.requestFocus();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Copies the fields into the selected table; other tables keep their loaded values and are
        // rewritten unchanged by saveSettings.
        try {
            if (this.tableIndex == 1) {
                this.tableName1 = String.valueOf(this.tableNameField.getText());
                this.group1Name1 = String.valueOf(this.group1NameField.getText());
                this.group2Name1 = String.valueOf(this.group2NameField.getText());
                this.group3Name1 = String.valueOf(this.group3NameField.getText());
                this.group4Name1 = String.valueOf(this.group4NameField.getText());
                this.group5Name1 = String.valueOf(this.group5NameField.getText());
                this.group6Name1 = String.valueOf(this.group6NameField.getText());
                this.startDate1 = String.valueOf(this.startDateField.getText());
                // Same test as in onCreateView, reversed, so the stored start date goes back to
                // dd.MM.yy whenever the field showed MM.dd.yy.
                if (!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 3) {
                    this.startDate1 = DateUtils.convert(this.startDate1, "MM.dd.yy", "dd.MM.yy");
                }

                // Integer.valueOf throws NumberFormatException on text it cannot parse; the catch
                // below then takes it and saveSettings is not reached.
                this.groupCount1 = Integer.valueOf(String.valueOf(this.groupCountField.getText()));
                this.periodDays1 = Integer.valueOf(String.valueOf(this.periodField.getText()));
                // The cap keeps the five-group keys below the group-6 base: for table 1, day 79
                // gives 5 * 79 + 4 = 399, under 401. Zero and negative values pass through
                // unchanged.
                if (this.periodDays1 > 80) {
                    this.periodDays1 = 80;
                }
            } else if (this.tableIndex == 2) {
                this.tableName2 = String.valueOf(this.tableNameField.getText());
                this.group1Name2 = String.valueOf(this.group1NameField.getText());
                this.group2Name2 = String.valueOf(this.group2NameField.getText());
                this.group3Name2 = String.valueOf(this.group3NameField.getText());
                this.group4Name2 = String.valueOf(this.group4NameField.getText());
                this.group5Name2 = String.valueOf(this.group5NameField.getText());
                this.group6Name2 = String.valueOf(this.group6NameField.getText());
                this.startDate2 = String.valueOf(this.startDateField.getText());
                if (!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 3) {
                    this.startDate2 = DateUtils.convert(this.startDate2, "MM.dd.yy", "dd.MM.yy");
                }

                this.groupCount2 = Integer.valueOf(String.valueOf(this.groupCountField.getText()));
                this.periodDays2 = Integer.valueOf(String.valueOf(this.periodField.getText()));
                if (this.periodDays2 > 80) {
                    this.periodDays2 = 80;
                }
            } else if (this.tableIndex == 3) {
                this.tableName3 = String.valueOf(this.tableNameField.getText());
                this.group1Name3 = String.valueOf(this.group1NameField.getText());
                this.group2Name3 = String.valueOf(this.group2NameField.getText());
                this.group3Name3 = String.valueOf(this.group3NameField.getText());
                this.group4Name3 = String.valueOf(this.group4NameField.getText());
                this.group5Name3 = String.valueOf(this.group5NameField.getText());
                this.group6Name3 = String.valueOf(this.group6NameField.getText());
                this.startDate3 = String.valueOf(this.startDateField.getText());
                if (!this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 3) {
                    this.startDate3 = DateUtils.convert(this.startDate3, "MM.dd.yy", "dd.MM.yy");
                }

                this.groupCount3 = Integer.valueOf(String.valueOf(this.groupCountField.getText()));
                this.periodDays3 = Integer.valueOf(String.valueOf(this.periodField.getText()));
                if (this.periodDays3 > 80) {
                    this.periodDays3 = 80;
                }
            }

            // Both flags are set only when parsing succeeded, just before the write.
            this.dataChanged = true;
            this.isCustomized = 1;
            this.saveSettings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the selected table into rows: day i of the period gets the start date plus i days, the
     * weekday name of that date and the six group values for day i. The list is then bound to a
     * new ScheduleAdapter over these rows.
     */
    public final void buildRows() {
        try {
            // A new list each call, so rows never mixes a previous build with this one.
            this.rows = new ArrayList();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String date;
        int dayOfWeek;

        try {
            int counter;

            // Table 1's loop keeps the day index in d and a 1-based count in counter; tables 2 and
            // 3 swap the two names, so addDays always receives the 0-based day.
            if (this.tableIndex == 1) {
                int d = 0;

                for (counter = 0; d < this.periodDays1; ++d) {
                    ++counter;
                    this.rowMap = new HashMap();
                    // Parsed as (pt-BR and columnCount 1) or columnCount 2; then startDate1 is
                    // taken as dd.MM.yy and row i simply shows startDate1 plus i days.
                    if (this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 2) {
                        date = this.addDays(counter - 1, this.startDate1);
                        this.currentDate = date;
                        this.rowMap.put("Data", this.currentDate);
                    } else {
                        // Otherwise startDate1 is treated as MM.dd.yy: it is converted to dd.MM.yy
                        // so addDays can parse it, the result is converted to MM.dd.yy for the
                        // Data column, and both are converted back.
                        this.startDate1 = DateUtils.convert(this.startDate1, "MM.dd.yy", "dd.MM.yy");
                        date = this.addDays(counter - 1, this.startDate1);
                        this.currentDate = date;
                        date = DateUtils.convert(this.currentDate, "dd.MM.yy", "MM.dd.yy");
                        this.currentDate = date;
                        this.rowMap.put("Data", date);
                        // Restoring startDate1 to MM.dd.yy keeps the next row's first conversion
                        // valid and leaves the field as onCreateView set it.
                        this.startDate1 = DateUtils.convert(this.startDate1, "dd.MM.yy", "MM.dd.yy");
                        // currentDate ends in dd.MM.yy because getDayOfWeek parses only that
                        // pattern.
                        this.currentDate = DateUtils.convert(this.currentDate, "MM.dd.yy", "dd.MM.yy");
                    }

                    // Calendar weekdays run 1 to 7, so subtracting one indexes dayNames from 0 to
                    // 6.
                    dayOfWeek = this.getDayOfWeek(this.currentDate);
                    this.rowMap.put("Dia", dayNames[dayOfWeek - 1]);
                    // The arrays must hold at least periodDays1 entries; loadSettings sizes them
                    // to exactly that, and an index past the end throws into the catch below,
                    // leaving the list unbound.
                    this.rowMap.put("G1", this.group1Values1[d]);
                    this.rowMap.put("G2", this.group2Values1[d]);
                    this.rowMap.put("G3", this.group3Values1[d]);
                    this.rowMap.put("G4", this.group4Values1[d]);
                    this.rowMap.put("G5", this.group5Values1[d]);
                    this.rowMap.put("G6", this.group6Values1[d]);
                    this.rows.add(this.rowMap);
                }
            } else if (this.tableIndex == 2) {
                counter = 0;

                // Here counter is the 0-based day and d the 1-based count, so addDays(d - 1) is
                // the same day offset as in table 1.
                for (int d = 0; counter < this.periodDays2; ++counter) {
                    ++d;
                    this.rowMap = new HashMap();
                    if (this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 2) {
                        date = this.addDays(d - 1, this.startDate2);
                        this.currentDate = date;
                        this.rowMap.put("Data", this.currentDate);
                    } else {
                        this.startDate2 = DateUtils.convert(this.startDate2, "MM.dd.yy", "dd.MM.yy");
                        date = this.addDays(d - 1, this.startDate2);
                        this.currentDate = date;
                        date = DateUtils.convert(this.currentDate, "dd.MM.yy", "MM.dd.yy");
                        this.currentDate = date;
                        this.rowMap.put("Data", date);
                        this.startDate2 = DateUtils.convert(this.startDate2, "dd.MM.yy", "MM.dd.yy");
                        this.currentDate = DateUtils.convert(this.currentDate, "MM.dd.yy", "dd.MM.yy");
                    }

                    dayOfWeek = this.getDayOfWeek(this.currentDate);
                    this.rowMap.put("Dia", dayNames[dayOfWeek - 1]);
                    this.rowMap.put("G1", this.group1Values2[counter]);
                    this.rowMap.put("G2", this.group2Values2[counter]);
                    this.rowMap.put("G3", this.group3Values2[counter]);
                    this.rowMap.put("G4", this.group4Values2[counter]);
                    this.rowMap.put("G5", this.group5Values2[counter]);
                    this.rowMap.put("G6", this.group6Values2[counter]);
                    this.rows.add(this.rowMap);
                }
            } else if (this.tableIndex == 3) {
                counter = 0;

                for (int d = 0; counter < this.periodDays3; ++counter) {
                    ++d;
                    this.rowMap = new HashMap();
                    if (this.language.equalsIgnoreCase("pt-BR") && ((MainActivity) this.getActivity()).columnCount == 1 || ((MainActivity) this.getActivity()).columnCount == 2) {
                        date = this.addDays(d - 1, this.startDate3);
                        this.currentDate = date;
                        this.rowMap.put("Data", this.currentDate);
                    } else {
                        this.startDate3 = DateUtils.convert(this.startDate3, "MM.dd.yy", "dd.MM.yy");
                        date = this.addDays(d - 1, this.startDate3);
                        this.currentDate = date;
                        date = DateUtils.convert(this.currentDate, "dd.MM.yy", "MM.dd.yy");
                        this.currentDate = date;
                        this.rowMap.put("Data", date);
                        this.startDate3 = DateUtils.convert(this.startDate3, "dd.MM.yy", "MM.dd.yy");
                        this.currentDate = DateUtils.convert(this.currentDate, "MM.dd.yy", "dd.MM.yy");
                    }

                    dayOfWeek = this.getDayOfWeek(this.currentDate);
                    this.rowMap.put("Dia", dayNames[dayOfWeek - 1]);
                    this.rowMap.put("G1", this.group1Values3[counter]);
                    this.rowMap.put("G2", this.group2Values3[counter]);
                    this.rowMap.put("G3", this.group3Values3[counter]);
                    this.rowMap.put("G4", this.group4Values3[counter]);
                    this.rowMap.put("G5", this.group5Values3[counter]);
                    this.rowMap.put("G6", this.group6Values3[counter]);
                    this.rows.add(this.rowMap);
                }
            }

            // The adapter gets the base context and the same rows list, so the maps saveSettings
            // later reads are the ones the list shows.
            ScheduleAdapter sA = new ScheduleAdapter(this, this.getActivity().getBaseContext(), this.rows, this.columnNames, this.columnViewIds);
            this.listView.setAdapter(sA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Weekday of a dd.MM.yy date as Calendar.DAY_OF_WEEK, 1 to 7; 1 when the text cannot be
     * parsed.
     */
    public final int getDayOfWeek(String sDate) {
        Date d = null;
        Calendar cal = null;

        try {
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yy");
            d = format.parse(sDate);
            cal = Calendar.getInstance();
            cal.setTime(d);
        } catch (Exception e) {
            e.printStackTrace();
            // Falling back to 1 keeps dayNames[dayOfWeek - 1] in range, so an unreadable date
            // shows the first name.
            return 1;
        }

        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Shows one name field per group for counts 1 to 5. Any other value, including 0, negatives
     * and 6, shows all six. Hidden fields are GONE, so they take no layout space.
     */
    public final void updateGroupVisibility() {
        // Starts at 6 so that a tableIndex outside 1 to 3 shows all six fields.
        int numberOfGroups = 6;
        if (this.tableIndex == 1) {
            numberOfGroups = this.groupCount1;
        } else if (this.tableIndex == 2) {
            numberOfGroups = this.groupCount2;
        } else if (this.tableIndex == 3) {
            numberOfGroups = this.groupCount3;
        }

        if (numberOfGroups == 5) {
            this.group1NameField.setVisibility(View.VISIBLE);
            this.group2NameField.setVisibility(View.VISIBLE);
            this.group3NameField.setVisibility(View.VISIBLE);
            this.group4NameField.setVisibility(View.VISIBLE);
            this.group5NameField.setVisibility(View.VISIBLE);
            this.group6NameField.setVisibility(View.GONE);
        } else if (numberOfGroups == 4) {
            this.group1NameField.setVisibility(View.VISIBLE);
            this.group2NameField.setVisibility(View.VISIBLE);
            this.group3NameField.setVisibility(View.VISIBLE);
            this.group4NameField.setVisibility(View.VISIBLE);
            this.group5NameField.setVisibility(View.GONE);
            this.group6NameField.setVisibility(View.GONE);
        } else if (numberOfGroups == 3) {
            this.group1NameField.setVisibility(View.VISIBLE);
            this.group2NameField.setVisibility(View.VISIBLE);
            this.group3NameField.setVisibility(View.VISIBLE);
            this.group4NameField.setVisibility(View.GONE);
            this.group5NameField.setVisibility(View.GONE);
            this.group6NameField.setVisibility(View.GONE);
        } else if (numberOfGroups == 2) {
            this.group1NameField.setVisibility(View.VISIBLE);
            this.group2NameField.setVisibility(View.VISIBLE);
            this.group3NameField.setVisibility(View.GONE);
            this.group4NameField.setVisibility(View.GONE);
            this.group5NameField.setVisibility(View.GONE);
            this.group6NameField.setVisibility(View.GONE);
        } else if (numberOfGroups == 1) {
            this.group1NameField.setVisibility(View.VISIBLE);
            this.group2NameField.setVisibility(View.GONE);
            this.group3NameField.setVisibility(View.GONE);
            this.group4NameField.setVisibility(View.GONE);
            this.group5NameField.setVisibility(View.GONE);
            this.group6NameField.setVisibility(View.GONE);
        } else {
            this.group1NameField.setVisibility(View.VISIBLE);
            this.group2NameField.setVisibility(View.VISIBLE);
            this.group3NameField.setVisibility(View.VISIBLE);
            this.group4NameField.setVisibility(View.VISIBLE);
            this.group5NameField.setVisibility(View.VISIBLE);
            this.group6NameField.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads every stored table setting, then the per-day values for the selected table only; any
     * key not stored gets a default. Failures are caught, so fields read before the failing call
     * keep their new values and the rest keep what they had.
     */
    public final void loadSettings() {
        try {
            // Same file and mode as saveSettings, so both sides see the same keys.
            SharedPreferences prefs = this.getActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
            this.theme = prefs.getInt("MeuTema", 0);
            this.palette.applyTheme(this.theme);
            // 7 is the default only when PositionSpinner was never stored; the constructor's 0
            // never survives this call.
            this.spinnerPosition = prefs.getInt("PositionSpinner", 7);
            prefs.getInt("GrupodeTurno", 1);
            // With no stored start date, the default comes from DateUtils.today in dd.MM.yy, the
            // stored pattern.
            this.startDate1 = prefs.getString("Datainicial1", DateUtils.today("dd.MM.yy"));
            this.groupCount1 = prefs.getInt("QuantidadeGrupos1", 6);
            this.periodDays1 = prefs.getInt("PeriodoTabela1", 7);
            this.isCustomized = prefs.getInt("TabelaPersonalizar", 0);
            this.tableName1 = prefs.getString("NomeTabela1", this.getString(R.string.PERSONALIZADA1));
            this.group1Name1 = prefs.getString("NomeGrupo11", "G1");
            this.group2Name1 = prefs.getString("NomeGrupo21", "G2");
            this.group3Name1 = prefs.getString("NomeGrupo31", "G3");
            this.group4Name1 = prefs.getString("NomeGrupo41", "G4");
            this.group5Name1 = prefs.getString("NomeGrupo51", "G5");
            this.group6Name1 = prefs.getString("NomeGrupo61", "G6");
            // Read before the per-day branch below, which depends on it.
            this.tableIndex = prefs.getInt("QualTabelaPersonalizar", 1);
            this.tableName2 = prefs.getString("NomeTabela2", this.getString(R.string.custom_default_name));
            this.group1Name2 = prefs.getString("NomeGrupo12", "G1");
            this.group2Name2 = prefs.getString("NomeGrupo22", "G2");
            this.group3Name2 = prefs.getString("NomeGrupo32", "G3");
            this.group4Name2 = prefs.getString("NomeGrupo42", "G4");
            this.group5Name2 = prefs.getString("NomeGrupo52", "G5");
            this.group6Name2 = prefs.getString("NomeGrupo62", "G6");
            this.tableName3 = prefs.getString("NomeTabela3", this.getString(R.string.PERSONALIZADA3));
            this.group1Name3 = prefs.getString("NomeGrupo13", "G1");
            this.group2Name3 = prefs.getString("NomeGrupo23", "G2");
            this.group3Name3 = prefs.getString("NomeGrupo33", "G3");
            this.group4Name3 = prefs.getString("NomeGrupo43", "G4");
            this.group5Name3 = prefs.getString("NomeGrupo53", "G5");
            this.group6Name3 = prefs.getString("NomeGrupo63", "G6");
            this.groupCount2 = prefs.getInt("QuantidadeGrupos2", 6);
            this.startDate2 = prefs.getString("Datainicial2", DateUtils.today("dd.MM.yy"));
            this.periodDays2 = prefs.getInt("PeriodoTabela2", 7);
            this.groupCount3 = prefs.getInt("QuantidadeGrupos3", 6);
            this.startDate3 = prefs.getString("Datainicial3", DateUtils.today("dd.MM.yy"));
            this.periodDays3 = prefs.getInt("PeriodoTabela3", 7);
            int counter;
            int dayIndex;
            if (this.tableIndex == 1) {
                // Arrays are sized to the stored period, so buildRows can read exactly periodDays1
                // days; a stored period of 0 gives empty arrays and no rows, and a negative one
                // throws NegativeArraySizeException into the catch.
                this.group1Values1 = new String[this.periodDays1];
                this.group2Values1 = new String[this.periodDays1];
                this.group3Values1 = new String[this.periodDays1];
                this.group4Values1 = new String[this.periodDays1];
                this.group5Values1 = new String[this.periodDays1];
                this.group6Values1 = new String[this.periodDays1];
                // Table 1 key layout: counter grows by 4 per day while dayIndex grows by 1, so day
                // d reads groups 1 to 5 from nome(5d) to nome(5d + 4) and group 6 from nome(401 +
                // d). Day 0 reads nome0 to nome4 and nome401; day 1 reads nome5 to nome9 and
                // nome402.
                counter = 0;

                dayIndex = 0;
                while (dayIndex < this.periodDays1) {
                    // A missing key yields the FOLGA string, so a period lengthened past the
                    // stored days shows that text for the new days.
                    this.group1Values1[dayIndex] = prefs.getString("nome" + (dayIndex + counter), this.getResources().getString(R.string.FOLGA));
                    this.group2Values1[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 1), this.getResources().getString(R.string.FOLGA));
                    this.group3Values1[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 2), this.getResources().getString(R.string.FOLGA));
                    this.group4Values1[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 3), this.getResources().getString(R.string.FOLGA));
                    this.group5Values1[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 4), this.getResources().getString(R.string.FOLGA));
                    // Group 6 sits in its own block from 401; with at most 80 days it uses nome401
                    // to nome480, below table 2's base of 500.
                    this.group6Values1[dayIndex] = prefs.getString("nome" + (dayIndex + 401), this.getResources().getString(R.string.FOLGA));
                    counter += 4;
                    ++dayIndex;
                }
            } else if (this.tableIndex == 2) {
                this.group1Values2 = new String[this.periodDays2];
                this.group2Values2 = new String[this.periodDays2];
                this.group3Values2 = new String[this.periodDays2];
                this.group4Values2 = new String[this.periodDays2];
                this.group5Values2 = new String[this.periodDays2];
                this.group6Values2 = new String[this.periodDays2];
                // Table 2 uses the same layout shifted by 500: day 0 reads nome500 to nome504 and
                // nome901; with at most 80 days the keys end at nome899 and nome980, clear of
                // table 3's base.
                counter = 500;

                dayIndex = 0;
                while (dayIndex < this.periodDays2) {
                    this.group1Values2[dayIndex] = prefs.getString("nome" + (dayIndex + counter), this.getResources().getString(R.string.FOLGA));
                    this.group2Values2[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 1), this.getResources().getString(R.string.FOLGA));
                    this.group3Values2[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 2), this.getResources().getString(R.string.FOLGA));
                    this.group4Values2[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 3), this.getResources().getString(R.string.FOLGA));
                    this.group5Values2[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 4), this.getResources().getString(R.string.FOLGA));
                    this.group6Values2[dayIndex] = prefs.getString("nome" + (dayIndex + 901), this.getResources().getString(R.string.FOLGA));
                    counter += 4;
                    ++dayIndex;
                }
            } else if (this.tableIndex == 3) {
                this.group1Values3 = new String[this.periodDays3];
                this.group2Values3 = new String[this.periodDays3];
                this.group3Values3 = new String[this.periodDays3];
                this.group4Values3 = new String[this.periodDays3];
                this.group5Values3 = new String[this.periodDays3];
                this.group6Values3 = new String[this.periodDays3];
                // Table 3 starts at 1000, group 6 at 1401; with at most 80 days the keys end at
                // nome1399 and nome1480.
                counter = 1000;

                dayIndex = 0;
                while (dayIndex < this.periodDays3) {
                    this.group1Values3[dayIndex] = prefs.getString("nome" + (dayIndex + counter), this.getResources().getString(R.string.FOLGA));
                    this.group2Values3[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 1), this.getResources().getString(R.string.FOLGA));
                    this.group3Values3[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 2), this.getResources().getString(R.string.FOLGA));
                    this.group4Values3[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 3), this.getResources().getString(R.string.FOLGA));
                    this.group5Values3[dayIndex] = prefs.getString("nome" + (dayIndex + counter + 4), this.getResources().getString(R.string.FOLGA));
                    this.group6Values3[dayIndex] = prefs.getString("nome" + (dayIndex + 1401), this.getResources().getString(R.string.FOLGA));
                    counter += 4;
                    ++dayIndex;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves, validates and, when validation passes, replaces this fragment with a new instance
     * that rebuilds the screen from what was stored.
     */
    public final void confirm() {
        // Runs before validateAndSave changes the period. With 7 rows and the field raised to 10,
        // this call stores all 7 days, the second save skips per-day values because 10 exceeds
        // rowsLoaded 7, and the new instance reads days 7 to 9 as the FOLGA string.
        this.saveSettings();
        // Set before validation, so onStop does not show the activity's fab when this fragment leaves.
        this.navigatingAway = true;
        // Saves again only if every field passes; on failure the error is already shown on the
        // field and the screen stays.
        this.validateAndSave();
        if (!this.hasError) {
            FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
            // The pop and the replace are queued in this order, so the top back-stack entry is
            // removed before the new instance is pushed under TabelaPersonalizada.
            fragmentManager.popBackStack();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // A fresh instance starts from the constructor defaults and reloads everything in
            // onCreateView, which puts the saved values back on screen.
            fragmentTransaction.replace(R.id.container, new ShiftTableFragment(), ShiftTableFragment.class.getName());
            fragmentTransaction.addToBackStack("TabelaPersonalizada");
            fragmentTransaction.commit();
        }

    }

    /**
     * Writes every table's names, start date, group count and period, then the selected table's
     * per-day values taken from rows, all in one commit. Failures are caught and printed, and
     * nothing is committed.
     */
    public final void saveSettings() {
        try {
            // Same file and mode that loadSettings reads.
            SharedPreferences prefs = this.getActivity().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Stores the spinner index held in the field; nothing in this method reads the spinner
            // itself.
            editor.putInt("PositionSpinner", this.spinnerPosition);
            editor.putString("NomeTabela1", this.tableName1);
            editor.putString("NomeGrupo11", this.group1Name1);
            editor.putString("NomeGrupo21", this.group2Name1);
            editor.putString("NomeGrupo31", this.group3Name1);
            editor.putString("NomeGrupo41", this.group4Name1);
            editor.putString("NomeGrupo51", this.group5Name1);
            editor.putString("NomeGrupo61", this.group6Name1);
            editor.putString("Datainicial1", this.startDate1);
            editor.putInt("QuantidadeGrupos1", this.groupCount1);
            editor.putInt("PeriodoTabela1", this.periodDays1);
            editor.putString("NomeTabela2", this.tableName2);
            editor.putString("NomeGrupo12", this.group1Name2);
            editor.putString("NomeGrupo22", this.group2Name2);
            editor.putString("NomeGrupo32", this.group3Name2);
            editor.putString("NomeGrupo42", this.group4Name2);
            editor.putString("NomeGrupo52", this.group5Name2);
            editor.putString("NomeGrupo62", this.group6Name2);
            editor.putString("Datainicial2", this.startDate2);
            editor.putInt("QuantidadeGrupos2", this.groupCount2);
            editor.putInt("PeriodoTabela2", this.periodDays2);
            editor.putString("NomeTabela3", this.tableName3);
            editor.putString("NomeGrupo13", this.group1Name3);
            editor.putString("NomeGrupo23", this.group2Name3);
            editor.putString("NomeGrupo33", this.group3Name3);
            editor.putString("NomeGrupo43", this.group4Name3);
            editor.putString("NomeGrupo53", this.group5Name3);
            editor.putString("NomeGrupo63", this.group6Name3);
            editor.putString("Datainicial3", this.startDate3);
            editor.putInt("QuantidadeGrupos3", this.groupCount3);
            editor.putInt("PeriodoTabela3", this.periodDays3);
            editor.putInt("TabelaDeTurno", 24);
            int counter;
            // Only the selected table's days are written; the other tables' nome keys stay as they
            // were stored.
            if (this.tableIndex == 1) {
                // rows holds rowsLoaded maps, so this guard keeps rows.get(d) in range; a period
                // raised above the built row count skips every day rather than writing part of
                // them.
                if (this.rowsLoaded >= this.periodDays1) {
                    counter = 0;

                    for (int d = 0; d < this.periodDays1; ++d) {
                        // Mirrors loadSettings: day d writes groups 1 to 5 to nome(5d) to nome(5d
                        // + 4) and group 6 to nome(401 + d), so both methods must change together.
                        editor.putString("nome" + (d + counter), (String)((HashMap)this.rows.get(d)).get("G1"));
                        editor.putString("nome" + (d + counter + 1), (String)((HashMap)this.rows.get(d)).get("G2"));
                        editor.putString("nome" + (d + counter + 2), (String)((HashMap)this.rows.get(d)).get("G3"));
                        editor.putString("nome" + (d + counter + 3), (String)((HashMap)this.rows.get(d)).get("G4"));
                        editor.putString("nome" + (d + counter + 4), (String)((HashMap)this.rows.get(d)).get("G5"));
                        editor.putString("nome" + (d + 401), (String)((HashMap)this.rows.get(d)).get("G6"));
                        counter += 4;
                    }
                }
            } else if (this.tableIndex == 2) {
                if (this.rowsLoaded >= this.periodDays2) {
                    counter = 500;

                    for (int d = 0; d < this.periodDays2; ++d) {
                        editor.putString("nome" + (d + counter), (String)((HashMap)this.rows.get(d)).get("G1"));
                        editor.putString("nome" + (d + counter + 1), (String)((HashMap)this.rows.get(d)).get("G2"));
                        editor.putString("nome" + (d + counter + 2), (String)((HashMap)this.rows.get(d)).get("G3"));
                        editor.putString("nome" + (d + counter + 3), (String)((HashMap)this.rows.get(d)).get("G4"));
                        editor.putString("nome" + (d + counter + 4), (String)((HashMap)this.rows.get(d)).get("G5"));
                        editor.putString("nome" + (d + 901), (String)((HashMap)this.rows.get(d)).get("G6"));
                        counter += 4;
                    }
                }
            } else if (this.tableIndex == 3 && this.rowsLoaded >= this.periodDays3) {
                counter = 1000;

                for (int d = 0; d < this.periodDays3; ++d) {
                    editor.putString("nome" + (d + counter), (String)((HashMap)this.rows.get(d)).get("G1"));
                    editor.putString("nome" + (d + counter + 1), (String)((HashMap)this.rows.get(d)).get("G2"));
                    editor.putString("nome" + (d + counter + 2), (String)((HashMap)this.rows.get(d)).get("G3"));
                    editor.putString("nome" + (d + counter + 3), (String)((HashMap)this.rows.get(d)).get("G4"));
                    editor.putString("nome" + (d + counter + 4), (String)((HashMap)this.rows.get(d)).get("G5"));
                    editor.putString("nome" + (d + 1401), (String)((HashMap)this.rows.get(d)).get("G6"));
                    counter += 4;
                }
            }

            // Written last so the flag goes out in the same commit as the table data.
            editor.putInt("TabelaPersonalizar", this.isCustomized);
            // commit writes synchronously before returning; its boolean result is not checked.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
