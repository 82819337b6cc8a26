package br.com.mellero;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import unnamed.AdHolder;
import unnamed.AlarmSwitchListener;
import unnamed.BackupFailureListener;
import unnamed.BackupSuccessListener;
import unnamed.BaseActivity;
import unnamed.CloudStorage;
import unnamed.ConsentManager;
import unnamed.DateUtils;
import unnamed.DbHelper;
import unnamed.DialogButtonListener;
import unnamed.DownloadTask;
import unnamed.FragmentRegistry;
import unnamed.ItemSelectionListener;
import unnamed.MutualExclusionListener;
import unnamed.ShiftDialogSaveListener;
import unnamed.ShiftTableAdapter;
import unnamed.SignedInUser;
import unnamed.StoragePath;
import unnamed.ThemeColors;
import unnamed.TimeInputWatcher;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.view.ContextThemeWrapper;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import java.text.DateFormat;
import java.util.TimeZone;
import unnamed.FailureListener;
import unnamed.SuccessListener;
import unnamed.FragmentManager;
import unnamed.DialogCancelListener;
import unnamed.CancelClickListener;
import unnamed.ActivityCallbacks;
import unnamed.FirebaseUserData;
import unnamed.RadioCheckListener;
import unnamed.DialogClickListener;
import android.content.SharedPreferences;
import java.text.ParseException;
import android.os.Handler;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import unnamed.MainActivityRunnable;
import unnamed.ShiftTableFragment;
import unnamed.qn0;
import unnamed.ScheduleListener;
import unnamed.ScheduleTables;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ProgressBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.material.navigation.NavigationView;
import unnamed.AdCallbacks;
import unnamed.AdFailListener;
import unnamed.AdLoadCallback;
import unnamed.ActionBarToggle;
import unnamed.AppExecutors;
import unnamed.BaseFragment;
import unnamed.ButtonListener;
import unnamed.AuthFormClickListener;
import unnamed.FilePickResultCallback;
import unnamed.DayOption;
import unnamed.DelayedSwitch;
import unnamed.DialogItemListener;
import unnamed.DownloadListener;
import unnamed.ErrorListener;
import unnamed.ErrorUtil;
import unnamed.FileUpload;
import unnamed.FilterWatcher;
import unnamed.FirebaseUser;
import unnamed.FirebaseUserImpl;
import unnamed.FragmentTransactionBuilder;
import unnamed.InterstitialAdLoader;
import unnamed.ItemClickListener;
import unnamed.NavClickListener;
import unnamed.NavigationListener;
import unnamed.OptionAdapter;
import unnamed.OvertimeFragment;
import unnamed.PickContract;
import unnamed.ScrollSyncListener;
import unnamed.StorageProvider;
import unnamed.StorageReference;
import unnamed.StorageTask;
import unnamed.OperatorFragment;
import unnamed.TurnTableFragment;
import unnamed.UploadRunnable;
import unnamed.VacationFragment;
import unnamed.ViewModelObserver;
import unnamed.ViewUtils;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import unnamed.AppHelper;
import unnamed.ConsentCallback;
import unnamed.ConsentDebugBuilder;
import unnamed.ConsentRequest;
import unnamed.ConsentUpdateListener;
import unnamed.DebugSettings;
import unnamed.DelayedAction;
import unnamed.InsetsUtils;
import unnamed.ItemClickHandler;
import unnamed.ThemeListener;
import unnamed.ThemeOption;
import unnamed.ThemedListAdapter;
import unnamed.AppDialog;
import unnamed.ActivityCallback;
import android.content.DialogInterface;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbkc;
import com.google.android.gms.internal.ads.zzbum;
import unnamed.AdBannerView;
import unnamed.AdExecutors;
import unnamed.AdFormat;
import unnamed.AdFormatLoader;
import unnamed.AdLog;
import unnamed.AdRequest;
import unnamed.AdRequestConfig;
import unnamed.AdSize;
import unnamed.AdsConfigHolder;
import unnamed.AdsInitializer;
import unnamed.InitRunnable;
import unnamed.RadioGroupListener;
import unnamed.DialogButtonListener2;
import unnamed.SettingsCallback;
import unnamed.SettingsListener;
import unnamed.SettingsService;

/**
 * Screen that loads the chosen shift table's settings, start date and per-row names from the
 * "TabeladeTurno" preferences file.
 * Activity that works out whether the current shift-table date is a public holiday for the country
 * code in countryCode, and checks that date against the vacationStart..vacationEnd range.
 * Activity showing the shift table; it also hosts a banner ad and a settings dialog whose saved
 * values it receives through SettingsListener.
 */
public class MainActivity extends BaseActivity implements ItemSelectionListener, ActivityCallbacks, qn0,
        ScheduleListener, NavigationListener, ThemeListener, ActivityCallback, SettingsListener {
    /**
     * Static, so the selected group is shared across every instance of this activity and outlives
     * any one of them. It starts at 1, which selects G1.
     * Static, so the shift group is shared by every instance of this activity rather than held per
     * screen.
     */
    public static int shiftGroup = 1;
    public static int selectedPosition;
    public static ArrayList listItems;
    public static ArrayList filteredItems;
    // Nomes dos dias da semana, indexados pelo dia da semana - 1
    public static String[] savedNames;

    public FloatingActionButton fab;
    public TextView titleView;
    public TextView columnHeader1, columnHeader2, columnHeader3, columnHeader4, columnHeader5, columnHeader6, columnHeader7, columnHeader8, columnHeader9;
    public Toolbar toolbar;
    /**
     * Theme number stored as MeuTema. applyTheme maps 0 to AppTheme, 1 to AppThemeBlue, 2 to
     * AppThemeGreen, 3 to AppTheme_Purple, 4 to AppThemeRed and 5 to the dark look with night
     * mode. The dialogs test only for 5 to switch to their dark backgrounds and title colors.
     */
    public int theme = 0;
    public final int pageSize = 20;
    /**
     * Radio labels for up to seven sub-tables in showTabDialog. loadSchedule overwrites firstTitle
     * and secondTitle for table 672 and also tabLabelG1 for table 716; the others keep these
     * defaults.
     */
    public String firstTitle = "Tabela 1";
    public String secondTitle = "Tabela 2";
    public String tabLabelG1 = "Tabela 3";
    public String tabLabelG2 = "Tabela 4";
    public String tabLabelG3 = "Tabela 5";
    public String tabLabelG4 = "Tabela 6";
    public String tabLabelG5 = "Tabela 7";
    /**
     * Table name shown in the title and in the shift and settings dialogs. updateTitleText sets it
     * from tableName for the custom table 24 and from groupNames[selectedIndex] otherwise.
     */
    public String repairLabel = "REPAR";
    /**
     * Display names of groups 1 to 6, stored as NomeGrupo1 to NomeGrupo6. They label only the
     * title, header and pickers; the row maps keep the fixed keys G1 to G6 whatever these hold,
     * and loadSchedule replaces them for several built-in tables.
     */
    public String firstLabel = "G1";
    public String group2Key = "G2";
    public String group3Key = "G3";
    public String fourthLabel = "G4";
    public String fifthLabel = "G5";
    public String group6Key = "G6";
    /**
     * Number of team columns in use, 1 to 6. loadPreferences reads it, loadSchedule sets it for
     * built-in tables, updateColumnVisibility hides header labels from it, and buildScheduleRows
     * lowers shiftGroup to it.
     */
    public int groupCount = 6;
    /**
     * Cycle length in days for tables built from preferences. The periodColumn arrays below take
     * their size from this initial 35 when the object is built; loadPreferences later reassigns
     * the field (default 7) and sizes its own team arrays from the new value.
     */
    public int periodLength = 35;
    public String tableName = "CUSTOM";
    /**
     * Time of the last cloud upload in epoch milliseconds, stored as UltimoBackupDrive;
     * syncDatabases adds a ten-day gap to it and compares with now.
     */
    public long lastDriveBackup = 1000L;
    /**
     * Stored as DataClickTelaAtivou; loadPreferences defaults it to false when the key is missing,
     * unlike this initial true.
     */
    public boolean dateClickEnabled = true;
    public boolean alarmsEnabled = false;
    /**
     * Stored as HabilitaTabelaDialog and read with a default of true. loadSchedule opens the
     * sub-table dialog for tables 672 and 716 only while this is true.
     */
    public boolean tableDialogEnabled = false;
    public boolean menuRunning = false;
    public boolean alarmsRunning = false;
    public boolean clickRunning = false;
    public int alarmMode = 1;
    /**
     * Chosen sub-table, 1 to 7, stored as SubTabelaSelecionada. It picks the start date of tables
     * with several sub-tables in loadPreferences and the team arrays of tables 672 and 716 in
     * loadSchedule.
     */
    public int subTable = 1;
    /**
     * Number of sub-tables of the current table, stored as QuantasTabelas. loadSchedule sets it to
     * 2 for table 672 and 3 for 716; showTabDialog shows that many buttons and updateTabLabel
     * shows the TAB label when it exceeds 1.
     */
    public int tableCount = 1;
    public int tableNumber = 1;
    public int startOffset = 0;
    // Formato da data: 1 segue o idioma, 2 dia/mes, 3 mes/dia
    public int columnCount = 1;
    /**
     * Days by which the start date of table pendingCount is moved, stored as DiasseraoDeslocados;
     * showSettingsDialog edits it.
     */
    public int shiftedDays = 0;
    /**
     * Holds a table index (TabelaQueSeraDeslocada), not a count. loadPreferences moves the start
     * date only when it equals selectedIndex, so the shift stays with one table while others are
     * chosen.
     */
    public int pendingCount = 0;
    /**
     * Direction of that shift, stored as DeslocarDatasMemoria: 1 adds shiftedDays, 2 subtracts
     * them, 3 leaves the date in place.
     */
    public int columnMode = 3;
    public int errorCount = 0;
    public int savedPosition = 0;
    public int savedOffset = 0;

    public String filterText = "";
    /**
     * Up to four distinct shift codes that showShiftDialog finds for the chosen group, in order of
     * first appearance; the dialog clears them each time it opens.
     */
    public String firstShift = "";
    public String secondShift = "";
    public String thirdShift = "";
    public String fourthShift = "";
    /**
     * Row key G1 to G6 that showShiftDialog reads; it follows shiftGroup, with values outside 1 to
     * 6 giving G1.
     */
    public String currentGroupKey = "G1";

    /**
     * showShiftDialog scans rows from rowOffset onward and keeps the index of the row it is
     * reading in firstVisibleItem2.
     */
    public int firstVisibleItem_last = 1, firstVisibleItem2 = 0, rowOffset = 0;

    /**
     * Sized from periodLength as it stands at construction, 35. showShiftDialog uses
     * periodColumn1.length as the number of rows to scan.
     */
    public String[] periodColumn1 = new String[periodLength];
    public String[] periodColumn2 = new String[periodLength];
    public String[] periodColumn3 = new String[periodLength];
    public String[] periodColumn4 = new String[periodLength];
    public String[] periodColumn5 = new String[periodLength];
    public String[] periodColumn6 = new String[periodLength];
    public String[] periodColumn7 = new String[periodLength];
    public String[] periodColumn8 = new String[periodLength];
    public String[] periodColumn9 = new String[periodLength];
    public String[] periodColumn10 = new String[periodLength];
    public String[] periodColumn11 = new String[periodLength];
    public String[] periodColumn12 = new String[periodLength];
    /**
     * Alarm on/off state, stored as DespertadorAtivado; showShiftDialog sets its switch from it.
     */
    public boolean alarmEnabled = false;
    /**
     * Country code taken in onCreate and onResume from the mobile network, which reports it in
     * lower case; computeHoliday compares it with equalsIgnoreCase to pick a holiday list. The BR
     * default stands until then.
     */
    public String countryCode = "BR";
    /**
     * Default locale tag, refreshed in onCreate and onResume. With columnCount 1, a pt-BR tag
     * gives day-first row dates and any other tag month-first.
     */
    public String languageTag = "pt-BR";

    public String selectedDate_last = "01/01/2005";
    /**
     * 1 when the custom table slots are in use (TabelaPersonalizar). loadPreferences reads the
     * slot-specific keys only when this is 1 and selectedIndex is 24.
     */
    public int customTable = 0;
    public int customTableSelected_last = 1;
    /**
     * Four-digit year that computeHoliday reads from currentDateText; holidayDate appends it to
     * day-month prefixes.
     */
    public int currentYear = 0;
    public boolean autoRefresh = true, isListUpdated = false, firstUpdate = true;

    public int posSearch = 0;
    public int baseYear = 2015;
    public int startMonth = 1, startDay = 1;
    public int fontSize = 10;
    public final DateUtils dateConverter = new DateUtils(3);
    /**
     * Color set for the current theme. applyTheme fills it through apply(theme), and the dialogs
     * take their backgrounds and title colors from it.
     */
    public final ThemeColors themeColors = new ThemeColors();
    /**
     * Start of the selected table's cycle as dd.MM.yy. loadPreferences sets it from the table
     * index, and buildScheduleRows moves it back five cycles before aligning rows to
     * referenceDate.
     */
    public String currentTableDate = "14.12.15";
    /**
     * Start date of the custom table, from Datainicial or a slot's Datainicial1 to Datainicial3,
     * defaulting to the day it is first read.
     */
    public String installDate = "14.12.15";
    /**
     * Day the table is centred on, as dd.MM.yy. Startup, reset and onResume set it to today and
     * onRestoreInstanceState to four days after the saved visible date; buildScheduleRows scrolls
     * to four rows above it.
     */
    public String referenceDate = "14.12.15";
    /**
     * modifiedDate and currentDate record the first and last day of the rows last built by
     * buildScheduleRows.
     */
    public String modifiedDate = "14.12.15";
    public String currentDate = "14.12.15";
    /**
     * Selected day, stored as DataAtalhos and read with a dd.MM.yyyy default. computeHoliday takes
     * its year and at the end rewrites it through convertDateFormat; validateDate and saveHoliday
     * convert it again before use.
     */
    public String currentDateText = "14.12.2015";
    /**
     * vacationStartDate is set by validateDate: defaultDate when the current date is inside the
     * range, otherwise the fixed 01/01/2005.
     */
    public String vacationStartDate = "01/01/2005";
    public String clickedDate = "01/01/2005";
    /**
     * validateDate copies this into vacationStartDate when the day falls inside the vacation
     * range.
     */
    public String defaultDate = "01/01/2005";
    public String[] days;
    public String[] labels;

    // Column names used as keys for the ListView rows
    // Chaves das colunas da tabela
    public final String[] columnNames = {"Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6"};
    // Views que recebem cada coluna da tabela
    public final int[] columnIds = {R.id.date_item, R.id.day_item, R.id.slot1_item, R.id.slot2_item, R.id.slot3_item, R.id.slot4_item, R.id.slot5_item, R.id.slot6_item};

    // This is an ArrayList of HashMaps ("rows").
    public ArrayList rows;

    // This is a HashMap that contains one row's worth of data.
    public HashMap currentRow;

    /**
     * Adapter over rows. buildScheduleRows creates a new one on each build and sets it on
     * mainListView, so notifying this field reaches the list currently shown.
     */
    public ShiftTableAdapter adapter;
    /**
     * -1 means no row is selected.
     * -1 is the starting value, distinct from any index handled in loadSchedule().
     */
    public int selectedIndex2 = -1;

    public ListView dialogListView;

    public Cursor cursor1, cursor2, cursor3, cursor4;
    public SQLiteDatabase database1, database2, database3, database4, database5, database6, database7, database8, database9, database10, database11, database12;
    public DbHelper dbHelper;

    public TextView titleLabel, subtitleLabel;
    public LinearLayout bottomLayout;
    /**
     * Shift start times as HH:mm, stored as PrimeiroTurnoHora to QuartoTurnoHora. loadPreferences
     * and loadShiftTimes read them with these same defaults, and showShiftDialog fills its four
     * time fields from them.
     */
    public String firstShiftTime = "00:00";
    public String secondShiftTime = "06:00";
    public String thirdShiftTime = "12:00";
    public String fourthShiftTime = "18:00";
    public LinearLayout layoutRow1;
    public LinearLayout layoutRow2;
    public LinearLayout layoutRow3;
    public LinearLayout layoutRow4;

    public InputMethodManager inputMethodManager;
    public View contentView;

    /**
     * Frame that holds the banner; setupAdBanner measures its width to size the ad.
     */
    public FrameLayout adContainer;
    public AppBarLayout appBarLayout;
    /**
     * Banner width in dp computed by setupAdBanner; kept in a field so that a failed measurement
     * reuses the last value.
     */
    public int adWidth;
    public EditText editText;
    public AlarmManager alarmManager;

    /**
     * Progress dialog that syncDatabases shows for a manual backup.
     */
    public ProgressDialog progressDialog;

    /**
     * Vacation range used by validateDate. initDateRange gives both ends the same day,
     * onRestoreInstanceState parses the saved range, and onSaveInstanceState writes both ends as
     * dd/MM/yyyy.
     */
    public Date vacationStart = null, vacationEnd = null;
    public Date currentDateValue = null;

    /**
     * Process-wide consent holder taken from ConsentManager.instance in onResume; its value
     * answers whether ads may be requested.
     */
    public ConsentManager consentManager;
    /**
     * Title text for the toolbar. onCreate starts it from the activity title, updateTitleText
     * rebuilds it from the table and group names, and refreshTitleView and updateTitle display it.
     */
    public CharSequence titleCharSequence = "REPAR";
    public final FragmentRegistry fragmentRegistry = getFragmentRegistry();

    public TextView headerView;

    /**
     * Header labels; updateColumnVisibility shows or hides them by groupCount, and applyTheme
     * looks them up again to color them.
     */
    public TextView labelDia;
    public TextView labelG1;
    public TextView labelG2;
    public TextView labelG3;
    public TextView labelG4;

    public String[] dayLabels;
    /**
     * Holds feriados.db after saveHoliday opens it.
     */
    public SQLiteDatabase database;

    public boolean firstStart = true;
    public boolean restorePending = false;
    public boolean tablesLoaded = false;
    public boolean dialogVisible = false;
    public int viewMode = 1;
    public int displayMode = 1;
    public int dayOffset = 0;
    public int maxEntries = 3;
    public int pageIndex = 0;
    /**
     * Manual-backup request, stored as PrimeiroBackupManual in TabeladeTurnoIni. When true,
     * syncDatabases uploads at once without waiting for the ten-day gap and shows progress, then
     * sets it back to false.
     */
    public boolean debugMode = false;

    /**
     * Static like shiftGroup. loadPreferences compares it against pendingCount and against 24 for
     * the custom table.
     * Static, so the selection is shared by every instance of this activity. loadSchedule() reads
     * it twice and expects it not to change in between.
     * These are static, so their values are shared by every instance of this activity and outlive
     * a recreation.
     */
    public static int selectedIndex;
    /**
     * Fragment manager used by the options menu to add the list screens and by clearStackAndReset
     * to empty the back stack.
     */
    public final FragmentManager fragmentManager = fragmentManager();

    /**
     * Shows TAB plus the sub-table number; updateTabLabel sets its text and visibility.
     */
    public TextView hiddenActionView;

    public int rowCount = 1;
    /**
     * Stored as ContadorAlarmes; loaded and saved along with the other settings.
     */
    public int alarmCounter = 0;
    public boolean shortcutsCalling = false;
    public boolean extraHourCalling = false;
    /**
     * Anchor date for table 74's yearly group swap; loadPreferences sets it only for that table.
     */
    public String baseDate = "";
    public String clickDate = "01/01/2005";

    /**
     * Which custom slot, 1 to 3, table 24 shows; stored as QualTabelaPersonalizar. Each slot has
     * its own suffixed keys for names, group count, cycle length and start date.
     */
    public int customTableSelected = 1;

    public int offsetS = 0;


    public int auxiliaryIndex = 0;
    /**
     * First-run flags kept in the TabeladeTurnoIni file, apart from the settings;
     * loadFirstRunFlags and saveFirstRunFlags move them.
     */
    public boolean PrimeiroAcesso = true;
    public boolean PrimeiraAtualizacao = true;
    public boolean Restaurado = false;
    public InputMethodManager imm;

    public String[] optionNames;
    public SQLiteDatabase auxiliaryDb;
    public Cursor cursor;
    /**
     * Set when loadSchedule first opens the sub-table dialog, so later rebuilds in this instance
     * don't open it again. A new instance starts with it false.
     */
    public boolean checked = false;
    /**
     * Per-team shift codes for one cycle, indexed by cycle day. Whatever their names,
     * buildScheduleRows writes them to the keys G1 to G6 in this order; loadPreferences fills them
     * from the nome keys and loadSchedule may point them at ScheduleTables arrays.
     */
    public String[] dayDates, dayCodes, group3Names, fourthColumnData,
            fifthColumnData, group6Names;
    public String[] extraData;

    /**
     * Picker contents built by loadStrings: groupNames holds one table name per table index,
     * govNames the current group labels.
     */
    public String[] govNames, groupNames;
    /**
     * Static lists behind the picker; showItemPickerDialog fills both with the same DayOption
     * objects.
     */
    public static ArrayList optionItems, allOptionItems;
    public ShiftTableAdapter shiftAdapter;
    public ListView optionListView, mainListView;
    public EditText filterEditText;
    public TextView txtCategories, txt10Days, txt60Days, txt90Days, txt365Days, txtCalendars, txtClients, txt20Days, btnChooseUser, titleTextView, userNameText, userEmailText;
    /**
     * Picker mode: 1 lists tables, 2 lists groups. Saved as SeletordeMenu and carried in the
     * instance state.
     */
    public int menuSelection = 1, sortMode = 1;
    public int scrollIndex = 0;
    public String startDateText = "", endDateText = "", eventText = "", noteText = "", currentGroup = "G1";
    public int hours = 0, minutes = 0;
    public String timeText = "00:00";
    public String visibleDate = "14.12.15";
    public String fullDate = "14.12.2015";
    /**
     * Activity-result launcher registered in onCreate; openFilePicker launches it and
     * FilePickResultCallback receives the chosen file.
     */
    public DbHelper filePicker;
    public View navHeader;
    public LinearLayout linear20Days, linear10Days, linear60Days, linear90Days, linear365Days;
    public String[] optionValues, optionLabels;

    /**
     * Bottom bar; applyTheme colors its layoutBarra child.
     */
    public View mConstraintB;
    public TextView labelTm;
    public TextView label2a;
    public TextView labelData;
    public TextView labelSemana;
    /**
     * Databases opened in onResume under the same file names that syncDatabases uploads, plus
     * auxiliar.db.
     */
    public SQLiteDatabase databaseNomeFerias;
    public SQLiteDatabase databaseNovasTrocas;
    public SQLiteDatabase databaseHorasExtras;
    public SQLiteDatabase databaseOperador;
    public SQLiteDatabase databaseTrocas;
    public SQLiteDatabase databaseEventos;
    public SQLiteDatabase databaseFerias;
    public String[] textos;
    public SQLiteDatabase databaseExibir;
    public SQLiteDatabase databaseFeriados;
    public SQLiteDatabase databaseAlarmes;
    public SQLiteDatabase databaseAlarmesTrocas;
    public SQLiteDatabase databaseAuxiliar;
    public AppHelper appHelper;
    public boolean carregado = false;
    public boolean atualizando = false;
    public int tipoEscala = 1;
    public int grupoSelecionado = 1;
    public int posicao = 0;
    public int intervalo = 3;
    public String textoAuxiliar = "";
    public int contadorAuxiliar = 0;
    /**
     * Starts true in a new instance and is not loaded from preferences. onResume sets it false
     * when it finds nobody signed in and then opens LoginActivity.
     */
    public boolean autoTroca = true;
    /**
     * When true, onResume calls syncDatabases, which still applies its own ten-day rule.
     */
    public boolean sincronizar = false;
    /**
     * List position set by buildScheduleRows: four rows above the row whose date equals
     * referenceDate.
     */
    public int indx = 0;
    /**
     * Row restored by refreshData and saved in the instance state as PrimeiroItemVisivelMemoria;
     * it starts at 1.
     */
    public int firstVisibleItem = 1;
    /**
     * data2 is the first day built by buildScheduleRows and dataTabela0 its running date, both as
     * dd.MM.yy.
     */
    public String data2 = "14.12.15";
    public String dataTabela0 = "14.12.15";
    public String dataReferencia = "01/01/2005";
    public Date dataSelecionada;

    public ShiftTableAdapter aA;
    public TextView displayT;
    public AppDialog aAD;
    public boolean v = true;
    public int cc = 1,CM = 3;
    /**
     * Date parsed by validateDate from currentDateText.
     */
    public Date current;
    public String[] ss;
    public String[] df;

    public int rowMode = 1;
    /**
     * Banner created by setupAdBanner; onPause, onResume and onDestroy pause, resume and destroy
     * it.
     */
    public AdBannerView adHolder;
    public Date rowDate;
    public Cursor swapsCursor, overtimeCursor, eventsCursor, vacationCursor;
    public boolean refreshPending;

    /**
     * Converts a dd.MM.yy string to dd/MM/yyyy. Parsing is strict; a two-digit year is placed
     * within 80 years before and 20 years after now, as SimpleDateFormat does, and a four-digit
     * year is taken as written. Input that doesn't parse, including a string already in
     * dd/MM/yyyy, comes back unchanged, so callers may receive either format.
     */
    public static String convertDateFormat(String date) {
        try {
            final String PATTERN = "dd.MM.yy";
            SimpleDateFormat sdf = new SimpleDateFormat(PATTERN, Locale.getDefault());
            sdf.setLenient(false);
            Date d = sdf.parse(date);

            final String PATTERN_NEW = "dd/MM/yyyy";
            // android.text.format.DateFormat.format returns a CharSequence, hence the cast to
            // String.
            return (String) android.text.format.DateFormat.format(PATTERN_NEW, d);

        } catch (Exception e) {
            e.printStackTrace();
            return date;
        }

    }

    /**
     * Returns today as dd.MM.yy in the default time zone and locale; the literal initial value is
     * returned only if formatting throws.
     */
    public static String currentDateString() {
        String date = "30.05.21";
        Date mydate = new Date(System.currentTimeMillis());
        try {
            String PATTERN = "dd.MM.yy";
            SimpleDateFormat formatter = new SimpleDateFormat(PATTERN, Locale.getDefault());
            date = formatter.format(mydate.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Opens the alarm dialog for the selected group. It gathers up to four distinct shift codes
     * from 35 table rows starting at rowOffset, shows one code, time field and checkbox per code
     * found, and checks the first code that belongs to a fixed list. Saving goes to
     * ShiftDialogSaveListener, attached to the button after show(). Any exception, such as too few
     * rows, is printed and the remaining steps are skipped.
     */
    public final void showShiftDialog() {

        ThemeColors tC = themeColors;
        CheckBox turno1, turno2, turno3, turno4;

        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view1 = inflater.inflate(R.layout.dialog_turnos, null, false);
            final TextView turn1 = view1.findViewById(R.id.turn1), turn2 = view1.findViewById(R.id.turn2), turn3 = view1.findViewById(R.id.turn3), turn4 = view1.findViewById(R.id.turn4);

            final EditText editText1 = view1.findViewById(R.id.editText1),
                    editText2 = view1.findViewById(R.id.editText2),
                    editText3 = view1.findViewById(R.id.editText3),
                    editText4 = view1.findViewById(R.id.editText4);
            turno1 = view1.findViewById(R.id.turno1);
            turno2 = view1.findViewById(R.id.turno2);
            turno3 = view1.findViewById(R.id.turno3);
            turno4 = view1.findViewById(R.id.turno4);
            final Switch switchTheme = view1.findViewById(R.id.switchTheme);

            // Cleared so that a group with fewer codes than at the last opening doesn't keep stale
            // values.
            firstShift = "";
            secondShift = "";
            thirdShift = "";
            fourthShift = "";

            // Re-reads the stored times so the time fields show what was last saved.
            loadShiftTimes();

            final AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
            alert.setView(view1);

            // This listener holds only until show(); the listener set directly on the button at
            // the end takes over, so clicks go to ShiftDialogSaveListener instead of closing the
            // dialog at once.
            alert.setPositiveButton(getResources().getString(R.string.Gravar), new DialogButtonListener(24));

            alert.setNegativeButton(getResources().getString(R.string.Cancelar), new DialogButtonListener(25));

            TextView textViewR = view1.findViewById(R.id.reparrr);

            final TextView textViewG = view1.findViewById(R.id.groupGG);

            // Everything starts visible and the turnNumber block below hides the rows of empty
            // slots. With all four slots filled, or none, no branch there runs and all four rows
            // stay visible.
            turn2.setVisibility(View.VISIBLE);
            turn3.setVisibility(View.VISIBLE);
            turn4.setVisibility(View.VISIBLE);
            turn1.setVisibility(View.VISIBLE);
            editText1.setVisibility(View.VISIBLE);
            editText2.setVisibility(View.VISIBLE);
            editText3.setVisibility(View.VISIBLE);
            editText4.setVisibility(View.VISIBLE);
            turno1.setVisibility(View.VISIBLE);
            turno2.setVisibility(View.VISIBLE);
            turno3.setVisibility(View.VISIBLE);
            turno4.setVisibility(View.VISIBLE);

            // Each checkbox receives the other three plus its own position 0 to 3, so its listener
            // can uncheck the rest.
            turno1.setOnCheckedChangeListener(new MutualExclusionListener(turno2, turno3, turno4, 0));
            turno2.setOnCheckedChangeListener(new MutualExclusionListener(turno1, turno3, turno4, 1));
            turno3.setOnCheckedChangeListener(new MutualExclusionListener(turno1, turno2, turno4, 2));
            turno4.setOnCheckedChangeListener(new MutualExclusionListener(turno1, turno2, turno3, 3));

            editText1.setText(firstShiftTime);
            editText2.setText(secondShiftTime);
            editText3.setText(thirdShiftTime);
            editText4.setText(fourthShiftTime);

            // The switch mirrors the stored alarm state and its text says which state it is in.
            switchTheme.setChecked(alarmEnabled);
            if (switchTheme.isChecked()) {
                switchTheme.setText(getResources().getString(R.string.ALARMEATIVADO));
            } else {
                switchTheme.setText(getResources().getString(R.string.ALARMEDESATIVADO) + " ");
            }

            switchTheme.setOnCheckedChangeListener(new AlarmSwitchListener(this, switchTheme));

            textViewR.setText(getResources().getString(R.string.repair) + ": " + repairLabel);

            // Picks the label and row key for shiftGroup; 7 or any other value outside 1 to 6
            // falls back to group 1.
            switch (shiftGroup) {
                case 1:
                    textViewG.setText(getResources().getString(R.string.NOMEGRUPO) + ": " + firstLabel);
                    currentGroupKey = "G1";
                    break;
                case 2:
                    textViewG.setText(getResources().getString(R.string.NOMEGRUPO) + ": " + group2Key);
                    currentGroupKey = "G2";
                    break;
                case 3:
                    textViewG.setText(getResources().getString(R.string.NOMEGRUPO) + ": " + group3Key);
                    currentGroupKey = "G3";
                    break;
                case 4:
                    textViewG.setText(getResources().getString(R.string.NOMEGRUPO) + ": " + fourthLabel);
                    currentGroupKey = "G4";
                    break;
                case 5:
                    textViewG.setText(getResources().getString(R.string.NOMEGRUPO) + ": " + fifthLabel);
                    currentGroupKey = "G5";
                    break;
                case 6:
                    textViewG.setText(getResources().getString(R.string.NOMEGRUPO) + ": " + group6Key);
                    currentGroupKey = "G6";
                    break;
                default:
                    textViewG.setText(getResources().getString(R.string.NOMEGRUPO) + ": " + firstLabel);
                    currentGroupKey = "G1";
                    break;
            }

            // Ends as the number of filled slots, 0 to 4.
            int turnNumber = 0;
            String turno1t = "", turno2t = "", turno3t = "", turno4t = "";
            // Reads rows rowOffset to rowOffset + 34. If rows is shorter, get() throws
            // IndexOutOfBoundsException, the outer catch prints it and the dialog is never built.
            for (int i = 0; i < periodColumn1.length; i++) {
                firstVisibleItem2 = rowOffset + i;

                // Days marked "F" are skipped; "FC" and "OFF" still count as shifts
                if (!((String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)).equalsIgnoreCase("F") || ((String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)).equalsIgnoreCase("FC") || ((String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)).equalsIgnoreCase("OFF")) {
                    // A code fills the first empty slot only when it differs from every slot
                    // already filled. Example: codes M, M, T, N, M fill the slots with M, T and N,
                    // and turnNumber ends at 3.
                    if (turno1t == "") {
                        turno1t = (String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey);
                        firstShift = turno1t;
                        turn1.setText(turno1t);
                        turnNumber = 1;
                    } else if ((turno2t == "") && (!turno1t.equals(((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)))) {
                        turno2t = (String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey);
                        secondShift = turno2t;
                        turn2.setText(turno2t);
                        turnNumber = 2;
                    } else if ((turno3t == "") && (!turno1t.equals(((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey))) && (!turno2t.equals(((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)))) {
                        turno3t = (String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey);
                        thirdShift = turno3t;
                        turn3.setText(turno3t);
                        turnNumber = 3;
                    } else if ((turno4t == "") && (!turno1t.equals(((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey))) && (!turno2t.equals(((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)))
                            && (!turno3t.equals(((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)))) {
                        turno4t = (String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey);
                        fourthShift = turno4t;
                        turn4.setText(turno4t);
                        turnNumber = 4;
                    }
                }
            }

            // Only the first shift found in this list gets checked
            if ((turno1t.equalsIgnoreCase("0")) || (turno1t.equalsIgnoreCase("23")) || (turno1t.equalsIgnoreCase("22")) || (turno1t.equalsIgnoreCase("R")) || (turno1t.equalsIgnoreCase("1")) || (turno1t.equalsIgnoreCase("1º")) || (turno1t.equalsIgnoreCase("23R1")) || (turno1t.equalsIgnoreCase("23R2")) || (turno1t.equalsIgnoreCase("23R3"))
                    || (turno1t.equalsIgnoreCase("23R4")) || (turno1t.equalsIgnoreCase("N")) || (turno1t.equalsIgnoreCase("G.H.Q")) || (turno1t.equalsIgnoreCase("3ºT")))
                turno1.setChecked(true);

            else if ((turno2t.equalsIgnoreCase("0")) || (turno2t.equalsIgnoreCase("23")) || (turno2t.equalsIgnoreCase("22")) || (turno2t.equalsIgnoreCase("R")) || (turno2t.equalsIgnoreCase("1")) || (turno2t.equalsIgnoreCase("1º")) || (turno2t.equalsIgnoreCase("23R1")) || (turno2t.equalsIgnoreCase("23R2")) || (turno2t.equalsIgnoreCase("23R3"))
                    || (turno2t.equalsIgnoreCase("23R4")) || (turno2t.equalsIgnoreCase("N")) || (turno2t.equalsIgnoreCase("G.H.Q")) || (turno2t.equalsIgnoreCase("3ºT")))
                turno2.setChecked(true);

            else if ((turno3t.equalsIgnoreCase("0")) || (turno3t.equalsIgnoreCase("23")) || (turno3t.equalsIgnoreCase("22")) || (turno3t.equalsIgnoreCase("R")) || (turno3t.equalsIgnoreCase("1")) || (turno3t.equalsIgnoreCase("1º")) || (turno3t.equalsIgnoreCase("23R1")) || (turno3t.equalsIgnoreCase("23R2")) || (turno3t.equalsIgnoreCase("23R3"))
                    || (turno3t.equalsIgnoreCase("23R4")) || (turno3t.equalsIgnoreCase("N")) || (turno3t.equalsIgnoreCase("G.H.Q")) || (turno3t.equalsIgnoreCase("3ºT")))
                turno3.setChecked(true);

            else if ((turno4t.equalsIgnoreCase("0")) || (turno4t.equalsIgnoreCase("23")) || (turno4t.equalsIgnoreCase("22")) || (turno4t.equalsIgnoreCase("R")) || (turno4t.equalsIgnoreCase("1")) || (turno4t.equalsIgnoreCase("1º")) || (turno4t.equalsIgnoreCase("23R1")) || (turno4t.equalsIgnoreCase("23R2")) || (turno4t.equalsIgnoreCase("23R3"))
                    || (turno4t.equalsIgnoreCase("23R4")) || (turno4t.equalsIgnoreCase("N")) || (turno4t.equalsIgnoreCase("G.H.Q")) || (turno4t.equalsIgnoreCase("3ºT")))
                turno4.setChecked(true);

            // Shows rows only for filled slots: one, two or three codes hide the rows after them.
            if (turnNumber == 1) {
                turn1.setVisibility(View.VISIBLE);
                turn2.setVisibility(View.GONE);
                turn3.setVisibility(View.GONE);
                turn4.setVisibility(View.GONE);
                editText1.setVisibility(View.VISIBLE);
                editText2.setVisibility(View.GONE);
                editText3.setVisibility(View.GONE);
                editText4.setVisibility(View.GONE);
                turno1.setVisibility(View.VISIBLE);
                turno2.setVisibility(View.GONE);
                turno3.setVisibility(View.GONE);
                turno4.setVisibility(View.GONE);
            } else if (turnNumber == 2) {
                turn1.setVisibility(View.VISIBLE);
                turn2.setVisibility(View.VISIBLE);
                turn3.setVisibility(View.GONE);
                turn4.setVisibility(View.GONE);
                editText1.setVisibility(View.VISIBLE);
                editText2.setVisibility(View.VISIBLE);
                editText3.setVisibility(View.GONE);
                editText4.setVisibility(View.GONE);
                turno1.setVisibility(View.VISIBLE);
                turno2.setVisibility(View.VISIBLE);
                turno3.setVisibility(View.GONE);
                turno4.setVisibility(View.GONE);
            } else if (turnNumber == 3) {
                turn1.setVisibility(View.VISIBLE);
                turn2.setVisibility(View.VISIBLE);
                turn3.setVisibility(View.VISIBLE);
                turn4.setVisibility(View.GONE);
                editText1.setVisibility(View.VISIBLE);
                editText2.setVisibility(View.VISIBLE);
                editText3.setVisibility(View.VISIBLE);
                editText4.setVisibility(View.GONE);
                turno1.setVisibility(View.VISIBLE);
                turno2.setVisibility(View.VISIBLE);
                turno3.setVisibility(View.VISIBLE);
                turno4.setVisibility(View.GONE);
            }
            // Each time field gets a label made of the HORARIO text and its slot's code; an empty
            // slot gets the label without a code.
            new TimeInputWatcher(editText1, this, getResources().getString(R.string.HORARIO) + ": " + turno1t);
            new TimeInputWatcher(editText2, this, getResources().getString(R.string.HORARIO) + ": " + turno2t);
            new TimeInputWatcher(editText3, this, getResources().getString(R.string.HORARIO) + ": " + turno3t);
            new TimeInputWatcher(editText4, this, getResources().getString(R.string.HORARIO) + ": " + turno4t);

            alert.setIcon(R.mipmap.ic_launcher);

            alert.setTitle(getResources().getString(R.string.ALARME));

            AlertDialog newDialog = alert.create();

            newDialog.show();

            RelativeLayout linear = view1.findViewById(R.id.dialog_shifts_parent);
            // Colors are applied after show(): the title view below exists only once the dialog
            // has installed its content.
            linear.setBackgroundColor(tC.primaryColor);

            // The platform title TextView is found through the android:id/alertTitle identifier so
            // its color can be set.
            TextView myText = newDialog.findViewById(newDialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));

            // Theme 5 gets the blue background and the dark-theme text color; other themes get the
            // plain background and a primary-color title.
            if (theme == 5) {
                newDialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
                myText.setTextColor(tC.darkThemeTextColor);
            } else {
                newDialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
                myText.setTextColor(tC.primaryColor);
            }

            // Opening the dialog also starts the system screen asking to exempt this package from
            // battery optimization, and the overlay-permission screen while drawing over other
            // apps isn't yet allowed.
            Intent intent1 = new Intent();
            String packageName = getPackageName();
            intent1.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent1.setData(Uri.parse("package:" + packageName));
            startActivity(intent1);

            if (!Settings.canDrawOverlays(MainActivity.this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }

            // A listener set directly on the button replaces the dialog's own click handling, so
            // the dialog doesn't close by itself; the listener gets the switch, each checkbox with
            // its time field, and the dialog.
            newDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ShiftDialogSaveListener(this, switchTheme, turno1, editText1, turno2, editText2, turno3,
                    editText3, turno4, editText4, newDialog));

        } catch (Exception err) {
            err.printStackTrace();
        }

    }

    /**
     * Returns From minus To in whole days, positive when From is later. Both strings must be
     * dd.MM.yy; if either fails to parse the result is 0. Example: From ten days after To gives
     * 10, the reverse gives -10.
     */
    public final int daysBetween(String From, String To) {
        final String OLD_FORMAT = "dd.MM.yy";

        long difference = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.getDefault());
            // To is parsed before From; an exception from either leaves difference at 0.
            Date d2 = sdf.parse(To);
            Date d1 = sdf.parse(From);
            // 86400000 is the number of milliseconds in a day. The division is rounded, so a day
            // shortened or lengthened by a clock change still counts as one.
            difference = Math.round((d1.getTime() - d2.getTime()) / 86400000.0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ((int) difference);
    }

    /**
     * Returns Calendar.DAY_OF_WEEK for a dd.MM.yy date, 1 for Sunday through 7 for Saturday. An
     * unparsable date keeps the initial 1 and so reads as Sunday.
     */
    public final int dayOfWeek(String dateStr) {

        int day = 1;
        try {
            final String OLD_FORMAT = "dd.MM.yy";
            SimpleDateFormat formatter = new SimpleDateFormat(OLD_FORMAT, Locale.getDefault());
            Date date = formatter.parse(dateStr);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            day = calendar.get(Calendar.DAY_OF_WEEK);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * Restores one file for the signed-in user: the object named dbName under the user's uid
     * folder in cloud storage is downloaded over the local file of that name in the app's
     * databases folder (isDB true) or its shared_prefs folder. Without a signed-in user nothing
     * happens. BackupSuccessListener receives isDB and the local file; BackupFailureListener(0)
     * receives a failure.
     */
    public final void downloadBackup(String dbName, boolean isDB) {
        try {
            String dirName = "";
            FirebaseAuth auth;
            SignedInUser user;
            auth = FirebaseAuth.getInstance();
            // auth.f is taken as the current user; null means nobody is signed in and skips the
            // restore.
            user = (SignedInUser) auth.f;

            // Only runs when a user is signed in
            if (user != null) {
                String userID = user.userInfo.uid;
                // Backups sit under a folder named by the user's uid, one object per file name,
                // the same layout uploadBackupFile writes.
                StoragePath storageRef = CloudStorage.getInstance().getRootReference().child(userID);

                if (isDB) {
                    // Resolved against this app's data folder (/data/data/<package> on a device).
                    // For a database named "x.db" the local path becomes
                    // <data folder>/databases/x.db, and for prefs it becomes
                    // <data folder>/shared_prefs/x.
                    dirName = "/databases/" + dbName;
                } else {
                    dirName = "/shared_prefs/" + dbName;
                }
                File file = new File(getApplicationInfo().dataDir, dirName);
                Uri prefFile = Uri.fromFile(file);

                StoragePath imagesRef = storageRef.child(dbName);
                DownloadTask downloadTask = new DownloadTask(imagesRef, prefFile);
                // The task starts only when tryChangeState(2) succeeds; the success and failure
                // listeners are added to its queues afterwards.
                if (downloadTask.tryChangeState(2)) {
                    downloadTask.start();
                }

                BackupSuccessListener mSuccessListener;
                mSuccessListener = new BackupSuccessListener(this, isDB, file);

                downloadTask.successQueue.addListener(null, null, mSuccessListener);

                BackupFailureListener failureListener;
                failureListener = new BackupFailureListener(this, 0);

                downloadTask.failureQueue.addListener(null, null, failureListener);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * groupCount sets how many group header columns show. Each step down from 6 hides one more
     * label from the right: 5 hides the G6 label (labelG3), and 1 leaves only G1 (labelTm). Any
     * value other than 1 to 5, 6 included, shows all labels.
     */
    public final void updateColumnVisibility() {
        try {
            // Only the six group labels change here; labelData and labelSemana keep their
            // visibility.
            if (groupCount == 5) {
                labelTm.setVisibility(View.VISIBLE);
                label2a.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.VISIBLE);
                labelG2.setVisibility(View.VISIBLE);
                labelG3.setVisibility(View.GONE);
            } else if (groupCount == 4) {
                labelTm.setVisibility(View.VISIBLE);
                label2a.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.VISIBLE);
                labelG2.setVisibility(View.GONE);
                labelG3.setVisibility(View.GONE);
            } else if (groupCount == 3) {
                labelTm.setVisibility(View.VISIBLE);
                label2a.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.GONE);
                labelG2.setVisibility(View.GONE);
                labelG3.setVisibility(View.GONE);
            } else if (groupCount == 2) {
                labelTm.setVisibility(View.VISIBLE);
                label2a.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.GONE);
                labelG1.setVisibility(View.GONE);
                labelG2.setVisibility(View.GONE);
                labelG3.setVisibility(View.GONE);
            } else if (groupCount == 1) {
                labelTm.setVisibility(View.VISIBLE);
                label2a.setVisibility(View.GONE);
                labelDia.setVisibility(View.GONE);
                labelG1.setVisibility(View.GONE);
                labelG2.setVisibility(View.GONE);
                labelG3.setVisibility(View.GONE);
            } else {
                labelTm.setVisibility(View.VISIBLE);
                label2a.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.VISIBLE);
                labelG2.setVisibility(View.VISIBLE);
                labelG3.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog for choosing the date format (columnCount: 1 follows the language, 2 day/month, 3
     * month/day); any other value checks the first option.
     */
    public final void showSelectionDialog() {
        ThemeColors themes = themeColors;
        try {
            @SuppressLint("InflateParams")
            View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_column_mode, null, false);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            builder.setPositiveButton(getResources().getString(R.string.button_ok), new DialogButtonListener(27));
            builder.setNegativeButton(getResources().getString(R.string.button_cancel), new DialogButtonListener(28));
            // The radio ids keep column names but stand for date formats: radio_six_cols is format
            // 1, radio_four_cols 2 and radio_three_cols 3.
            final RadioButton radio6Cols = (RadioButton) dialogView.findViewById(R.id.radio_six_cols);
            final RadioButton radio4Cols = (RadioButton) dialogView.findViewById(R.id.radio_four_cols);
            final RadioButton radio3Cols = (RadioButton) dialogView.findViewById(R.id.radio_three_cols);
            final RadioGroup colGroup = (RadioGroup) dialogView.findViewById(R.id.rgTabs);
            // Preferences are reloaded before the radio group is set, so the checked option
            // reflects the stored columnCount and not a stale field.
            loadPreferences();
            // Attached before check(), so the programmatic selection below also reaches
            // RadioCheckListener(0).
            colGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
            if (columnCount == 1) {
                colGroup.check(R.id.radio_six_cols);
            } else if (columnCount == 2) {
                colGroup.check(R.id.radio_four_cols);
            } else if (columnCount == 3) {
                colGroup.check(R.id.radio_three_cols);
            } else {
                colGroup.check(R.id.radio_six_cols);
            }
            builder.setIcon(R.drawable.ic_dialog_settings);
            builder.setTitle(getResources().getString(R.string.dialog_column_title));
            AlertDialog alert = builder.create();
            alert.show();
            ((LinearLayout) dialogView.findViewById(R.id.fundolistacolunas)).setBackgroundColor(themes.primaryColor);
            Context context = alert.getContext();
            TextView titleView = (TextView) alert.findViewById(context.getResources()
                    .getIdentifier("android:id/alertTitle", null, null));
            if (theme == 5) {
                alert.getWindow().setBackgroundDrawableResource(R.drawable.background_dark);
                titleView.setTextColor(themes.accentColor);
            } else {
                alert.getWindow().setBackgroundDrawableResource(R.drawable.background_light);
                titleView.setTextColor(themes.primaryColor);
            }
            // getButton(-1) is BUTTON_POSITIVE. Setting its listener after show() replaces the
            // dialog's own click handling, so a click no longer closes the dialog by itself;
            // DialogClickListener receives the dialog.
            Button okButton = alert.getButton(-1);
            okButton.setOnClickListener(new DialogClickListener(this, alert, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the toolbar scroll away only on the main table. With an empty back stack it turns on
     * enter-always scrolling and the AppBarLayout behavior when the flags are 0; with a fragment
     * shown it pins the toolbar by clearing both.
     */
    public final void updateToolbarScrolling() {
        try {
            AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
            CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                // Skips the change when scrolling is already on, so repeated calls don't reapply
                // the layout params.
                if (toolbarParams.getScrollFlags() == 0) {
                    toolbarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                    appBarParams.setBehavior(new AppBarLayout.Behavior());
                    appBarLayout.setLayoutParams(appBarParams);
                    return;
                }
                return;
            }
            toolbarParams.setScrollFlags(0);
            appBarParams.setBehavior(null);
            appBarLayout.setLayoutParams(appBarParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onCreate, before onRestoreInstanceState may parse a saved range, so validateDate
     * and onSaveInstanceState have dates to work with.
     */
    public final void initDateRange() {
        // Both dates parse the same fixed string, so vacationStart and vacationEnd start equal. A
        // parse failure leaves them unchanged, possibly null.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            vacationStart = df.parse("01/01/2005");
            vacationEnd = df.parse("01/01/2005");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns to the main table centred on today. popBackStackImmediate pops at once, so the
     * loop's count shrinks on each pass; refreshTable then reloads settings and rebuilds the rows.
     */
    public final void clearStackAndReset() {
        while (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
        // referenceDate is reset to today only after the stack is cleared, so refreshTable draws
        // the main table from the current date.
        referenceDate = currentDateString();
        refreshTable();
    }

    /**
     * Shows the add button only when no fragment is on the back stack; an exception such as a
     * missing button is printed.
     */
    public final void showFab() {
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                return;
            }
            fab.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With more than one sub-table, shows TAB plus subTable, for example TAB2, on the main table
     * and leaves the label untouched while a fragment is shown. With one sub-table it hides the
     * label as INVISIBLE, which keeps its space.
     */
    public final void updateTabLabel() {
        if (tableCount > 1) {
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                hiddenActionView.setVisibility(View.VISIBLE);
                hiddenActionView.setText("TAB" + subTable);
                return;
            }
            return;
        }
        hiddenActionView.setVisibility(View.INVISIBLE);
    }

    /**
     * Keeps one holiday row: the table is emptied, then the description is inserted with
     * currentDateText passed through convertDateFormat. A second call replaces the first row.
     */
    public final void saveHoliday(String description) {
        ContentValues values = new ContentValues();
        database = openOrCreateDatabase("feriados.db", MODE_PRIVATE, null);
        // A null where clause deletes every row of feriados.
        database.delete("feriados", null, null);
        String dateString = currentDateText;
        values.put("data", convertDateFormat(dateString));
        values.put("descricao", description);
        // _id is the null-column hack, used by SQLite only when the values are empty.
        database.insert("feriados", "_id", values);
    }

    /**
     * Dialog for choosing the sub-table. One radio button per sub-table up to tableCount is shown
     * with its title, and subTable is checked, moving to the last shown button when subTable is
     * beyond tableCount. OK goes to DialogClickListener(1); cancel and dismissal have their own
     * listeners.
     */
    public final void showTabDialog() {
        try {
            @SuppressLint("InflateParams")
            View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.variable_tabs_dialog, null, false);
            // Built on a ContextThemeWrapper with MyAlertDialogStyle, unlike the other dialogs
            // here, which use the plain activity context.
            final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.MyAlertDialogStyle));
            builder.setView(dialogView);
            builder.setPositiveButton(getResources().getString(R.string.button_ok), new DialogButtonListener(29));
            builder.setNegativeButton(getResources().getString(R.string.button_cancel), new CancelClickListener(this, 4));
            builder.setOnCancelListener(new DialogCancelListener(this, 1));
            final RadioButton tab1 = (RadioButton) dialogView.findViewById(R.id.rbtn1);
            final RadioButton tab2 = (RadioButton) dialogView.findViewById(R.id.rbtn2);
            final RadioButton tab3 = (RadioButton) dialogView.findViewById(R.id.rbtn3);
            final RadioButton tab4 = (RadioButton) dialogView.findViewById(R.id.rbtn4);
            final RadioButton tab5 = (RadioButton) dialogView.findViewById(R.id.rbtn5);
            final RadioButton tab6 = (RadioButton) dialogView.findViewById(R.id.rbtn6);
            final RadioButton tab7 = (RadioButton) dialogView.findViewById(R.id.rbtn7);
            final RadioGroup tabGroup = (RadioGroup) dialogView.findViewById(R.id.rgTabs);
            // Reloads tableCount and subTable from preferences; loadSchedule saves them just
            // before it calls this.
            loadPreferences();
            tab1.setVisibility(View.VISIBLE);
            tab2.setVisibility(View.VISIBLE);
            tab3.setVisibility(View.VISIBLE);
            tab4.setVisibility(View.VISIBLE);
            tab5.setVisibility(View.VISIBLE);
            tab6.setVisibility(View.VISIBLE);
            tab7.setVisibility(View.VISIBLE);
            tab1.setText(firstTitle);
            tab2.setText(secondTitle);
            tab3.setText(tabLabelG1);
            tab4.setText(tabLabelG2);
            tab5.setText(tabLabelG3);
            tab6.setText(tabLabelG4);
            tab7.setText(tabLabelG5);
            // Hides the buttons past tableCount. A tableCount of 7 or more, or below 1, matches no
            // branch and leaves all seven shown.
            if (tableCount == 1) {
                tab2.setVisibility(View.GONE);
                tab3.setVisibility(View.GONE);
                tab4.setVisibility(View.GONE);
                tab5.setVisibility(View.GONE);
                tab6.setVisibility(View.GONE);
                tab7.setVisibility(View.GONE);
            } else if (tableCount == 2) {
                tab3.setVisibility(View.GONE);
                tab4.setVisibility(View.GONE);
                tab5.setVisibility(View.GONE);
                tab6.setVisibility(View.GONE);
                tab7.setVisibility(View.GONE);
            } else if (tableCount == 3) {
                tab4.setVisibility(View.GONE);
                tab5.setVisibility(View.GONE);
                tab6.setVisibility(View.GONE);
                tab7.setVisibility(View.GONE);
            } else if (tableCount == 4) {
                tab5.setVisibility(View.GONE);
                tab6.setVisibility(View.GONE);
                tab7.setVisibility(View.GONE);
            } else if (tableCount == 5) {
                tab6.setVisibility(View.GONE);
                tab7.setVisibility(View.GONE);
            } else if (tableCount == 6) {
                tab7.setVisibility(View.GONE);
            }
            // Attached before check(), so RadioCheckListener(1) also sees the initial selection.
            tabGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
            if (subTable == 1) {
                tabGroup.check(R.id.rbtn1);
            } else if (subTable == 2) {
                tabGroup.check(R.id.rbtn2);
            } else if (subTable == 3) {
                tabGroup.check(R.id.rbtn3);
            } else if (subTable == 4) {
                tabGroup.check(R.id.rbtn4);
            } else if (subTable == 5) {
                tabGroup.check(R.id.rbtn5);
            } else if (subTable == 6) {
                tabGroup.check(R.id.rbtn6);
            } else if (subTable == 7) {
                tabGroup.check(R.id.rbtn7);
            } else {
                tabGroup.check(R.id.rbtn1);
            }
            // A selected tab beyond the number of tables falls back to the last available one
            if (subTable > tableCount) {
                // Example: tableCount 3 with a stored subTable 5 first checks rbtn5, which is
                // hidden, and then this block checks rbtn3.
                if (tableCount == 1) {
                    tabGroup.check(R.id.rbtn1);
                } else if (tableCount == 2) {
                    tabGroup.check(R.id.rbtn2);
                } else if (tableCount == 3) {
                    tabGroup.check(R.id.rbtn3);
                } else if (tableCount == 4) {
                    tabGroup.check(R.id.rbtn4);
                } else if (tableCount == 5) {
                    tabGroup.check(R.id.rbtn5);
                } else if (tableCount == 6) {
                    tabGroup.check(R.id.rbtn6);
                } else if (tableCount == 7) {
                    tabGroup.check(R.id.rbtn7);
                } else {
                    tabGroup.check(R.id.rbtn1);
                }
            }
            builder.setIcon(R.drawable.ic_dialog_settings);
            // Table 336 uses the alternate title.
            if (selectedIndex == 336) {
                builder.setTitle(getResources().getString(R.string.dialog_variable_tabs_title2));
            } else {
                builder.setTitle(getResources().getString(R.string.dialog_variable_tabs_title));
            }
            AlertDialog alert = builder.create();
            alert.show();
            ((LinearLayout) dialogView.findViewById(R.id.dialog_layout)).setBackgroundColor(themeColors.primaryColor);
            Context context = alert.getContext();
            TextView titleView = (TextView) alert.findViewById(context.getResources()
                    .getIdentifier("android:id/alertTitle", null, null));
            // Only the window background follows the theme here; the title view found above keeps
            // its default color.
            if (theme == 5) {
                alert.getWindow().setBackgroundDrawableResource(R.drawable.background_dark);
            } else {
                alert.getWindow().setBackgroundDrawableResource(R.drawable.background_light);
            }
            Button okButton = alert.getButton(-1);
            okButton.setOnClickListener(new DialogClickListener(this, alert, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the eleven SQLite files and the TabeladeTurno preferences file for the signed-in
     * user. Without a manual request it uploads at most once per ten days; with one it also shows
     * progress. Afterwards it stamps lastDriveBackup, clears the request and saves both preference
     * files.
     */
    public final void syncDatabases() {
        try {
            if (FirebaseAuth.getInstance().f != null) {
                // Reloads both preference files so the gap check uses stored values;
                // onNavigationItemSelected saves debugMode before calling this for that reason.
                loadPreferences();
                loadFirstRunFlags();
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
                // Upload at most once every ten days unless an upload was requested
                if (lastDriveBackup + 864000000L > calendar.getTimeInMillis() && !debugMode) {
                    // Example: with lastDriveBackup at T, a call before T + 864000000 (ten days in
                    // milliseconds) returns here unless debugMode is true.
                    return;
                }
                // Progress is shown only for a manual backup, not indeterminate and cancelable;
                // this method doesn't dismiss it.
                if (debugMode) {
                    progressDialog = ProgressDialog.show(this,
                            getResources().getString(R.string.drive_backup_uploading) + "...",
                            getResources().getString(R.string.drive_please_wait) + "...",
                            false, true);
                }
                // true selects the databases folder in uploadBackupFile; the settings file below
                // passes false for shared_prefs.
                uploadBackupFile("operador.db", true);
                uploadBackupFile("trocas.db", true);
                uploadBackupFile("ntrocas.db", true);
                uploadBackupFile("eventos.db", true);
                uploadBackupFile("ferias.db", true);
                uploadBackupFile("nomeferias.db", true);
                uploadBackupFile("exibir.db", true);
                uploadBackupFile("feriados.db", true);
                uploadBackupFile("alarmes.db", true);
                uploadBackupFile("alarmestrocas.db", true);
                uploadBackupFile("horasextras.db", true);
                uploadBackupFile("TabeladeTurno.xml", false);
                // Stamped once the uploads are queued, not when they finish, since
                // uploadBackupFile runs them on an executor.
                lastDriveBackup = calendar.getTimeInMillis();
                // Saves the new stamp so the ten-day gap holds across restarts.
                savePreferences();
                // Clears the manual request, saved just after, so the next call returns to the
                // ten-day rule.
                debugMode = false;
                saveFirstRunFlags();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores operador.db, which the restore loop in onNavigationItemSelected leaves out. The
     * download result goes to SuccessListener and a failure to FailureListener(1); nothing happens
     * without a signed-in user.
     */
    public final void downloadOperatorDb() {
        try {
            loadFirstRunFlags();
            if (FirebaseAuth.getInstance().f != null) {
                String uid = ((FirebaseUserData) FirebaseAuth.getInstance().f).userInfo.uid;
                CloudStorage storage = CloudStorage.getInstance();
                // Object path is the user's uid folder plus operador.db, the same object
                // syncDatabases uploads.
                storage.getReference().child(uid).child("operador.db").download().addOnSuccessListener(new SuccessListener(this))
                        .addOnFailureListener(new FailureListener(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies settings from the TabeladeTurno file into fields, overrides them from the chosen
     * custom slot when table 24 is selected, sets currentTableDate to the table's start date
     * (moved by shiftedDays when this is the table marked for shifting), and reads the six team
     * columns from the nome keys. An exception is printed and leaves the later fields as they
     * were.
     */
    public final void loadPreferences() {
        try {
            SharedPreferences TabeladeTurno = getApplicationContext()
                    .getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);

            // shiftGroup and selectedIndex are static, so reloading them here changes them for
            // every instance.
            shiftGroup = TabeladeTurno.getInt("GrupodeTurno", 1);
            // A missing key selects table 0.
            selectedIndex = TabeladeTurno.getInt("TabelaDeTurno", 0);

            tableName = TabeladeTurno.getString("NomeTabela", getResources().getString(R.string.classic_name));

            firstLabel = TabeladeTurno.getString("NomeGrupo1", "G1");
            group2Key = TabeladeTurno.getString("NomeGrupo2", "G2");
            group3Key = TabeladeTurno.getString("NomeGrupo3", "G3");
            fourthLabel = TabeladeTurno.getString("NomeGrupo4", "G4");
            fifthLabel = TabeladeTurno.getString("NomeGrupo5", "G5");
            group6Key = TabeladeTurno.getString("NomeGrupo6", "G6");

            currentDateText = TabeladeTurno.getString("DataAtalhos", DateUtils.formatCurrentDate("dd.MM.yyyy"));

            vacationStartDate = TabeladeTurno.getString("DataInicialdasFerias", "01/01/2005");
            groupCount = TabeladeTurno.getInt("QuantidadeGrupos", 6);
            // A 7-day cycle when unset; the team arrays at the end are sized from this value.
            periodLength = TabeladeTurno.getInt("PeriodoTabela", 7);

            // Start date of the custom table; when unset it becomes the day of this call.
            installDate = TabeladeTurno.getString("Datainicial", DateUtils.formatCurrentDate("dd.MM.yy"));
            customTableSelected = TabeladeTurno.getInt("QualTabelaPersonalizar", 1);

            shortcutsCalling = TabeladeTurno.getBoolean("AtalhosChamando", false);
            extraHourCalling = TabeladeTurno.getBoolean("ExibirhoraextraChamando", false);
            clickDate = TabeladeTurno.getString("DataClickTela", DateUtils.formatCurrentDate("dd.MM.yy"));

            firstShiftTime = TabeladeTurno.getString("PrimeiroTurnoHora", "00:00");
            secondShiftTime = TabeladeTurno.getString("SegundoTurnoHora", "06:00");
            thirdShiftTime = TabeladeTurno.getString("TerceiroTurnoHora", "12:00");
            fourthShiftTime = TabeladeTurno.getString("QuartoTurnoHora", "18:00");

            alarmEnabled = TabeladeTurno.getBoolean("DespertadorAtivado", false);
            alarmCounter = TabeladeTurno.getInt("ContadorAlarmes", 0);
            customTable = TabeladeTurno.getInt("TabelaPersonalizar", 0);
            dateClickEnabled = TabeladeTurno.getBoolean("DataClickTelaAtivou", false);
            // When unset this is ten days after the epoch, so the first sync finds the gap long
            // passed and uploads.
            lastDriveBackup = TabeladeTurno.getLong("UltimoBackupDrive", 864000000L);

            // Shift settings: FormatoDasDatas is the date format (columnCount),
            // DiasseraoDeslocados the day count, TabelaQueSeraDeslocada the table to shift and
            // DeslocarDatasMemoria the direction.
            columnCount = TabeladeTurno.getInt("FormatoDasDatas", 1);
            shiftedDays = TabeladeTurno.getInt("DiasseraoDeslocados", 0);
            pendingCount = TabeladeTurno.getInt("TabelaQueSeraDeslocada", 0);
            columnMode = TabeladeTurno.getInt("DeslocarDatasMemoria", 3);

            tableCount = TabeladeTurno.getInt("QuantasTabelas", 1);
            subTable = TabeladeTurno.getInt("SubTabelaSelecionada", 1);
            // Defaults to true, so the sub-table dialog shows until it is turned off.
            tableDialogEnabled = TabeladeTurno.getBoolean("HabilitaTabelaDialog", true);
            theme = TabeladeTurno.getInt("MeuTema", 0);

            // slotStart is the first nome key of a custom slot's first five teams and slotOffset
            // the first key of its sixth team; both stay 0 for other tables.
            int slotOffset = 0;
            int slotStart = 0;
            // Slot 1 falls back to the values just read from the unsuffixed keys; slots 2 and 3
            // fall back to fixed defaults.
            if (selectedIndex == 24) {
                if (customTableSelected == 1 && customTable == 1) {
                    tableName = TabeladeTurno.getString("NomeTabela1", tableName);
                    firstLabel = TabeladeTurno.getString("NomeGrupo11", firstLabel);
                    group2Key = TabeladeTurno.getString("NomeGrupo21", group2Key);
                    group3Key = TabeladeTurno.getString("NomeGrupo31", group3Key);
                    fourthLabel = TabeladeTurno.getString("NomeGrupo41", fourthLabel);
                    fifthLabel = TabeladeTurno.getString("NomeGrupo51", fifthLabel);
                    group6Key = TabeladeTurno.getString("NomeGrupo61", group6Key);

                    groupCount = TabeladeTurno.getInt("QuantidadeGrupos1", groupCount);
                    periodLength = TabeladeTurno.getInt("PeriodoTabela1", periodLength);
                    installDate = TabeladeTurno.getString("Datainicial1", installDate);
                    // Slot 1 keeps teams 1 to 5 from key 0 and team 6 from key 401; slot 2 uses
                    // 500 and 901, slot 3 uses 1000 and 1401.
                    slotOffset = 401;
                    slotStart = 0;
                    // Updates the header for the slot's group count straight away; refreshTable
                    // runs updateColumnVisibility again after loadSchedule.
                    applyCustomTableSettings();
                } else if (customTableSelected == 2 && customTable == 1) {
                    tableName = TabeladeTurno.getString("NomeTabela2", getResources().getString(R.string.custom_default_name));
                    firstLabel = TabeladeTurno.getString("NomeGrupo12", "G1");
                    group2Key = TabeladeTurno.getString("NomeGrupo22", "G2");
                    group3Key = TabeladeTurno.getString("NomeGrupo32", "G3");
                    fourthLabel = TabeladeTurno.getString("NomeGrupo42", "G4");
                    fifthLabel = TabeladeTurno.getString("NomeGrupo52", "G5");
                    group6Key = TabeladeTurno.getString("NomeGrupo62", "G6");

                    groupCount = TabeladeTurno.getInt("QuantidadeGrupos2", 6);
                    periodLength = TabeladeTurno.getInt("PeriodoTabela2", 7);
                    installDate = TabeladeTurno.getString("Datainicial2", DateUtils.formatCurrentDate("dd.MM.yy"));
                    slotOffset = 901;
                    slotStart = 500;
                    applyCustomTableSettings();
                } else if (customTableSelected == 3 && customTable == 1) {
                    tableName = TabeladeTurno.getString("NomeTabela3", getResources().getString(R.string.PERSONALIZADA3));
                    firstLabel = TabeladeTurno.getString("NomeGrupo13", "G1");
                    group2Key = TabeladeTurno.getString("NomeGrupo23", "G2");
                    group3Key = TabeladeTurno.getString("NomeGrupo33", "G3");
                    fourthLabel = TabeladeTurno.getString("NomeGrupo43", "G4");
                    fifthLabel = TabeladeTurno.getString("NomeGrupo53", "G5");
                    group6Key = TabeladeTurno.getString("NomeGrupo63", "G6");

                    groupCount = TabeladeTurno.getInt("QuantidadeGrupos3", 6);
                    periodLength = TabeladeTurno.getInt("PeriodoTabela3", 7);
                    installDate = TabeladeTurno.getString("Datainicial3", DateUtils.formatCurrentDate("dd.MM.yy"));
                    slotOffset = 1401;
                    slotStart = 1000;
                    applyCustomTableSettings();
                }
            }
            // Used only by the table 110 branch below.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
            // Start date of the selected table (and sub-table, where it has several)
            int i = selectedIndex;
            // Start dates are dd.MM.yy literals and an index with no branch gets the default at
            // the end. For tables with sub-tables, a subTable with no branch leaves
            // currentTableDate as it was.
            if (i == 0) {
                currentTableDate = "30.08.23";
            } else if (i == 2) {
                currentTableDate = "01.02.21";
            } else if (i == 3) {
                currentTableDate = "04.02.21";
            } else if (i == 4) {
                currentTableDate = "30.08.23";
            } else if (i == 5) {
                currentTableDate = "14.05.22";
            } else if (i == 6) {
                currentTableDate = "29.11.23";
            } else if (i == 10) {
                currentTableDate = "12.11.21";
            } else if (i == 11) {
                currentTableDate = "17.09.23";
            } else if (i == 35) {
                currentTableDate = "23.08.23";
            } else if (i == 12) {
                if (subTable == 1) {
                    currentTableDate = "14.12.15";
                } else if (subTable == 2) {
                    currentTableDate = "01.03.20";
                }
            } else if (i == 24) {
                // The custom table starts on installDate, read above from Datainicial or from the
                // slot's key.
                currentTableDate = installDate;
            } else if (i == 37) {
                currentTableDate = "01.02.21";
            } else if (i == 21) {
                currentTableDate = "06.04.20";
            } else if (i == 29) {
                currentTableDate = "10.09.18";
            } else if (i == 38) {
                currentTableDate = "21.07.16";
            } else if (i == 39) {
                currentTableDate = "02.09.25";
            } else if (i == 40) {
                currentTableDate = "03.01.16";
            } else if (i == 41) {
                currentTableDate = "02.09.16";
            } else if (i == 42) {
                currentTableDate = "19.09.16";
            } else if (i == 43) {
                currentTableDate = "11.09.16";
            } else if (i == 44) {
                currentTableDate = "06.05.20";
            } else if (i == 46) {
                currentTableDate = "04.01.17";
            } else if (i == 47) {
                currentTableDate = "01.01.16";
            } else if (i == 48) {
                currentTableDate = "11.09.16";
            } else if (i == 49) {
                currentTableDate = "10.09.16";
            } else if (i == 30) {
                currentTableDate = "08.09.16";
            } else if (i == 31) {
                currentTableDate = "10.09.16";
            } else if (i == 32) {
                currentTableDate = "10.09.16";
            } else if (i == 33) {
                currentTableDate = "10.09.16";
            } else if (i == 50) {
                currentTableDate = "19.09.16";
            } else if (i == 51) {
                currentTableDate = "11.09.16";
            } else if (i == 52) {
                currentTableDate = "26.01.21";
            } else if (i == 8) {
                if (subTable == 1) {
                    currentTableDate = "18.10.25";
                } else if (subTable == 2) {
                    currentTableDate = "01.04.22";
                }
            } else if (i == 53) {
                currentTableDate = "19.11.16";
            } else if (i == 54) {
                currentTableDate = "07.01.18";
            } else if (i == 55) {
                currentTableDate = "02.10.19";
            } else if (i == 13) {
                currentTableDate = "26.11.21";
            } else if (i == 56) {
                currentTableDate = "08.01.16";
            } else if (i == 57) {
                currentTableDate = "29.11.16";
            } else if (i == 58) {
                if (subTable == 1) {
                    currentTableDate = "19.01.17";
                } else if (subTable == 2) {
                    currentTableDate = "16.05.22";
                }
            } else if (i == 59) {
                if (subTable == 1) {
                    currentTableDate = "14.12.16";
                } else if (subTable == 2) {
                    currentTableDate = "23.03.20";
                }
            } else if (i == 60) {
                if (subTable == 1) {
                    currentTableDate = "29.12.16";
                } else if (subTable == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 61) {
                currentTableDate = "11.11.16";
            } else if (i == 62) {
                if (subTable == 1) {
                    currentTableDate = "12.03.17";
                } else if (subTable == 2) {
                    currentTableDate = "08.08.20";
                }
            } else if (i == 63) {
                currentTableDate = "01.10.16";
            } else if (i == 1) {
                currentTableDate = "18.02.22";
            } else if (i == 64) {
                currentTableDate = "25.12.21";
            } else if (i == 65) {
                currentTableDate = "08.03.17";
            } else if (i == 66) {
                currentTableDate = "01.01.22";
            } else if (i == 67) {
                if (subTable == 1) {
                    currentTableDate = "01.01.17";
                } else if (subTable == 2) {
                    currentTableDate = "01.05.20";
                }
            } else if (i == 68) {
                if (subTable == 1) {
                    currentTableDate = "02.04.17";
                } else if (subTable == 2) {
                    currentTableDate = "01.06.20";
                } else if (subTable == 3) {
                    currentTableDate = "15.11.21";
                }
            } else if (i == 69) {
                currentTableDate = "24.01.17";
            } else if (i == 70) {
                currentTableDate = "25.01.17";
            } else if (i == 71) {
                currentTableDate = "28.01.22";
            } else if (i == 72) {
                currentTableDate = "02.01.17";
            } else if (i == 73) {
                currentTableDate = "11.05.17";
            } else if (i == 74) {
                // Table 74 also sets baseDate, from which buildScheduleRows counts its yearly
                // swap.
                currentTableDate = "24.01.01";
                baseDate = "24.01.01";
            } else if (i == 75) {
                currentTableDate = "03.01.17";
            } else if (i == 76) {
                currentTableDate = "09.01.17";
            } else if (i == 77) {
                currentTableDate = "29.06.20";
            } else if (i == 78) {
                currentTableDate = "04.01.17";
            } else if (i == 79) {
                currentTableDate = "15.01.24";
            } else if (i == 80) {
                currentTableDate = "18.01.17";
            } else if (i == 81) {
                currentTableDate = "30.01.17";
            } else if (i == 82) {
                currentTableDate = "05.08.24";
            } else if (i == 83) {
                currentTableDate = "16.06.17";
            } else if (i == 84) {
                currentTableDate = "19.02.17";
            } else if (i == 85) {
                currentTableDate = "08.01.17";
            } else if (i == 86) {
                currentTableDate = "21.04.23";
            } else if (i == 87) {
                if (subTable == 1) {
                    currentTableDate = "04.07.17";
                } else if (subTable == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 88) {
                if (subTable == 1) {
                    currentTableDate = "17.11.17";
                } else if (subTable == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 89) {
                if (subTable == 1) {
                    currentTableDate = "08.01.17";
                } else if (subTable == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 90) {
                currentTableDate = "10.01.17";
            } else if (i == 91) {
                currentTableDate = "01.09.17";
            } else if (i == 92) {
                currentTableDate = "09.01.17";
            } else if (i == 93) {
                currentTableDate = "06.03.17";
            } else if (i == 94) {
                currentTableDate = "03.03.17";
            } else if (i == 95) {
                currentTableDate = "03.01.18";
            } else if (i == 96) {
                currentTableDate = "06.10.17";
            } else if (i == 97) {
                currentTableDate = "21.10.17";
            } else if (i == 98) {
                if (subTable == 1) {
                    currentTableDate = "01.08.17";
                } else if (subTable == 2) {
                    currentTableDate = "28.03.20";
                } else if (subTable == 3) {
                    currentTableDate = "29.12.19";
                }
            } else if (i == 99) {
                currentTableDate = "13.10.17";
            } else if (i == 100) {
                currentTableDate = "14.01.20";
            } else if (i == 101) {
                if (subTable == 1) {
                    currentTableDate = "02.11.17";
                } else if (subTable == 2) {
                    currentTableDate = "31.03.20";
                }
            } else if (i == 102) {
                currentTableDate = "20.11.17";
            } else if (i == 103) {
                if (subTable == 1) {
                    currentTableDate = "11.10.17";
                } else if (subTable == 2) {
                    currentTableDate = "11.01.21";
                } else if (subTable == 3) {
                    currentTableDate = "16.01.21";
                }
            } else if (i == 104) {
                currentTableDate = "11.01.18";
            } else if (i == 105) {
                currentTableDate = "22.01.17";
            } else if (i == 106) {
                currentTableDate = "16.11.17";
            } else if (i == 107) {
                currentTableDate = "03.01.18";
            } else if (i == 108) {
                currentTableDate = "14.11.17";
            } else if (i == 109) {
                currentTableDate = "25.06.17";
            } else if (i == 110) {
                // Table 110 has two start dates and picks one by whether referenceDate falls after
                // a fixed switch day. If either parse fails, z stays null and before() throws; the
                // outer catch then skips the rest of the method, so the nome arrays are not
                // rebuilt.
                Date z = null;
                Date referenceDate = null;
                try {
                    referenceDate = simpleDateFormat.parse(this.referenceDate);
                    z = simpleDateFormat.parse("09.09.18");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (z.before(referenceDate)) {
                    currentTableDate = "10.09.18";
                } else {
                    currentTableDate = "11.01.18";
                }
            } else if (i == 111) {
                if (subTable == 1) {
                    currentTableDate = "03.01.18";
                } else if (subTable == 2) {
                    currentTableDate = "27.02.22";
                }
            } else if (i == 112) {
                if (subTable == 1) {
                    currentTableDate = "27.12.17";
                } else if (subTable == 2) {
                    currentTableDate = "01.05.20";
                }
            } else if (i == 113) {
                currentTableDate = "01.01.18";
            } else if (i == 114) {
                currentTableDate = "01.01.18";
            } else if (i == 115) {
                currentTableDate = "07.01.18";
            } else if (i == 116) {
                if (subTable == 1) {
                    currentTableDate = "21.01.18";
                } else if (subTable == 2) {
                    currentTableDate = "22.05.20";
                }
            } else if (i == 117) {
                currentTableDate = "24.01.18";
            } else if (i == 118) {
                currentTableDate = "24.01.17";
            } else if (i == 119) {
                currentTableDate = "03.11.17";
            } else if (i == 120) {
                currentTableDate = "11.01.18";
            } else if (i == 121) {
                currentTableDate = "05.12.17";
            } else if (i == 122) {
                currentTableDate = "14.12.15";
            } else if (i == 123) {
                currentTableDate = "02.10.17";
            } else if (i == 124) {
                currentTableDate = "09.01.18";
            } else if (i == 125) {
                if (subTable == 1) {
                    currentTableDate = "17.05.18";
                } else if (subTable == 2) {
                    currentTableDate = "29.03.20";
                }
            } else if (i == 126) {
                if (subTable == 1) {
                    currentTableDate = "09.05.18";
                } else if (subTable == 2) {
                    currentTableDate = "01.08.20";
                }
            } else if (i == 127) {
                if (subTable == 1) {
                    currentTableDate = "28.04.18";
                } else if (subTable == 2) {
                    currentTableDate = "19.03.20";
                }
            } else if (i == 128) {
                if (subTable == 1) {
                    currentTableDate = "30.04.18";
                } else if (subTable == 2) {
                    currentTableDate = "28.03.20";
                }
            } else if (i == 129) {
                currentTableDate = "20.07.18";
            } else if (i == 130) {
                if (subTable == 1) {
                    currentTableDate = "19.04.20";
                } else if (subTable == 2) {
                    currentTableDate = "19.08.20";
                } else if (subTable == 3) {
                    currentTableDate = "03.05.21";
                }
            } else if (i == 131) {
                currentTableDate = "01.06.18";
            } else if (i == 132) {
                currentTableDate = "30.09.22";
            } else if (i == 133) {
                currentTableDate = "22.01.19";
            } else if (i == 134) {
                currentTableDate = "10.09.18";
            } else if (i == 135) {
                currentTableDate = "13.01.18";
            } else if (i == 136) {
                currentTableDate = "24.01.17";
            } else if (i == 137) {
                currentTableDate = "02.01.18";
            } else if (i == 138) {
                currentTableDate = "01.09.18";
            } else if (i == 139) {
                currentTableDate = "01.04.18";
            } else if (i == 140) {
                currentTableDate = "01.10.18";
            } else if (i == 141) {
                currentTableDate = "20.10.18";
            } else if (i == 142) {
                currentTableDate = "02.10.18";
            } else if (i == 143) {
                currentTableDate = "08.05.20";
            } else if (i == 144) {
                currentTableDate = "11.12.19";
            } else if (i == 145) {
                currentTableDate = "24.12.18";
            } else if (i == 146) {
                currentTableDate = "16.12.18";
            } else if (i == 147) {
                currentTableDate = "09.12.18";
            } else if (i == 148) {
                currentTableDate = "03.10.18";
            } else if (i == 149) {
                currentTableDate = "02.01.19";
            } else if (i == 150) {
                currentTableDate = "02.01.19";
            } else if (i == 151) {
                currentTableDate = "01.01.19";
            } else if (i == 152) {
                if (subTable == 1) {
                    currentTableDate = "01.01.20";
                } else if (subTable == 2) {
                    currentTableDate = "30.04.20";
                } else if (subTable == 3) {
                    currentTableDate = "12.05.21";
                }
            } else if (i == 153) {
                currentTableDate = "13.01.19";
            } else if (i == 154) {
                currentTableDate = "01.01.19";
            } else if (i == 155) {
                currentTableDate = "14.01.19";
            } else if (i == 156) {
                currentTableDate = "01.01.19";
            } else if (i == 157) {
                currentTableDate = "12.01.19";
            } else if (i == 158) {
                currentTableDate = "02.01.19";
            } else if (i == 159) {
                currentTableDate = "04.12.18";
            } else if (i == 160) {
                currentTableDate = "06.05.19";
            } else if (i == 161) {
                currentTableDate = "16.12.18";
            } else if (i == 162) {
                currentTableDate = "26.04.19";
            } else if (i == 163) {
                currentTableDate = "21.01.19";
            } else if (i == 164) {
                if (subTable == 1) {
                    currentTableDate = "01.06.19";
                } else if (subTable == 2) {
                    currentTableDate = "01.01.20";
                } else if (subTable == 3) {
                    currentTableDate = "23.09.21";
                }
            } else if (i == 165) {
                currentTableDate = "14.01.19";
            } else if (i == 166) {
                currentTableDate = "26.08.19";
            } else if (i == 167) {
                currentTableDate = "11.09.19";
            } else if (i == 168) {
                currentTableDate = "10.08.19";
            } else if (i == 169) {
                currentTableDate = "13.08.19";
            } else if (i == 170) {
                currentTableDate = "02.08.19";
            } else if (i == 171) {
                currentTableDate = "04.08.19";
            } else if (i == 172) {
                currentTableDate = "05.07.19";
            } else if (i == 173) {
                currentTableDate = "16.02.24";
            } else if (i == 174) {
                currentTableDate = "31.08.19";
            } else if (i == 175) {
                currentTableDate = "09.12.17";
            } else if (i == 176) {
                currentTableDate = "14.02.18";
            } else if (i == 177) {
                currentTableDate = "05.06.19";
            } else if (i == 178) {
                currentTableDate = "14.09.19";
            } else if (i == 179) {
                currentTableDate = "02.10.19";
            } else if (i == 180) {
                currentTableDate = "25.01.17";
            } else if (i == 181) {
                currentTableDate = "25.01.17";
            } else if (i == 182) {
                if (subTable == 1) {
                    currentTableDate = "07.09.19";
                } else if (subTable == 2) {
                    currentTableDate = "05.06.21";
                }
            } else if (i == 183) {
                currentTableDate = "23.09.19";
            } else if (i == 184) {
                currentTableDate = "24.09.19";
            } else if (i == 185) {
                currentTableDate = "16.10.19";
            } else if (i == 186) {
                currentTableDate = "17.10.19";
            } else if (i == 187) {
                if (subTable == 1) {
                    currentTableDate = "09.10.19";
                } else if (subTable == 2) {
                    currentTableDate = "01.04.20";
                }
            } else if (i == 188) {
                currentTableDate = "04.10.19";
            } else if (i == 189) {
                currentTableDate = "01.11.19";
            } else if (i == 190) {
                currentTableDate = "01.11.19";
            } else if (i == 191) {
                currentTableDate = "01.11.19";
            } else if (i == 192) {
                currentTableDate = "02.08.18";
            } else if (i == 193) {
                currentTableDate = "06.11.19";
            } else if (i == 194) {
                currentTableDate = "08.10.19";
            } else if (i == 195) {
                currentTableDate = "01.01.20";
            } else if (i == 196) {
                currentTableDate = "01.01.20";
            } else if (i == 197) {
                currentTableDate = "01.01.20";
            } else if (i == 198) {
                currentTableDate = "01.01.20";
            } else if (i == 199) {
                currentTableDate = "26.11.19";
            } else if (i == 200) {
                currentTableDate = "25.11.19";
            } else if (i == 201) {
                currentTableDate = "13.08.19";
            } else if (i == 202) {
                currentTableDate = "18.11.19";
            } else if (i == 203) {
                if (subTable == 1) {
                    currentTableDate = "01.01.20";
                } else if (subTable == 2) {
                    currentTableDate = "01.01.20";
                }
            } else if (i == 204) {
                currentTableDate = "01.01.20";
            } else if (i == 205) {
                currentTableDate = "31.12.19";
            } else if (i == 206) {
                currentTableDate = "24.12.19";
            } else if (i == 207) {
                currentTableDate = "22.09.19";
            } else if (i == 208) {
                currentTableDate = "06.01.20";
            } else if (i == 209) {
                if (subTable == 1) {
                    currentTableDate = "01.01.20";
                } else if (subTable == 2) {
                    currentTableDate = "28.03.20";
                } else if (subTable == 3) {
                    currentTableDate = "06.05.20";
                }
            } else if (i == 210) {
                if (subTable == 1) {
                    currentTableDate = "02.02.20";
                } else if (subTable == 2) {
                    currentTableDate = "03.07.20";
                }
            } else if (i == 211) {
                currentTableDate = "27.01.20";
            } else if (i == 212) {
                currentTableDate = "30.01.20";
            } else if (i == 213) {
                currentTableDate = "06.01.20";
            } else if (i == 214) {
                currentTableDate = "04.02.20";
            } else if (i == 215) {
                currentTableDate = "13.02.20";
            } else if (i == 216) {
                currentTableDate = "19.03.20";
            } else if (i == 217) {
                currentTableDate = "01.03.20";
            } else if (i == 218) {
                currentTableDate = "17.03.20";
            } else if (i == 219) {
                currentTableDate = "22.12.22";
            } else if (i == 220) {
                currentTableDate = "27.03.20";
            } else if (i == 221) {
                if (subTable == 1) {
                    currentTableDate = "29.03.20";
                } else if (subTable == 2) {
                    currentTableDate = "12.03.17";
                }
            } else if (i == 222) {
                currentTableDate = "28.03.20";
            } else if (i == 223) {
                currentTableDate = "08.04.20";
            } else if (i == 224) {
                currentTableDate = "10.05.20";
            } else if (i == 225) {
                currentTableDate = "06.05.20";
            } else if (i == 226) {
                currentTableDate = "17.04.20";
            } else if (i == 227) {
                currentTableDate = "28.05.20";
            } else if (i == 228) {
                currentTableDate = "01.06.20";
            } else if (i == 229) {
                currentTableDate = "01.06.20";
            } else if (i == 230) {
                currentTableDate = "22.05.20";
            } else if (i == 231) {
                currentTableDate = "22.04.20";
            } else if (i == 232) {
                currentTableDate = "11.01.20";
            } else if (i == 233) {
                if (subTable == 1) {
                    currentTableDate = "08.06.20";
                } else if (subTable == 2) {
                    currentTableDate = "19.04.21";
                }
            } else if (i == 234) {
                currentTableDate = "01.07.20";
            } else if (i == 235) {
                if (subTable == 1) {
                    currentTableDate = "19.06.20";
                } else if (subTable == 2) {
                    currentTableDate = "19.06.20";
                }
            } else if (i == 236) {
                currentTableDate = "26.08.19";
            } else if (i == 237) {
                currentTableDate = "01.07.20";
            } else if (i == 238) {
                currentTableDate = "01.10.22";
            } else if (i == 239) {
                currentTableDate = "10.07.20";
            } else if (i == 240) {
                currentTableDate = "12.07.20";
            } else if (i == 241) {
                currentTableDate = "10.07.20";
            } else if (i == 242) {
                currentTableDate = "04.07.20";
            } else if (i == 243) {
                currentTableDate = "11.08.20";
            } else if (i == 244) {
                currentTableDate = "22.07.20";
            } else if (i == 245) {
                currentTableDate = "09.08.20";
            } else if (i == 246) {
                if (subTable == 1) {
                    currentTableDate = "16.06.20";
                } else if (subTable == 2) {
                    currentTableDate = "01.11.21";
                }
            } else if (i == 247) {
                currentTableDate = "12.08.20";
            } else if (i == 248) {
                currentTableDate = "01.10.20";
            } else if (i == 249) {
                currentTableDate = "01.09.20";
            } else if (i == 250) {
                currentTableDate = "22.09.20";
            } else if (i == 251) {
                currentTableDate = "11.11.20";
            } else if (i == 252) {
                currentTableDate = "30.11.20";
            } else if (i == 253) {
                currentTableDate = "03.10.20";
            } else if (i == 254) {
                currentTableDate = "07.11.20";
            } else if (i == 255) {
                currentTableDate = "13.01.21";
            } else if (i == 256) {
                currentTableDate = "06.05.24";
            } else if (i == 257) {
                currentTableDate = "07.08.24";
            } else if (i == 258) {
                currentTableDate = "05.08.24";
            } else if (i == 259) {
                currentTableDate = "05.08.24";
            } else if (i == 260) {
                currentTableDate = "05.08.24";
            } else if (i == 261) {
                currentTableDate = "05.08.24";
            } else if (i == 262) {
                currentTableDate = "12.01.21";
            } else if (i == 263) {
                currentTableDate = "26.01.21";
            } else if (i == 264) {
                currentTableDate = "26.01.21";
            } else if (i == 265) {
                currentTableDate = "21.01.21";
            } else if (i == 36) {
                currentTableDate = "23.03.21";
            } else if (i == 19) {
                currentTableDate = "14.03.20";
            } else if (i == 7) {
                currentTableDate = "22.01.22";
            } else if (i == 25) {
                currentTableDate = "18.12.21";
            } else if (i == 266) {
                if (subTable == 1) {
                    currentTableDate = "12.02.21";
                } else if (subTable == 2) {
                    currentTableDate = "12.02.21";
                } else if (subTable == 3) {
                    currentTableDate = "12.02.21";
                }
            } else if (i == 267) {
                currentTableDate = "04.07.21";
            } else if (i == 268) {
                currentTableDate = "05.01.21";
            } else if (i == 269) {
                currentTableDate = "01.02.21";
            } else if (i == 270) {
                if (subTable == 1) {
                    currentTableDate = "17.01.21";
                } else if (subTable == 2) {
                    currentTableDate = "08.07.21";
                }
            } else if (i == 271) {
                currentTableDate = "24.01.17";
            } else if (i == 272) {
                currentTableDate = "03.02.21";
            } else if (i == 273) {
                currentTableDate = "04.04.21";
            } else if (i == 274) {
                currentTableDate = "29.01.21";
            } else if (i == 275) {
                currentTableDate = "23.04.21";
            } else if (i == 276) {
                currentTableDate = "07.04.21";
            } else if (i == 277) {
                currentTableDate = "03.07.21";
            } else if (i == 278) {
                currentTableDate = "02.05.21";
            } else if (i == 279) {
                currentTableDate = "03.05.21";
            } else if (i == 280) {
                currentTableDate = "22.05.21";
            } else if (i == 281) {
                currentTableDate = "05.06.21";
            } else if (i == 282) {
                currentTableDate = "25.05.21";
            } else if (i == 283) {
                currentTableDate = "09.06.21";
            } else if (i == 284) {
                currentTableDate = "27.07.21";
            } else if (i == 285) {
                currentTableDate = "23.07.21";
            } else if (i == 286) {
                currentTableDate = "05.07.21";
            } else if (i == 287) {
                currentTableDate = "16.07.21";
            } else if (i == 288) {
                currentTableDate = "05.05.21";
            } else if (i == 289) {
                currentTableDate = "11.08.21";
            } else if (i == 290) {
                currentTableDate = "02.08.21";
            } else if (i == 291) {
                currentTableDate = "14.08.21";
            } else if (i == 292) {
                currentTableDate = "29.07.21";
            } else if (i == 293) {
                currentTableDate = "16.04.21";
            } else if (i == 294) {
                currentTableDate = "01.02.20";
            } else if (i == 295) {
                currentTableDate = "15.05.19";
            } else if (i == 296) {
                currentTableDate = "13.09.21";
            } else if (i == 297) {
                currentTableDate = "01.04.19";
            } else if (i == 298) {
                currentTableDate = "11.08.21";
            } else if (i == 299) {
                currentTableDate = "09.02.21";
            } else if (i == 300) {
                currentTableDate = "20.09.21";
            } else if (i == 301) {
                currentTableDate = "13.01.21";
            } else if (i == 302) {
                currentTableDate = "25.03.20";
            } else if (i == 303) {
                currentTableDate = "01.09.21";
            } else if (i == 34) {
                if (subTable == 1) {
                    currentTableDate = "28.09.20";
                } else if (subTable == 2) {
                    currentTableDate = "22.02.23";
                }
            } else if (i == 304) {
                if (subTable == 1) {
                    currentTableDate = "01.10.21";
                } else if (subTable == 2) {
                    currentTableDate = "12.10.21";
                }
            } else if (i == 305) {
                if (subTable == 1) {
                    currentTableDate = "03.01.22";
                } else if (subTable == 2) {
                    currentTableDate = "31.01.24";
                } else if (subTable == 3) {
                    currentTableDate = "23.10.21";
                } else if (subTable == 4) {
                    currentTableDate = "04.01.24";
                }
            } else if (i == 306) {
                currentTableDate = "22.10.21";
            } else if (i == 307) {
                currentTableDate = "14.10.21";
            } else if (i == 308) {
                currentTableDate = "03.09.21";
            } else if (i == 309) {
                currentTableDate = "28.10.21";
            } else if (i == 310) {
                currentTableDate = "30.09.21";
            } else if (i == 311) {
                currentTableDate = "03.12.21";
            } else if (i == 312) {
                currentTableDate = "02.12.21";
            } else if (i == 313) {
                currentTableDate = "06.12.21";
            } else if (i == 314) {
                if (subTable == 1) {
                    currentTableDate = "07.12.21";
                } else if (subTable == 2) {
                    currentTableDate = "03.01.22";
                }
            } else if (i == 315) {
                currentTableDate = "15.12.21";
            } else if (i == 316) {
                currentTableDate = "01.07.20";
            } else if (i == 317) {
                currentTableDate = "11.09.24";
            } else if (i == 318) {
                currentTableDate = "18.01.22";
            } else if (i == 319) {
                currentTableDate = "17.01.22";
            } else if (i == 320) {
                currentTableDate = "19.12.21";
            } else if (i == 321) {
                currentTableDate = "27.02.22";
            } else if (i == 322) {
                currentTableDate = "03.01.22";
            } else if (i == 323) {
                currentTableDate = "22.01.22";
            } else if (i == 324) {
                currentTableDate = "03.10.18";
            } else if (i == 325) {
                currentTableDate = "22.01.22";
            } else if (i == 326) {
                currentTableDate = "01.04.22";
            } else if (i == 327) {
                currentTableDate = "28.01.22";
            } else if (i == 328) {
                currentTableDate = "12.01.22";
            } else if (i == 329) {
                currentTableDate = "21.02.22";
            } else if (i == 330) {
                currentTableDate = "10.04.24";
            } else if (i == 331) {
                currentTableDate = "13.05.22";
            } else if (i == 332) {
                currentTableDate = "28.02.22";
            } else if (i == 333) {
                currentTableDate = "13.01.22";
            } else if (i == 334) {
                if (subTable == 1) {
                    currentTableDate = "02.01.22";
                } else if (subTable == 2) {
                    currentTableDate = "16.10.25";
                }
            } else if (i == 335) {
                currentTableDate = "03.12.20";
            } else if (i == 336) {
                if (subTable == 1) {
                    currentTableDate = "16.01.22";
                } else if (subTable == 2) {
                    currentTableDate = "17.01.22";
                } else if (subTable == 3) {
                    currentTableDate = "18.01.22";
                } else if (subTable == 4) {
                    currentTableDate = "19.01.22";
                } else if (subTable == 5) {
                    currentTableDate = "20.01.22";
                } else if (subTable == 6) {
                    currentTableDate = "21.01.22";
                } else if (subTable == 7) {
                    currentTableDate = "22.01.22";
                }
            } else if (i == 337) {
                currentTableDate = "06.01.22";
            } else if (i == 338) {
                if (subTable == 1) {
                    currentTableDate = "05.11.17";
                } else if (subTable == 2) {
                    currentTableDate = "01.03.23";
                }
            } else if (i == 339) {
                currentTableDate = "10.11.23";
            } else if (i == 340) {
                currentTableDate = "31.03.22";
            } else if (i == 341) {
                currentTableDate = "23.07.21";
            } else if (i == 342) {
                currentTableDate = "31.03.22";
            } else if (i == 343) {
                currentTableDate = "01.05.22";
            } else if (i == 344) {
                currentTableDate = "01.05.22";
            } else if (i == 345) {
                currentTableDate = "01.05.22";
            } else if (i == 346) {
                currentTableDate = "01.05.22";
            } else if (i == 347) {
                if (subTable == 1) {
                    currentTableDate = "16.05.22";
                } else if (subTable == 2) {
                    currentTableDate = "11.05.23";
                }
            } else if (i == 348) {
                currentTableDate = "02.05.22";
            } else if (i == 349) {
                currentTableDate = "06.08.21";
            } else if (i == 350) {
                currentTableDate = "01.01.22";
            } else if (i == 351) {
                currentTableDate = "27.05.22";
            } else if (i == 352) {
                currentTableDate = "26.05.22";
            } else if (i == 353) {
                currentTableDate = "05.06.22";
            } else if (i == 354) {
                currentTableDate = "01.07.22";
            } else if (i == 355) {
                currentTableDate = "10.06.22";
            } else if (i == 356) {
                currentTableDate = "12.06.22";
            } else if (i == 357) {
                currentTableDate = "25.06.22";
            } else if (i == 358) {
                currentTableDate = "25.06.22";
            } else if (i == 359) {
                if (subTable == 1) {
                    currentTableDate = "09.01.22";
                } else if (subTable == 2) {
                    currentTableDate = "01.07.23";
                }
            } else if (i == 360) {
                currentTableDate = "23.06.22";
            } else if (i == 361) {
                currentTableDate = "19.06.22";
            } else if (i == 362) {
                currentTableDate = "18.06.22";
            } else if (i == 363) {
                currentTableDate = "01.01.19";
            } else if (i == 364) {
                currentTableDate = "09.08.22";
            } else if (i == 365) {
                if (subTable == 1) {
                    currentTableDate = "21.07.22";
                } else if (subTable == 2) {
                    currentTableDate = "05.07.22";
                }
            } else if (i == 366) {
                currentTableDate = "06.07.22";
            } else if (i == 367) {
                currentTableDate = "28.06.22";
            } else if (i == 368) {
                currentTableDate = "10.08.22";
            } else if (i == 369) {
                currentTableDate = "18.07.22";
            } else if (i == 370) {
                currentTableDate = "12.08.22";
            } else if (i == 371) {
                currentTableDate = "12.07.23";
            } else if (i == 372) {
                currentTableDate = "15.08.22";
            } else if (i == 373) {
                currentTableDate = "16.08.22";
            } else if (i == 374) {
                currentTableDate = "27.08.22";
            } else if (i == 375) {
                currentTableDate = "20.08.22";
            } else if (i == 376) {
                currentTableDate = "04.10.22";
            } else if (i == 377) {
                currentTableDate = "16.09.22";
            } else if (i == 378) {
                currentTableDate = "01.09.22";
            } else if (i == 379) {
                currentTableDate = "06.09.22";
            } else if (i == 380) {
                currentTableDate = "16.01.23";
            } else if (i == 381) {
                if (subTable == 1) {
                    currentTableDate = "08.07.22";
                } else if (subTable == 2) {
                    currentTableDate = "01.10.22";
                } else if (subTable == 3) {
                    currentTableDate = "01.10.22";
                }
            } else if (i == 382) {
                currentTableDate = "05.10.22";
            } else if (i == 383) {
                currentTableDate = "22.10.22";
            } else if (i == 384) {
                currentTableDate = "28.10.22";
            } else if (i == 385) {
                currentTableDate = "25.07.22";
            } else if (i == 386) {
                currentTableDate = "21.03.20";
            } else if (i == 387) {
                currentTableDate = "01.10.22";
            } else if (i == 388) {
                currentTableDate = "07.10.22";
            } else if (i == 389) {
                currentTableDate = "03.12.18";
            } else if (i == 390) {
                currentTableDate = "18.12.22";
            } else if (i == 391) {
                currentTableDate = "15.11.22";
            } else if (i == 392) {
                currentTableDate = "01.10.21";
            } else if (i == 393) {
                currentTableDate = "13.11.22";
            } else if (i == 394) {
                currentTableDate = "23.11.22";
            } else if (i == 395) {
                currentTableDate = "28.08.22";
            } else if (i == 396) {
                currentTableDate = "05.12.22";
            } else if (i == 397) {
                currentTableDate = "04.12.22";
            } else if (i == 398) {
                currentTableDate = "30.11.22";
            } else if (i == 399) {
                currentTableDate = "01.01.22";
            } else if (i == 400) {
                currentTableDate = "01.12.22";
            } else if (i == 401) {
                currentTableDate = "03.01.23";
            } else if (i == 402) {
                currentTableDate = "01.10.22";
            } else if (i == 403) {
                currentTableDate = "01.01.23";
            } else if (i == 404) {
                currentTableDate = "17.05.22";
            } else if (i == 405) {
                currentTableDate = "23.01.23";
            } else if (i == 406) {
                currentTableDate = "21.12.20";
            } else if (i == 407) {
                currentTableDate = "09.01.23";
            } else if (i == 408) {
                currentTableDate = "09.01.23";
            } else if (i == 409) {
                currentTableDate = "06.01.23";
            } else if (i == 410) {
                currentTableDate = "06.01.23";
            } else if (i == 411) {
                currentTableDate = "05.01.23";
            } else if (i == 412) {
                currentTableDate = "01.01.23";
            } else if (i == 413) {
                currentTableDate = "08.01.23";
            } else if (i == 414) {
                currentTableDate = "01.03.23";
            } else if (i == 415) {
                currentTableDate = "03.10.22";
            } else if (i == 417) {
                currentTableDate = "17.03.23";
            } else if (i == 418) {
                currentTableDate = "28.01.24";
            } else if (i == 419) {
                currentTableDate = "01.03.23";
            } else if (i == 420) {
                if (subTable == 1) {
                    currentTableDate = "13.02.23";
                } else if (subTable == 2) {
                    currentTableDate = "09.12.23";
                }
            } else if (i == 421) {
                currentTableDate = "21.03.21";
            } else if (i == 422) {
                currentTableDate = "01.03.23";
            } else if (i == 423) {
                currentTableDate = "17.04.23";
            } else if (i == 424) {
                currentTableDate = "05.03.23";
            } else if (i == 425) {
                currentTableDate = "04.04.23";
            } else if (i == 426) {
                currentTableDate = "02.01.23";
            } else if (i == 427) {
                currentTableDate = "28.10.22";
            } else if (i == 428) {
                currentTableDate = "01.05.22";
            } else if (i == 429) {
                currentTableDate = "02.05.23";
            } else if (i == 416) {
                currentTableDate = "26.03.23";
            } else if (i == 27) {
                currentTableDate = "27.03.23";
            } else if (i == 430) {
                currentTableDate = "21.05.23";
            } else if (i == 431) {
                currentTableDate = "17.05.23";
            } else if (i == 432) {
                currentTableDate = "08.08.21";
            } else if (i == 433) {
                currentTableDate = "05.06.23";
            } else if (i == 434) {
                currentTableDate = "03.02.21";
            } else if (i == 435) {
                currentTableDate = "01.06.23";
            } else if (i == 436) {
                currentTableDate = "01.01.22";
            } else if (i == 437) {
                currentTableDate = "08.07.23";
            } else if (i == 438) {
                currentTableDate = "02.06.23";
            } else if (i == 439) {
                currentTableDate = "01.06.23";
            } else if (i == 440) {
                currentTableDate = "28.12.22";
            } else if (i == 441) {
                currentTableDate = "03.06.21";
            } else if (i == 442) {
                currentTableDate = "09.06.23";
            } else if (i == 443) {
                currentTableDate = "03.01.23";
            } else if (i == 444) {
                currentTableDate = "08.07.23";
            } else if (i == 445) {
                if (subTable == 1) {
                    currentTableDate = "07.07.23";
                } else if (subTable == 2) {
                    currentTableDate = "07.07.23";
                } else if (subTable == 3) {
                    currentTableDate = "07.07.23";
                }
            } else if (i == 446) {
                currentTableDate = "02.11.24";
            } else if (i == 447) {
                currentTableDate = "04.11.23";
            } else if (i == 448) {
                currentTableDate = "22.07.23";
            } else if (i == 449) {
                currentTableDate = "10.08.23";
            } else if (i == 450) {
                currentTableDate = "19.07.23";
            } else if (i == 451) {
                currentTableDate = "15.08.23";
            } else if (i == 452) {
                currentTableDate = "16.08.23";
            } else if (i == 453) {
                currentTableDate = "08.08.23";
            } else if (i == 454) {
                currentTableDate = "11.07.24";
            } else if (i == 455) {
                if (subTable == 1) {
                    currentTableDate = "24.05.19";
                } else if (subTable == 2) {
                    currentTableDate = "13.04.19";
                }
            } else if (i == 456) {
                currentTableDate = "10.08.23";
            } else if (i == 457) {
                currentTableDate = "04.09.23";
            } else if (i == 458) {
                currentTableDate = "25.08.23";
            } else if (i == 459) {
                currentTableDate = "20.08.23";
            } else if (i == 460) {
                currentTableDate = "19.09.23";
            } else if (i == 461) {
                currentTableDate = "08.10.22";
            } else if (i == 462) {
                currentTableDate = "18.09.23";
            } else if (i == 463) {
                currentTableDate = "16.10.23";
            } else if (i == 464) {
                currentTableDate = "25.09.23";
            } else if (i == 465) {
                currentTableDate = "05.10.23";
            } else if (i == 466) {
                currentTableDate = "29.09.23";
            } else if (i == 467) {
                currentTableDate = "01.08.23";
            } else if (i == 468) {
                currentTableDate = "25.09.23";
            } else if (i == 469) {
                currentTableDate = "09.11.23";
            } else if (i == 470) {
                currentTableDate = "15.01.24";
            } else if (i == 471) {
                currentTableDate = "13.11.23";
            } else if (i == 472) {
                currentTableDate = "15.11.23";
            } else if (i == 473) {
                currentTableDate = "16.11.23";
            } else if (i == 474) {
                currentTableDate = "13.11.23";
            } else if (i == 475) {
                currentTableDate = "11.11.23";
            } else if (i == 476) {
                currentTableDate = "06.11.23";
            } else if (i == 477) {
                currentTableDate = "05.11.23";
            } else if (i == 478) {
                currentTableDate = "25.10.23";
            } else if (i == 479) {
                currentTableDate = "14.12.23";
            } else if (i == 480) {
                currentTableDate = "11.12.23";
            } else if (i == 481) {
                currentTableDate = "06.06.23";
            } else if (i == 482) {
                currentTableDate = "13.12.23";
            } else if (i == 483) {
                currentTableDate = "15.01.24";
            } else if (i == 484) {
                currentTableDate = "03.12.23";
            } else if (i == 485) {
                currentTableDate = "05.09.23";
            } else if (i == 486) {
                currentTableDate = "01.12.23";
            } else if (i == 487) {
                if (subTable == 1) {
                    currentTableDate = "20.02.24";
                } else if (subTable == 2) {
                    currentTableDate = "01.01.24";
                } else if (subTable == 3) {
                    currentTableDate = "01.01.24";
                }
            } else if (i == 488) {
                currentTableDate = "25.12.23";
            } else if (i == 489) {
                currentTableDate = "15.01.24";
            } else if (i == 490) {
                currentTableDate = "26.11.22";
            } else if (i == 491) {
                currentTableDate = "28.12.23";
            } else if (i == 492) {
                currentTableDate = "12.11.23";
            } else if (i == 493) {
                currentTableDate = "13.06.22";
            } else if (i == 494) {
                currentTableDate = "09.02.24";
            } else if (i == 495) {
                currentTableDate = "04.02.24";
            } else if (i == 496) {
                currentTableDate = "08.02.24";
            } else if (i == 497) {
                currentTableDate = "14.04.20";
            } else if (i == 498) {
                currentTableDate = "17.02.24";
            } else if (i == 499) {
                currentTableDate = "03.02.24";
            } else if (i == 500) {
                currentTableDate = "22.01.23";
            } else if (i == 501) {
                currentTableDate = "26.03.24";
            } else if (i == 502) {
                currentTableDate = "02.04.24";
            } else if (i == 503) {
                currentTableDate = "01.04.24";
            } else if (i == 504) {
                currentTableDate = "21.03.24";
            } else if (i == 505) {
                currentTableDate = "20.03.24";
            } else if (i == 506) {
                currentTableDate = "27.02.24";
            } else if (i == 507) {
                currentTableDate = "03.03.24";
            } else if (i == 508) {
                currentTableDate = "01.01.24";
            } else if (i == 509) {
                currentTableDate = "01.01.22";
            } else if (i == 510) {
                currentTableDate = "03.04.24";
            } else if (i == 511) {
                currentTableDate = "05.03.24";
            } else if (i == 512) {
                currentTableDate = "02.03.24";
            } else if (i == 513) {
                currentTableDate = "05.05.24";
            } else if (i == 514) {
                currentTableDate = "16.05.22";
            } else if (i == 515) {
                currentTableDate = "18.04.24";
            } else if (i == 516) {
                currentTableDate = "01.04.24";
            } else if (i == 517) {
                currentTableDate = "08.08.24";
            } else if (i == 518) {
                currentTableDate = "02.05.24";
            } else if (i == 519) {
                currentTableDate = "22.04.24";
            } else if (i == 520) {
                currentTableDate = "08.06.24";
            } else if (i == 521) {
                currentTableDate = "13.01.24";
            } else if (i == 522) {
                currentTableDate = "10.06.24";
            } else if (i == 523) {
                currentTableDate = "03.06.24";
            } else if (i == 524) {
                currentTableDate = "05.06.24";
            } else if (i == 525) {
                currentTableDate = "01.11.21";
            } else if (i == 526) {
                currentTableDate = "08.06.24";
            } else if (i == 527) {
                currentTableDate = "01.06.24";
            } else if (i == 528) {
                currentTableDate = "28.05.24";
            } else if (i == 529) {
                currentTableDate = "28.05.24";
            } else if (i == 530) {
                currentTableDate = "17.06.24";
            } else if (i == 531) {
                currentTableDate = "07.07.24";
            } else if (i == 533) {
                currentTableDate = "22.04.24";
            } else if (i == 534) {
                currentTableDate = "24.06.24";
            } else if (i == 535) {
                currentTableDate = "21.06.24";
            } else if (i == 536) {
                currentTableDate = "13.06.24";
            } else if (i == 537) {
                currentTableDate = "19.06.24";
            } else if (i == 538) {
                currentTableDate = "02.08.24";
            } else if (i == 539) {
                currentTableDate = "02.08.24";
            } else if (i == 540) {
                currentTableDate = "03.08.24";
            } else if (i == 541) {
                currentTableDate = "28.07.24";
            } else if (i == 542) {
                currentTableDate = "01.07.24";
            } else if (i == 543) {
                currentTableDate = "17.07.24";
            } else if (i == 544) {
                currentTableDate = "01.08.24";
            } else if (i == 545) {
                currentTableDate = "07.08.24";
            } else if (i == 546) {
                currentTableDate = "29.08.24";
            } else if (i == 547) {
                currentTableDate = "31.08.24";
            } else if (i == 548) {
                currentTableDate = "14.08.24";
            } else if (i == 549) {
                currentTableDate = "24.10.24";
            } else if (i == 550) {
                currentTableDate = "18.09.24";
            } else if (i == 551) {
                currentTableDate = "24.10.24";
            } else if (i == 552) {
                currentTableDate = "01.11.24";
            } else if (i == 553) {
                currentTableDate = "01.11.24";
            } else if (i == 554) {
                currentTableDate = "24.08.24";
            } else if (i == 555) {
                currentTableDate = "11.11.24";
            } else if (i == 556) {
                currentTableDate = "01.10.24";
            } else if (i == 557) {
                currentTableDate = "26.11.20";
            } else if (i == 558) {
                currentTableDate = "14.10.24";
            } else if (i == 559) {
                currentTableDate = "08.10.24";
            } else if (i == 560) {
                currentTableDate = "01.10.24";
            } else if (i == 561) {
                currentTableDate = "03.10.24";
            } else if (i == 562) {
                currentTableDate = "01.09.24";
            } else if (i == 563) {
                currentTableDate = "07.09.24";
            } else if (i == 564) {
                currentTableDate = "01.12.24";
            } else if (i == 565) {
                currentTableDate = "01.12.23";
            } else if (i == 566) {
                currentTableDate = "02.10.24";
            } else if (i == 567) {
                currentTableDate = "17.07.23";
            } else if (i == 568) {
                currentTableDate = "14.12.24";
            } else if (i == 569) {
                currentTableDate = "03.01.25";
            } else if (i == 570) {
                currentTableDate = "25.11.24";
            } else if (i == 571) {
                currentTableDate = "09.11.24";
            } else if (i == 572) {
                currentTableDate = "17.11.24";
            } else if (i == 573) {
                currentTableDate = "03.11.24";
            } else if (i == 574) {
                currentTableDate = "09.12.24";
            } else if (i == 575) {
                currentTableDate = "04.12.24";
            } else if (i == 532) {
                currentTableDate = "13.12.24";
            } else if (i == 576) {
                currentTableDate = "06.11.24";
            } else if (i == 577) {
                currentTableDate = "01.11.24";
            } else if (i == 578) {
                if (subTable == 1) {
                    currentTableDate = "08.12.24";
                } else if (subTable == 2) {
                    currentTableDate = "01.12.24";
                }
            } else if (i == 579) {
                currentTableDate = "20.01.25";
            } else if (i == 580) {
                currentTableDate = "03.02.25";
            } else if (i == 581) {
                currentTableDate = "16.01.25";
            } else if (i == 582) {
                currentTableDate = "16.01.25";
            } else if (i == 583) {
                currentTableDate = "21.01.25";
            } else if (i == 584) {
                currentTableDate = "12.01.25";
            } else if (i == 585) {
                currentTableDate = "08.01.25";
            } else if (i == 586) {
                currentTableDate = "07.01.25";
            } else if (i == 587) {
                currentTableDate = "06.01.25";
            } else if (i == 588) {
                currentTableDate = "01.01.25";
            } else if (i == 589) {
                currentTableDate = "02.01.25";
            } else if (i == 590) {
                currentTableDate = "10.01.25";
            } else if (i == 591) {
                currentTableDate = "21.12.24";
            } else if (i == 592) {
                currentTableDate = "11.06.24";
            } else if (i == 593) {
                currentTableDate = "30.01.25";
            } else if (i == 594) {
                currentTableDate = "05.02.25";
            } else if (i == 595) {
                currentTableDate = "07.02.25";
            } else if (i == 15) {
                currentTableDate = "07.01.25";
            } else if (i == 596) {
                currentTableDate = "03.02.25";
            } else if (i == 597) {
                currentTableDate = "17.10.24";
            } else if (i == 598) {
                currentTableDate = "14.07.24";
            } else if (i == 599) {
                currentTableDate = "14.07.24";
            } else if (i == 600) {
                currentTableDate = "04.10.21";
            } else if (i == 601) {
                currentTableDate = "24.02.25";
            } else if (i == 602) {
                currentTableDate = "29.11.24";
            } else if (i == 603) {
                currentTableDate = "21.02.25";
            } else if (i == 604) {
                currentTableDate = "05.06.21";
            } else if (i == 605) {
                currentTableDate = "01.01.25";
            } else if (i == 606) {
                currentTableDate = "16.01.25";
            } else if (i == 607) {
                currentTableDate = "21.03.25";
            } else if (i == 608) {
                currentTableDate = "17.02.25";
            } else if (i == 609) {
                currentTableDate = "20.03.25";
            } else if (i == 610) {
                currentTableDate = "12.03.25";
            } else if (i == 611) {
                currentTableDate = "25.02.25";
            } else if (i == 612) {
                currentTableDate = "26.03.25";
            } else if (i == 613) {
                currentTableDate = "18.03.25";
            } else if (i == 614) {
                if (subTable == 1) {
                    currentTableDate = "03.03.25";
                } else if (subTable == 2) {
                    currentTableDate = "01.04.25";
                }
            } else if (i == 615) {
                currentTableDate = "10.03.25";
            } else if (i == 616) {
                currentTableDate = "29.01.25";
            } else if (i == 617) {
                currentTableDate = "07.04.25";
            } else if (i == 618) {
                currentTableDate = "01.11.24";
            } else if (i == 619) {
                currentTableDate = "11.04.25";
            } else if (i == 620) {
                currentTableDate = "07.04.25";
            } else if (i == 621) {
                currentTableDate = "05.04.25";
            } else if (i == 622) {
                if (subTable == 1) {
                    currentTableDate = "30.03.25";
                } else if (subTable == 2) {
                    currentTableDate = "30.03.25";
                }
            } else if (i == 623) {
                currentTableDate = "30.03.25";
            } else if (i == 624) {
                currentTableDate = "26.03.25";
            } else if (i == 625) {
                currentTableDate = "24.12.18";
            } else if (i == 626) {
                currentTableDate = "09.05.25";
            } else if (i == 627) {
                currentTableDate = "05.05.25";
            } else if (i == 628) {
                currentTableDate = "11.05.25";
            } else if (i == 629) {
                currentTableDate = "01.05.25";
            } else if (i == 630) {
                currentTableDate = "26.12.22";
            } else if (i == 631) {
                currentTableDate = "06.04.25";
            } else if (i == 632) {
                currentTableDate = "26.05.25";
            } else if (i == 633) {
                currentTableDate = "24.05.25";
            } else if (i == 634) {
                currentTableDate = "01.12.23";
            } else if (i == 635) {
                currentTableDate = "01.08.24";
            } else if (i == 636) {
                currentTableDate = "24.05.23";
            } else if (i == 637) {
                currentTableDate = "02.06.25";
            } else if (i == 638) {
                currentTableDate = "10.06.25";
            } else if (i == 639) {
                currentTableDate = "24.07.25";
            } else if (i == 640) {
                currentTableDate = "26.06.25";
            } else if (i == 641) {
                currentTableDate = "13.08.25";
            } else if (i == 642) {
                currentTableDate = "30.09.25";
            } else if (i == 643) {
                currentTableDate = "20.06.24";
            } else if (i == 644) {
                currentTableDate = "07.08.25";
            } else if (i == 645) {
                currentTableDate = "13.08.25";
            } else if (i == 646) {
                currentTableDate = "04.08.25";
            } else if (i == 647) {
                currentTableDate = "25.07.25";
            } else if (i == 648) {
                currentTableDate = "29.07.25";
            } else if (i == 649) {
                currentTableDate = "11.08.25";
            } else if (i == 650) {
                currentTableDate = "02.08.25";
            } else if (i == 651) {
                currentTableDate = "26.08.25";
            } else if (i == 652) {
                currentTableDate = "27.07.25";
            } else if (i == 653) {
                currentTableDate = "16.08.25";
            } else if (i == 654) {
                currentTableDate = "14.08.25";
            } else if (i == 655) {
                currentTableDate = "16.08.25";
            } else if (i == 656) {
                currentTableDate = "25.07.25";
            } else if (i == 657) {
                currentTableDate = "20.08.25";
            } else if (i == 658) {
                currentTableDate = "30.09.25";
            } else if (i == 659) {
                currentTableDate = "16.10.25";
            } else if (i == 660) {
                currentTableDate = "25.09.25";
            } else if (i == 661) {
                currentTableDate = "21.09.25";
            } else if (i == 662) {
                currentTableDate = "21.09.25";
            } else if (i == 663) {
                currentTableDate = "14.09.25";
            } else if (i == 664) {
                currentTableDate = "14.09.25";
            } else if (i == 665) {
                currentTableDate = "05.09.25";
            } else if (i == 666) {
                currentTableDate = "20.10.25";
            } else if (i == 667) {
                currentTableDate = "16.10.25";
            } else if (i == 668) {
                currentTableDate = "31.10.25";
            } else if (i == 669) {
                currentTableDate = "13.10.25";
            } else if (i == 670) {
                currentTableDate = "19.08.24";
            } else if (i == 671) {
                currentTableDate = "01.02.25";
            } else if (i == 672) {
                if (subTable == 1) {
                    currentTableDate = "24.10.25";
                } else if (subTable == 2) {
                    currentTableDate = "19.11.25";
                }
            } else if (i == 673) {
                currentTableDate = "23.10.25";
            } else if (i == 674) {
                currentTableDate = "27.10.25";
            } else if (i == 675) {
                currentTableDate = "16.10.25";
            } else if (i == 676) {
                currentTableDate = "01.12.25";
            } else if (i == 677) {
                currentTableDate = "16.11.25";
            } else if (i == 678) {
                currentTableDate = "07.10.25";
            } else if (i == 679) {
                currentTableDate = "11.11.25";
            } else if (i == 680) {
                currentTableDate = "01.10.25";
            } else if (i == 681) {
                currentTableDate = "30.06.25";
            } else if (i == 682) {
                currentTableDate = "18.11.25";
            } else if (i == 683) {
                currentTableDate = "11.12.25";
            } else if (i == 684) {
                currentTableDate = "01.01.26";
            } else if (i == 685) {
                currentTableDate = "05.12.25";
            } else if (i == 686) {
                currentTableDate = "01.01.26";
            } else if (i == 687) {
                currentTableDate = "18.01.26";
            } else if (i == 688) {
                currentTableDate = "10.01.25";
            } else if (i == 689) {
                currentTableDate = "27.11.25";
            } else if (i == 690) {
                currentTableDate = "18.11.25";
            } else if (i == 691) {
                currentTableDate = "05.11.25";
            } else if (i == 692) {
                currentTableDate = "01.01.25";
            } else if (i == 693) {
                currentTableDate = "25.08.25";
            } else if (i == 694) {
                currentTableDate = "08.01.26";
            } else if (i == 695) {
                currentTableDate = "16.12.25";
            } else if (i == 696) {
                currentTableDate = "25.05.25";
            } else if (i == 697) {
                currentTableDate = "04.12.25";
            } else if (i == 698) {
                currentTableDate = "10.02.26";
            } else if (i == 699) {
                currentTableDate = "09.02.26";
            } else if (i == 700) {
                currentTableDate = "10.02.26";
            } else if (i == 701) {
                currentTableDate = "02.01.26";
            } else if (i == 702) {
                currentTableDate = "01.01.26";
            } else if (i == 703) {
                currentTableDate = "21.01.26";
            } else if (i == 704) {
                currentTableDate = "28.05.24";
            } else if (i == 705) {
                currentTableDate = "04.12.25";
            } else if (i == 706) {
                currentTableDate = "14.01.26";
            } else if (i == 707) {
                currentTableDate = "21.02.26";
            } else if (i == 708) {
                currentTableDate = "07.05.26";
            } else if (i == 709) {
                currentTableDate = "02.03.26";
            } else if (i == 710) {
                currentTableDate = "02.03.26";
            } else if (i == 711) {
                currentTableDate = "28.11.25";
            } else if (i == 712) {
                currentTableDate = "01.03.26";
            } else if (i == 713) {
                currentTableDate = "01.01.24";
            } else if (i == 714) {
                currentTableDate = "30.12.22";
            } else if (i == 715) {
                currentTableDate = "16.03.26";
            } else if (i == 716) {
                currentTableDate = "25.03.26";
            } else if (i == 717) {
                currentTableDate = "17.03.26";
            } else if (i == 718) {
                currentTableDate = "10.11.25";
            } else if (i == 719) {
                currentTableDate = "23.03.26";
            } else if (i == 720) {
                currentTableDate = "17.10.25";
            } else if (i == 721) {
                currentTableDate = "14.02.26";
            } else if (i == 722) {
                currentTableDate = "24.03.26";
            } else if (i == 723) {
                currentTableDate = "20.06.24";
            } else if (i == 724) {
                currentTableDate = "18.04.26";
            } else if (i == 725) {
                currentTableDate = "03.02.26";
            } else if (i == 726) {
                currentTableDate = "02.03.26";
            } else {
                // Indexes without a branch start on this default.
                currentTableDate = "14.12.15";
            }

            // Move the start date forward or back when this table was chosen for shifting
            if (selectedIndex == pendingCount) {
                int i4 = columnMode;
                // Example: shiftedDays 3 with columnMode 1 moves the start three days later and
                // with mode 2 three days earlier; mode 3 passes it through shiftDate unchanged.
                // Any other mode leaves it untouched.
                if (i4 == 1) {
                    String currentTableDate = this.currentTableDate;
                    this.currentTableDate = shiftDate(shiftedDays, currentTableDate);
                } else if (i4 == 2) {
                    String currentTableDate = this.currentTableDate;
                    this.currentTableDate = shiftDate(shiftedDays * -1, currentTableDate);
                } else if (i4 == 3) {
                    String currentTableDate = this.currentTableDate;
                    this.currentTableDate = shiftDate(0, currentTableDate);
                }
            }

            // One slot per cycle day; loadSchedule may later replace these arrays with
            // ScheduleTables arrays of another length.
            this.dayDates = new String[periodLength];
            dayCodes = new String[periodLength];
            group3Names = new String[this.periodLength];
            fourthColumnData = new String[this.periodLength];
            fifthColumnData = new String[this.periodLength];
            group6Names = new String[this.periodLength];

            // Each row reads five consecutive "nome" keys; the sixth column uses its own key range
            int keyIndex = slotStart;
            // keyIndex grows by 4 while row grows by 1, so row r reads keys slotStart + 5r through
            // slotStart + 5r + 4: row 0 reads nome0 to nome4, row 1 reads nome5 to nome9. A
            // missing key gives F.
            for (int row = 0; row < this.periodLength; row++) {
                dayDates[row] = TabeladeTurno.getString("nome" + (row + keyIndex), "F");
                dayCodes[row] = TabeladeTurno.getString("nome" + ((row + keyIndex) + 1), "F");
                group3Names[row] = TabeladeTurno.getString("nome" + ((row + keyIndex) + 2), "F");
                fourthColumnData[row] = TabeladeTurno.getString("nome" + ((row + keyIndex) + 3), "F");
                fifthColumnData[row] = TabeladeTurno.getString("nome" + ((row + keyIndex) + 4), "F");
                // The sixth team reads one key per row, nome(slotOffset + r); for custom slot 1,
                // row 0 reads nome401.
                group6Names[row] = TabeladeTurno.getString("nome" + (row + slotOffset), "F");
                keyIndex += 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the flags from TabeladeTurnoIni. An empty file counts as a first access and first
     * update, with no manual backup pending and no restore done.
     */
    public final void loadFirstRunFlags() {
        SharedPreferences sharedPreferences =
                getApplicationContext().getSharedPreferences("TabeladeTurnoIni", MODE_PRIVATE);
        PrimeiroAcesso = sharedPreferences.getBoolean("PrimeiroAcesso", true);
        PrimeiraAtualizacao = sharedPreferences.getBoolean("PrimeiraAtualizacao", true);
        debugMode = sharedPreferences.getBoolean("PrimeiroBackupManual", false);
        Restaurado = sharedPreferences.getBoolean("Restaurado", false);
    }

    /**
     * Builds a date in currentYear from a dd.MM. prefix. shiftDate(0, ...) parses the four-digit
     * year as written and formats it back with two digits, so the result has the dd.MM.yy form the
     * holiday checks compare.
     */
    public final String holidayDate(String key) {
        return shiftDate(0 , "".concat(key).concat(String.valueOf(currentYear)));
    }

    /**
     * When asked, shows a fresh ShiftTableFragment in the container under the tag
     * TabelaPersonalizada after removing any earlier one, then posts MainActivityRunnable(11)
     * after 50 ms. MainActivityRunnable(12) is posted after 100 ms in both cases.
     */
    public final void OpenTabelaPersonalizar(boolean TabelaPersonalizar) {

        androidx.fragment.app.FragmentManager fm;
        fm=getSupportFragmentManager();

        try {

            if (TabelaPersonalizar) {

                String TabelaPersonalizada= "TabelaPersonalizada";
                // POP_BACK_STACK_INCLUSIVE also removes the entry with this name, not only those
                // above it, so the new fragment isn't stacked on an earlier copy.
                fm.popBackStack(TabelaPersonalizada, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);

                FragmentTransaction ft = fm.beginTransaction();

                ft.replace(R.id.container, new ShiftTableFragment(), TabelaPersonalizada);
                ft.addToBackStack(TabelaPersonalizada);
                ft.commit();

                new Handler().postDelayed(
                        new MainActivityRunnable(this, 11), 50);

            }

            new android.os.Handler().postDelayed(
                    new MainActivityRunnable(this, 12), 100);

        }  catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Reads a SharedPreferences XML file and writes its string, boolean and int entries back
    public final boolean restoreDatafromXML(File mmNewInput) {

        try {
            // Writes straight into the live TabeladeTurno preferences; keys missing from the file
            // keep their current values because the editor isn't cleared.
            SharedPreferences.Editor editor =
                  getSharedPreferences("TabeladeTurno", MODE_PRIVATE).edit();

            InputStream is = new FileInputStream(mmNewInput);

            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            DocumentBuilder db = dbf.newDocumentBuilder();

            // A malformed file raises SAXException, reported as false below; apply() is never
            // reached, so nothing is written.
            Document doc = db.parse(is);

            Element docEle = doc.getDocumentElement();

            // Walks the direct children of the root element in the layout SharedPreferences uses:
            // a string element with a name attribute and text, boolean and int elements with name
            // and value attributes.
            Node currentNode = docEle.getFirstChild();
            while (currentNode!=null) {
                // Text and whitespace nodes between the elements are skipped.
                if (currentNode.getNodeType()==Node.ELEMENT_NODE) {
                    Element element =(Element)currentNode;
                    // Only string, boolean and int elements are restored; a long element, such as
                    // the one savePreferences writes for UltimoBackupDrive, is ignored.
                    String nodeName = element.getNodeName();
                    String name = element.getAttribute("name");
                    if (nodeName.equals("string")) {
                        editor.putString(name,
                              element.getTextContent());
                    } else if (nodeName.equals("boolean")) {
                        // Any value other than exactly true reads as false.
                        editor.putBoolean(name,
                              element.getAttribute("value").equals("true"));
                    } else if (nodeName.equals("int")) {
                        // A non-numeric value throws NumberFormatException, which none of the
                        // catches below take, so it reaches the caller and nothing is applied.
                        editor.putInt(name,
                              Integer.parseInt(element.getAttribute("value")));
                    }
                }
                currentNode = currentNode.getNextSibling();
            }

            // apply() updates memory at once and writes the file in the background.
            editor.apply();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return false;
        } catch (SAXException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Writes the four flags that loadFirstRunFlags reads, with debugMode under
     * PrimeiroBackupManual.
     */
    public final void saveFirstRunFlags() {
        SharedPreferences.Editor editor =
                getSharedPreferences("TabeladeTurnoIni", MODE_PRIVATE).edit();
        editor.putBoolean("PrimeiroAcesso", PrimeiroAcesso);
        editor.putBoolean("PrimeiraAtualizacao", PrimeiraAtualizacao);
        editor.putBoolean("PrimeiroBackupManual", debugMode);
        editor.putBoolean("Restaurado", Restaurado);
        editor.apply();
    }

    /**
     * Writes the settings fields to TabeladeTurno with apply(). It doesn't write PeriodoTabela,
     * Datainicial or the custom-slot keys that loadPreferences reads, and it writes
     * VerOutrasTabelas as false and SeletordeMenu, which loadPreferences doesn't read.
     */
    public final void savePreferences() {
        try {
            SharedPreferences mmResultSet = this.getSharedPreferences(
                  "TabeladeTurno", MODE_PRIVATE);
            SharedPreferences.Editor mResultSet = mmResultSet.edit();
            mResultSet.putBoolean("VerOutrasTabelas", false);
            mResultSet.putString("DataAtalhos", currentDateText);
            mResultSet.putString("DataInicialdasFerias", vacationStartDate);
            mResultSet.putInt("SeletordeMenu", menuSelection);
            mResultSet.putInt("TabelaPersonalizar", customTable);
            mResultSet.putInt("GrupodeTurno", shiftGroup);
            mResultSet.putInt("QualTabelaPersonalizar", customTableSelected);
            mResultSet.putBoolean("AtalhosChamando", shortcutsCalling);
            mResultSet.putBoolean("ExibirhoraextraChamando", extraHourCalling);
            mResultSet.putString("DataClickTela", clickDate);
            mResultSet.putInt("QuantidadeGrupos", groupCount);
            mResultSet.putString("NomeGrupo1", firstLabel);
            mResultSet.putString("NomeGrupo2", group2Key);
            mResultSet.putString("NomeGrupo3", group3Key);
            mResultSet.putString("NomeGrupo4", fourthLabel);
            mResultSet.putString("NomeGrupo5", fifthLabel);
            mResultSet.putString("NomeGrupo6", group6Key);
            mResultSet.putString("PrimeiroTurnoHora", firstShiftTime);
            mResultSet.putString("SegundoTurnoHora", secondShiftTime);
            mResultSet.putString("TerceiroTurnoHora", thirdShiftTime);
            mResultSet.putString("QuartoTurnoHora", fourthShiftTime);
            mResultSet.putBoolean("DespertadorAtivado", alarmEnabled);
            mResultSet.putInt("ContadorAlarmes", alarmCounter);
            mResultSet.putInt("TabelaDeTurno", selectedIndex);
            mResultSet.putBoolean("DataClickTelaAtivou", dateClickEnabled);
            mResultSet.putString("NomeTabela", tableName);
            mResultSet.putLong("UltimoBackupDrive", lastDriveBackup);
            mResultSet.putInt("FormatoDasDatas", columnCount);
            mResultSet.putInt("DiasseraoDeslocados", shiftedDays);
            mResultSet.putInt("TabelaQueSeraDeslocada", pendingCount);
            mResultSet.putInt("DeslocarDatasMemoria", columnMode);
            mResultSet.putInt("QuantasTabelas", tableCount);
            mResultSet.putInt("SubTabelaSelecionada", subTable);
            mResultSet.putBoolean("HabilitaTabelaDialog", tableDialogEnabled);
            mResultSet.putInt("MeuTema", theme);
            mResultSet.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Copies the app's TabeladeTurno.xml preferences file into the external backup folder
    public final void backupPreferences() {
        try {
            // Target folder TabeladeTurnoBackup in the app's external files directory; mkdirs
            // creates it along with any missing parents.
            File externalPreferences =
                  new File(getApplicationContext().getExternalFilesDir(null), "TabeladeTurnoBackup");

            boolean exists = true;
            // The copy runs only when the folder exists or mkdirs managed to create it.
            if(!externalPreferences.exists())
                exists = externalPreferences.mkdirs();

            if(exists) {
                File eLocation =
                      new File(getApplicationInfo().dataDir);
                String currentDBPath = "shared_prefs/TabeladeTurno.xml";
                File currentDB = new File(eLocation, currentDBPath);
                File backupDB  = new File(externalPreferences, "TabeladeTurno.xml");
                try {
                    FileInputStream fileInputStream = new FileInputStream(currentDB);
                    FileChannel src = fileInputStream.getChannel();
                    FileOutputStream fileOutputStream = new FileOutputStream(backupDB);
                    FileChannel dst = fileOutputStream.getChannel();
                    // Copies the whole file in one transferFrom from position 0. FileOutputStream
                    // truncates the target first, so an older backup is replaced.
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
        	} catch (IOException e) {
            	e.printStackTrace();
        	}
	    }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    // Picks the per-group schedule arrays for the selected table, then its group labels.
    public final void loadSchedule() {
        try {
            // Indexes outside 672 to 726 match no case and keep the columns and groupCount that
            // loadPreferences set.
            int index = selectedIndex;
            if (index != 672) {
                switch (index) {
                    // Each case points the six columns at ScheduleTables arrays and sets
                    // groupCount to the number of distinct teams.
                    case 675:
                        dayDates = ScheduleTables.shift675Team1;
                        dayCodes = ScheduleTables.shift675Team2;
                        group3Names = ScheduleTables.shift675Team3;
                        // Chained assignment: teams 4 to 6 share one array, so columns G5 and G6
                        // repeat G4's codes, and groupCount 4 hides their headers.
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift675Team4;
                        groupCount = 4;
                        break;

                    case 676:
                        dayDates = ScheduleTables.shift676Team1;
                        dayCodes = ScheduleTables.shift676Team2;
                        group3Names = ScheduleTables.shift676Team3;
                        fourthColumnData = ScheduleTables.shift676Team4;
                        // Five-team tables share the fifth array between G5 and G6.
                        group6Names = fifthColumnData = ScheduleTables.shift676Team5;
                        groupCount = 5;
                        break;

                    case 677:
                        dayDates = ScheduleTables.shift677Team1;
                        dayCodes = ScheduleTables.shift677Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift677Team3;
                        groupCount = 3;
                        break;

                    case 678:
                        dayDates = ScheduleTables.shift678Team1;
                        dayCodes = ScheduleTables.shift678Team2;
                        group3Names = ScheduleTables.shift678Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift678Team4;
                        groupCount = 4;
                        break;

                    case 679:
                        dayDates = ScheduleTables.shift679Team1;
                        dayCodes = ScheduleTables.shift679Team2;
                        group3Names = ScheduleTables.shift679Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift679Team4;
                        groupCount = 4;
                        break;

                    case 680:
                        dayDates = ScheduleTables.shift680Team1;
                        dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift680Team2;
                        groupCount = 2;
                        break;

                    case 681:
                        dayDates = ScheduleTables.shift681Team1;
                        dayCodes = ScheduleTables.shift681Team2;
                        group3Names = ScheduleTables.shift681Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift681Team4;
                        groupCount = 4;
                        break;

                    case 682:
                        dayDates = ScheduleTables.shift682Team1;
                        dayCodes = ScheduleTables.shift682Team2;
                        group3Names = ScheduleTables.shift682Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift682Team4;
                        groupCount = 4;
                        break;

                    case 683:
                        dayDates = ScheduleTables.shift683Team1;
                        dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift683Team2;
                        groupCount = 2;
                        break;

                    case 684:
                        dayDates = ScheduleTables.shift684Team1;
                        dayCodes = ScheduleTables.shift684Team2;
                        group3Names = ScheduleTables.shift684Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift684Team4;
                        groupCount = 4;
                        break;

                    case 685:
                        dayDates = ScheduleTables.shift685Team1;
                        dayCodes = ScheduleTables.shift685Team2;
                        group3Names = ScheduleTables.shift685Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift685Team4;
                        groupCount = 4;
                        break;

                    case 686:
                        dayDates = ScheduleTables.shift686Team1;
                        dayCodes = ScheduleTables.shift686Team2;
                        group3Names = ScheduleTables.shift686Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift686Team4;
                        groupCount = 4;
                        break;

                    case 687:
                        dayDates = ScheduleTables.shift687Team1;
                        dayCodes = ScheduleTables.shift687Team2;
                        group3Names = ScheduleTables.shift687Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift687Team4;
                        groupCount = 4;
                        break;

                    case 688:
                        dayDates = ScheduleTables.shift688Team1;
                        dayCodes = ScheduleTables.shift688Team2;
                        group3Names = ScheduleTables.shift688Team3;
                        fourthColumnData = ScheduleTables.shift688Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift688Team5;
                        groupCount = 5;
                        break;

                    case 689:
                        dayDates = ScheduleTables.shift689Team1;
                        dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift689Team2;
                        groupCount = 2;
                        break;

                    case 690:
                        dayDates = ScheduleTables.shift690Team1;
                        dayCodes = ScheduleTables.shift690Team2;
                        group3Names = ScheduleTables.shift690Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift690Team4;
                        groupCount = 4;
                        break;

                    case 691:
                        dayDates = ScheduleTables.shift691Team1;
                        dayCodes = ScheduleTables.shift691Team2;
                        group3Names = ScheduleTables.shift691Team3;
                        fourthColumnData = ScheduleTables.shift691Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift691Team5;
                        groupCount = 5;
                        break;

                    case 692:
                        dayDates = ScheduleTables.shift692Team1;
                        dayCodes = ScheduleTables.shift692Team2;
                        group3Names = ScheduleTables.shift692Team3;
                        fourthColumnData = ScheduleTables.shift692Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift692Team5;
                        groupCount = 5;
                        break;

                    case 693:
                        dayDates = ScheduleTables.shift693Team1;
                        dayCodes = ScheduleTables.shift693Team2;
                        group3Names = ScheduleTables.shift693Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift693Team4;
                        groupCount = 4;
                        break;

                    case 694:
                        dayDates = ScheduleTables.shift694Team1;
                        dayCodes = ScheduleTables.shift694Team2;
                        group3Names = ScheduleTables.shift694Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift694Team4;
                        groupCount = 4;
                        break;

                    case 695:
                        dayDates = ScheduleTables.shift695Team1;
                        dayCodes = ScheduleTables.shift695Team2;
                        group3Names = ScheduleTables.shift695Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift695Team4;
                        groupCount = 4;
                        break;

                    case 696:
                        dayDates = ScheduleTables.shift696Team1;
                        dayCodes = ScheduleTables.shift696Team2;
                        group3Names = ScheduleTables.shift696Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift696Team4;
                        groupCount = 4;
                        break;

                    case 697:
                        dayDates = ScheduleTables.shift697Team1;
                        dayCodes = ScheduleTables.shift697Team2;
                        group3Names = ScheduleTables.shift697Team3;
                        fourthColumnData = ScheduleTables.shift697Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift697Team5;
                        groupCount = 5;
                        break;

                    case 698:
                        dayDates = ScheduleTables.shift698Team1;
                        dayCodes = ScheduleTables.shift698Team2;
                        group3Names = ScheduleTables.shift698Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift698Team4;
                        groupCount = 4;
                        break;

                    case 699:
                        dayDates = ScheduleTables.shift699Team1;
                        dayCodes = ScheduleTables.shift699Team2;
                        group3Names = ScheduleTables.shift699Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift699Team4;
                        groupCount = 4;
                        break;

                    case 700:
                        // A one-team table points all six columns at the same array.
                        dayDates = dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift700Team1;
                        groupCount = 1;
                        break;

                    case 701:
                        dayDates = ScheduleTables.shift701Team1;
                        dayCodes = ScheduleTables.shift701Team2;
                        group3Names = ScheduleTables.shift701Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift701Team4;
                        groupCount = 4;
                        break;

                    case 702:
                        dayDates = ScheduleTables.shift702Team1;
                        dayCodes = ScheduleTables.shift702Team2;
                        group3Names = ScheduleTables.shift702Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift702Team4;
                        groupCount = 4;
                        break;

                    case 703:
                        dayDates = ScheduleTables.shift703Team1;
                        dayCodes = ScheduleTables.shift703Team2;
                        group3Names = ScheduleTables.shift703Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift703Team4;
                        groupCount = 4;
                        break;

                    case 704:
                        dayDates = ScheduleTables.shift704Team1;
                        dayCodes = ScheduleTables.shift704Team2;
                        group3Names = ScheduleTables.shift704Team3;
                        fourthColumnData = ScheduleTables.shift704Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift704Team5;
                        groupCount = 5;
                        break;

                    case 705:
                        dayDates = dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift705Team1;
                        groupCount = 1;
                        break;

                    case 706:
                        dayDates = ScheduleTables.shift706Team1;
                        dayCodes = ScheduleTables.shift706Team2;
                        group3Names = ScheduleTables.shift706Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift706Team4;
                        groupCount = 4;
                        break;

                    case 707:
                        dayDates = ScheduleTables.shift707Team1;
                        dayCodes = ScheduleTables.shift707Team2;
                        group3Names = ScheduleTables.shift707Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift707Team4;
                        groupCount = 4;
                        break;

                    case 708:
                        dayDates = ScheduleTables.shift708Team1;
                        dayCodes = ScheduleTables.shift708Team2;
                        group3Names = ScheduleTables.shift708Team3;
                        fourthColumnData = ScheduleTables.shift708Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift708Team5;
                        groupCount = 5;
                        break;

                    case 709:
                        dayDates = ScheduleTables.shift709Team1;
                        dayCodes = ScheduleTables.shift709Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift709Team3;
                        groupCount = 3;
                        break;

                    case 710:
                        dayDates = ScheduleTables.shift710Team1;
                        dayCodes = ScheduleTables.shift710Team2;
                        group3Names = ScheduleTables.shift710Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift710Team4;
                        groupCount = 4;
                        break;

                    case 711:
                        dayDates = ScheduleTables.shift711Team1;
                        dayCodes = ScheduleTables.shift711Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift711Team3;
                        groupCount = 3;
                        break;

                    case 712:
                        dayDates = ScheduleTables.shift712Team1;
                        dayCodes = ScheduleTables.shift712Team2;
                        group3Names = ScheduleTables.shift712Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift712Team4;
                        groupCount = 4;
                        break;

                    case 713:
                        dayDates = ScheduleTables.shift713Team1;
                        dayCodes = ScheduleTables.shift713Team2;
                        group3Names = ScheduleTables.shift713Team3;
                        fourthColumnData = ScheduleTables.shift713Team4;
                        fifthColumnData = ScheduleTables.shift713Team5;
                        group6Names = ScheduleTables.shift713Team6;
                        // Table 713 is the one six-team table in this switch, with a separate
                        // array per column.
                        groupCount = 6;
                        break;

                    case 714:
                        dayDates = ScheduleTables.shift714Team1;
                        dayCodes = ScheduleTables.shift714Team2;
                        group3Names = ScheduleTables.shift714Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift714Team4;
                        groupCount = 4;
                        break;

                    case 715:
                        dayDates = ScheduleTables.shift715Team1;
                        dayCodes = ScheduleTables.shift715Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift715Team3;
                        groupCount = 3;
                        break;

                    case 716:
                        // Table 716 has three sub-tables: their titles and tableCount 3 are set
                        // and saved before the tab dialog opens.
                        firstTitle = "Equipes A1-A4: 06:50 \u00e0s 15:10";
                        secondTitle = "Equipes B1-B4: 14:50 \u00e0s 23:10";
                        tabLabelG1 = "Equipes C1-C4: 22:50 \u00e0s 07:10";
                        tableCount = 3;
                        // Saved before showTabDialog, whose loadPreferences would otherwise read
                        // the old tableCount.
                        savePreferences();
                        // checked keeps later rebuilds in this instance from reopening the dialog.
                        if (tableDialogEnabled && !checked) {
                            checked = true;
                            showTabDialog();
                        }
                        // subTable 1 picks team set A, 2 picks B, and any other value, 3 included,
                        // picks C.
                        if (subTable == 1) {
                            dayDates = ScheduleTables.shift716ATeam1;
                            dayCodes = ScheduleTables.shift716ATeam2;
                            group3Names = ScheduleTables.shift716ATeam3;
                            fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift716ATeam4;
                            groupCount = 4;
                        } else if (subTable == 2) {
                            dayDates = ScheduleTables.shift716BTeam1;
                            dayCodes = ScheduleTables.shift716BTeam2;
                            group3Names = ScheduleTables.shift716BTeam3;
                            fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift716BTeam4;
                            groupCount = 4;
                        } else {
                            dayDates = ScheduleTables.shift716CTeam1;
                            dayCodes = ScheduleTables.shift716CTeam2;
                            group3Names = ScheduleTables.shift716CTeam3;
                            fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift716CTeam4;
                            groupCount = 4;
                        }
                        break;

                    case 717:
                        dayDates = ScheduleTables.shift717Team1;
                        dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift717Team2;
                        groupCount = 2;
                        break;

                    case 718:
                        dayDates = ScheduleTables.shift718Team1;
                        dayCodes = ScheduleTables.shift718Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift718Team3;
                        groupCount = 3;
                        break;

                    case 719:
                        dayDates = ScheduleTables.shift719Team1;
                        dayCodes = ScheduleTables.shift719Team2;
                        group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift719Team3;
                        groupCount = 3;
                        break;

                    case 720:
                        dayDates = ScheduleTables.shift720Team1;
                        dayCodes = ScheduleTables.shift720Team2;
                        group3Names = ScheduleTables.shift720Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift720Team4;
                        groupCount = 4;
                        break;

                    case 721:
                        dayDates = ScheduleTables.shift721Team1;
                        dayCodes = ScheduleTables.shift721Team2;
                        group3Names = ScheduleTables.shift721Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift721Team4;
                        groupCount = 4;
                        break;

                    case 722:
                        dayDates = ScheduleTables.shift722Team1;
                        dayCodes = ScheduleTables.shift722Team2;
                        group3Names = ScheduleTables.shift722Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift722Team4;
                        groupCount = 4;
                        break;

                    case 723:
                        dayDates = ScheduleTables.shift723Team1;
                        dayCodes = ScheduleTables.shift723Team2;
                        group3Names = ScheduleTables.shift723Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift723Team4;
                        groupCount = 4;
                        break;

                    case 724:
                        dayDates = ScheduleTables.shift724Team1;
                        dayCodes = ScheduleTables.shift724Team2;
                        group3Names = ScheduleTables.shift724Team3;
                        fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift724Team4;
                        groupCount = 4;
                        break;

                    case 725:
                        dayDates = ScheduleTables.shift725Team1;
                        dayCodes = ScheduleTables.shift725Team2;
                        group3Names = ScheduleTables.shift725Team3;
                        fourthColumnData = ScheduleTables.shift725Team4;
                        group6Names = fifthColumnData = ScheduleTables.shift725Team5;
                        groupCount = 5;
                        break;

                    case 726:
                        dayDates = dayCodes = group3Names = fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift726Team1;
                        groupCount = 1;
                        break;

                    default:
                        break;
                }
            } else {
                // Table 672 has two sub-tables: five teams for subTable 1 and four for any other
                // value.
                firstTitle = "Exemplo Industrial 5 Grupos";
                secondTitle = "Exemplo Industrial 4 Grupos";
                tableCount = 2;
                savePreferences();
                if (tableDialogEnabled && !checked) {
                    checked = true;
                    showTabDialog();
                }
                if (subTable == 1) {
                    dayDates = ScheduleTables.shift672FiveTeam1;
                    dayCodes = ScheduleTables.shift672FiveTeam2;
                    group3Names = ScheduleTables.shift672FiveTeam3;
                    fourthColumnData = ScheduleTables.shift672FiveTeam4;
                    group6Names = fifthColumnData = ScheduleTables.shift672FiveTeam5;
                    groupCount = 5;
                } else {
                    dayDates = ScheduleTables.shift672FourTeam1;
                    dayCodes = ScheduleTables.shift672FourTeam2;
                    group3Names = ScheduleTables.shift672FourTeam3;
                    fourthColumnData = fifthColumnData = group6Names = ScheduleTables.shift672FourTeam4;
                    groupCount = 4;
                }
            }

            // Group labels: most tables use plain letters, the rest their own names.
            int current = selectedIndex;
            // Indexes in this list get the letters A to F. Of the rest, 678, 720, 726, 696, 697,
            // 699, 705, 708, 721, 712 and 716 get their own names, 717 and 691 get G1 to G6, and
            // any other index, such as 710 or one outside 672 to 726, keeps the labels
            // loadPreferences read.
            if (current != 725 && current != 724 && current != 723 && current != 722 && current != 719 && current != 718
                    && current != 715 && current != 714 && current != 713 && current != 711 && current != 709
                    && current != 707 && current != 706 && current != 704 && current != 703 && current != 702
                    && current != 701 && current != 700 && current != 698 && current != 695 && current != 684
                    && current != 694 && current != 693 && current != 692 && current != 690 && current != 689
                    && current != 688 && current != 687 && current != 686 && current != 685 && current != 683
                    && current != 672 && current != 682 && current != 681 && current != 680 && current != 679
                    && current != 677 && current != 676 && current != 675) {
                // Placeholder letters past the table's group count go to columns whose header
                // labels updateColumnVisibility hides.
                if (current == 678) {
                    firstLabel = "Ari";
                    group2Key = "Lara";
                    group3Key = "Ivo";
                    fourthLabel = "Nara";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 720) {
                    firstLabel = "Enzo";
                    group2Key = "Caio";
                    group3Key = "Tais";
                    fourthLabel = "Ruan";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 726) {
                    firstLabel = "Davi";
                    group2Key = "B";
                    group3Key = "C";
                    fourthLabel = "D";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 696) {
                    firstLabel = "Theo";
                    group2Key = "Igor";
                    group3Key = "Vito";
                    fourthLabel = "Yuri";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 697) {
                    firstLabel = "G/G";
                    group2Key = "S/L";
                    group3Key = "F/D";
                    fourthLabel = "T/P";
                    fifthLabel = "AUG";
                    group6Key = "F";
                    return;
                }
                if (current == 699) {
                    firstLabel = "E";
                    group2Key = "F";
                    group3Key = "G";
                    fourthLabel = "H";
                    fifthLabel = "I";
                    group6Key = "J";
                    return;
                }
                if (current == 705) {
                    firstLabel = "Hugo";
                    group2Key = "F";
                    group3Key = "G";
                    fourthLabel = "H";
                    fifthLabel = "I";
                    group6Key = "J";
                    return;
                }
                if (current == 708) {
                    firstLabel = "D";
                    group2Key = "E";
                    group3Key = "F";
                    fourthLabel = "L";
                    fifthLabel = "T";
                    group6Key = "F";
                    return;
                }
                if (current == 721) {
                    firstLabel = "T1";
                    group2Key = "T2";
                    group3Key = "T3";
                    fourthLabel = "T4";
                    fifthLabel = "T5";
                    group6Key = "T6";
                    return;
                }
                if (current == 712) {
                    firstLabel = "G-A";
                    group2Key = "G-B";
                    group3Key = "G-C";
                    fourthLabel = "G-D";
                    fifthLabel = "E";
                    group6Key = "F";
                    return;
                }
                if (current == 716) {
                    if (subTable == 1) {
                        firstLabel = "A1";
                        group2Key = "A2";
                        group3Key = "A3";
                        fourthLabel = "A4";
                        fifthLabel = "A5";
                        group6Key = "A6";
                        return;
                    }
                    if (subTable == 2) {
                        firstLabel = "B1";
                        group2Key = "B2";
                        group3Key = "B3";
                        fourthLabel = "B4";
                        fifthLabel = "B5";
                        group6Key = "B6";
                        return;
                    }
                    firstLabel = "C1";
                    group2Key = "C2";
                    group3Key = "C3";
                    fourthLabel = "C4";
                    fifthLabel = "C5";
                    group6Key = "C6";
                    return;
                }
                // Only 717 and 691 continue to the G1 to G6 labels.
                if (current != 717 && current != 691) {
                    return;
                }
                firstLabel = "G1";
                group2Key = "G2";
                group3Key = "G3";
                fourthLabel = "G4";
                fifthLabel = "G5";
                group6Key = "G6";
                return;
            }
            // Letters A to F for the listed tables.
            firstLabel = "A";
            group2Key = "B";
            group3Key = "C";
            fourthLabel = "D";
            fifthLabel = "E";
            group6Key = "F";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the external backup copy of the settings file, then offers it as an ACTION_SEND
     * attachment through a chooser, with a fixed recipient, subject and text. The file is passed
     * as a FileProvider content URI with a read grant, since recent Android versions reject file
     * URIs handed to other apps.
     */
    public final void sendBackupByEmail() {
        try {
            // Makes sure the attachment is the current settings file and not an older copy.
            backupPreferences();

            File backupFile = new File(getApplicationContext().getExternalFilesDir(null),
                    "TabeladeTurnoBackup/TabeladeTurno.xml");

            // The authority is the package name followed by .provider.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", backupFile);

            Intent email = new Intent(Intent.ACTION_SEND);
            // The wildcard type lets any app that handles ACTION_SEND appear in the chooser.
            email.setType("*/*");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contato@escala.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Tabela para adicionar");
            email.putExtra(Intent.EXTRA_TEXT, "Gostaria que essa escala fosse adicionada em seu App.");

            // Grant permission to read the file
            email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            email.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(Intent.createChooser(email, getResources().getString(R.string.txt_enviar_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for a file of any type through ACTION_GET_CONTENT; the launcher registered in onCreate
     * delivers the pick to FilePickResultCallback.
     */
    public final void openFilePicker() {
        try {
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            filePicker.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a list dialog: the table picker (menuSelection 1, from groupNames, with a filter box)
     * or the group picker (2, from govNames). Each entry is a DayOption of name and position;
     * FilterWatcher watches the box and DialogItemListener(1) handles a pick.
     */
    public final void showItemPickerDialog() {
        ThemeColors t = themeColors;
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View alertLayout = inflater.inflate(
                    R.layout.dialog_item_picker_dynamic, null, false);

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setView(alertLayout);
            alert.setNegativeButton(getResources().getString(R.string.msgCancelar), new ButtonListener(6));
            AlertDialog dialog = alert.create();
            dialog.show();

            ListView lv = alertLayout.findViewById(R.id.ListviewEscolhadeItem);
            lv.setBackgroundColor(t.primaryColor);
            lv.setDivider(new ColorDrawable(t.dividerColor));
            lv.setDividerHeight(1);
            // Rebuilds groupNames and govNames so both lists follow the current language,
            // groupCount and labels.
            loadStrings();
            optionListView = alertLayout.findViewById(R.id.ListviewEscolhadeItem);
            TextView txt = alertLayout.findViewById(R.id.TitulodoDialog);

            filterEditText = alertLayout.findViewById(R.id.edtFiltro);
            filterEditText.setVisibility(View.VISIBLE);
            LinearLayout listDialog = alertLayout.findViewById(R.id.DialogLItense);
            listDialog.setBackgroundColor(t.primaryColor);

            TextView titleDialog = alertLayout.findViewById(R.id.TitulodoDialog);
            if (theme == 5) {
                (dialog.getWindow()).setBackgroundDrawableResource(R.drawable.darkbutton);
                titleDialog.setTextColor(t.darkThemeTextColor);
                filterEditText.setBackgroundResource(R.drawable.darktextcorners);
                filterEditText.setTextColor(t.darkThemeTextColor);
            } else {
                (dialog.getWindow()).setBackgroundDrawableResource(R.drawable.whiteboxdialog);
                titleDialog.setTextColor(t.primaryColor);
                filterEditText.setBackgroundResource(R.drawable.bluetextcorners);
                filterEditText.setTextColor(t.primaryColor);
            }
            // New lists on each opening, so entries don't pile up across openings.
            optionItems = new ArrayList<>();
            allOptionItems = new ArrayList<>();
            // Any other menuSelection leaves both lists empty.
            if (menuSelection == 1) {

                txt.setText(getResources().getString(R.string.txtEscolhaumGrupo));
                for (int i = 0; i < groupNames.length; i++) {

                    // The same object goes into both the shown list and the full list.
                    DayOption opt = new DayOption(groupNames[i], i);
                    optionItems.add(opt);
                    allOptionItems.add(opt);

                }
            } else if (menuSelection == 2) {

                // The second list is never filtered, so its text box is hidden; the table list
                // keeps it visible.
                filterEditText.setVisibility(View.GONE);
                txt.setText(getResources().getString(R.string.txtEscolhaseuGove));
                for (int i = 0; i < govNames.length; i++) {

                    DayOption opt = new DayOption(govNames[i], i);
                    optionItems.add(opt);
                    allOptionItems.add(opt);
                }
            }
            //Add Adpater with ArrayList Items
            OptionAdapter adapter = new OptionAdapter(this, optionItems);
            optionListView.setAdapter(adapter);
            // ADD Listener Filter
            filterEditText.addTextChangedListener(new FilterWatcher(this));
            // ADD Listener DialogModalItem
            optionListView.setOnItemClickListener(new DialogItemListener(1, this, dialog));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds titleCharSequence as the group name plus an optional suffix, both upper-cased, then
     * saves preferences. Example: group "G1" with shiftGroup 1 gives "G1 " +
     * firstLabel.toUpperCase().
     */
    public final void updateTitleText() {

        try {

            // Table 24 shows the custom name read from preferences; other indexes show their
            // picker name.
            if (selectedIndex == 24) {
                repairLabel = tableName;
            } else {
                // An index past the end of groupNames throws. The exception is caught below, so
                // titleCharSequence and the saved preferences stay as they were.
                repairLabel = groupNames[selectedIndex];
            }

            // Mode 7 shows the group alone. Any mode outside 1 to 7 leaves titleCharSequence
            // unchanged, but preferences are still saved.
            switch (shiftGroup) {
                case 1:
                    titleCharSequence = repairLabel.toUpperCase() + " " + firstLabel.toUpperCase();
                    break;
                case 2:
                    titleCharSequence = repairLabel.toUpperCase() + " " + group2Key.toUpperCase();
                    break;
                case 3:
                    titleCharSequence = repairLabel.toUpperCase() + " " + group3Key.toUpperCase();
                    break;
                case 4:
                    titleCharSequence = repairLabel.toUpperCase() + " " + fourthLabel.toUpperCase();
                    break;
                case 5:
                    titleCharSequence = repairLabel.toUpperCase() + " " + fifthLabel.toUpperCase();
                    break;
                case 6:
                    titleCharSequence = repairLabel.toUpperCase() + " " + group6Key.toUpperCase();
                    break;
                case 7:
                    titleCharSequence = repairLabel.toUpperCase();
                    break;
            }
            savePreferences();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Email and password sign-in dialog. The positive button's listener is replaced after show()
     * so a click doesn't close the dialog by itself; AuthFormClickListener(0) gets the fields,
     * progress bar, current user and dialog.
     */
    public final void showLoginDialog() {
        // set the custom layout
        try {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View alertLayout = inflater.inflate(R.layout.sign_in, null, false);

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setView(alertLayout);
            alert.setPositiveButton(getResources().getString(R.string.msgOk), new ButtonListener(0));
            alert.setNegativeButton(getResources().getString(R.string.msgCancelar), new ButtonListener(1));
            EditText email = alertLayout.findViewById(R.id.email);
            EditText senha = alertLayout.findViewById(R.id.password);
            ProgressBar barra = alertLayout.findViewById(R.id.loading);
            // The current user as it is when the dialog opens, possibly null.
            FirebaseUser user = FirebaseAuth.getInstance().f;
            alert.setIcon(R.drawable.icon_sign_in);
            alert.setTitle(getResources().getString(R.string.txt_fazer_login));
            AlertDialog dialog = alert.create();
            dialog.show();

            TextView alertTitle = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
            if (theme == 5) {
                (dialog.getWindow()).setBackgroundDrawableResource(R.drawable.darkbutton);
                alertTitle.setTextColor(themeColors.darkThemeTextColor);
                email.setBackgroundResource(R.drawable.distacedarktextcorners);
                senha.setBackgroundResource(R.drawable.distacedarktextcorners);
            } else {
                (dialog.getWindow()).setBackgroundDrawableResource(R.drawable.whiteboxdialog);
                alertTitle.setTextColor(themeColors.primaryColor);
                email.setBackgroundResource(R.drawable.distacetextcornerblue);
                senha.setBackgroundResource(R.drawable.distacetextcornerblue);
            }
            (dialog.getButton(AlertDialog.BUTTON_POSITIVE)).setOnClickListener(
                    new AuthFormClickListener(this, barra, user, email, senha, dialog, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of showLoginDialog using the sign-up fields and AuthFormClickListener mode 1;
     * layout, theming and button handling follow the same steps.
     */
    public final void showSignUpDialog() {
        try {
            // set the custom layout
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            @SuppressLint("InflateParams") View alertLayout = inflater.inflate(R.layout.sign_up, null, false);

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setView(alertLayout);
            alert.setPositiveButton(getResources().getString(R.string.msgOk), new ButtonListener(2));
            alert.setNegativeButton(getResources().getString(R.string.msgCancelar), new ButtonListener(3));
            EditText email = alertLayout.findViewById(R.id.emailSignUp);
            EditText senha = alertLayout.findViewById(R.id.passwordSignUp);
            ProgressBar barra = alertLayout.findViewById(R.id.loadingSignUp);
            FirebaseUser user = FirebaseAuth.getInstance().f;
            alert.setIcon(R.drawable.icon_sign_in);
            alert.setTitle(getResources().getString(R.string.txt_criar_login));
            AlertDialog dialog = alert.create();
            dialog.show();

            TextView alertTitle = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
            if (theme == 5) {
                (dialog.getWindow()).setBackgroundDrawableResource(R.drawable.darkbutton);
                alertTitle.setTextColor(themeColors.darkThemeTextColor);
                email.setBackgroundResource(R.drawable.distacedarktextcorners);
                senha.setBackgroundResource(R.drawable.distacedarktextcorners);
            } else {
                (dialog.getWindow()).setBackgroundDrawableResource(R.drawable.whiteboxdialog);
                alertTitle.setTextColor(themeColors.primaryColor);
                email.setBackgroundResource(R.drawable.distacetextcornerblue);
                senha.setBackgroundResource(R.drawable.distacetextcornerblue);
            }
            (dialog.getButton(AlertDialog.BUTTON_POSITIVE)).setOnClickListener(
                    new AuthFormClickListener(this, barra, user, email, senha, dialog, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an interstitial ad; AdLoadCallback receives the result and AdFailListener a
     * failure. onOptionsItemSelected calls this before each theme change.
     */
    public final void loadInterstitialAd() {

        AdCallbacks adCallbacks = new AdCallbacks(0);

        InterstitialAdLoader.load(this, "ca-app-pub-0000000000000000/0000000000",
                new AdLoadCallback(adCallbacks), new AdFailListener(this));

    }

    /**
     * updateTitleText() recomputes titleCharSequence before it is displayed. A null
     * titleCharSequence throws and is swallowed, so the toolbar keeps its old text.
     */
    public final void updateTitle() {

        try {
            updateTitleText();

            titleTextView.setText(titleCharSequence.toString().toUpperCase());
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Uploads one local file to the user's uid folder in cloud storage under the same name: from
     * the databases folder when the flag is true, otherwise from shared_prefs. Without a signed-in
     * user nothing is sent. DownloadListener, SuccessListener and ErrorListener are attached to
     * the task's queues b, c and f.
     */
    public final void uploadBackupFile(String Parameter, boolean isTabeladeTurno) {

        try {
            String path = "";
            if (isTabeladeTurno) {
                // The path is built as /databases/<name> and appended to this app's data
                // folder (/data/data/<package> on a device).
                path = "/databases/" + Parameter;

            } else {
                path = "/shared_prefs/" + 
Parameter;
            }
            // dataDir is the app's private data folder, so the path is dataDir plus
            // /databases/name or /shared_prefs/name.
            Uri file = Uri.fromFile(new File(getApplicationInfo().dataDir + path));

            if (FirebaseAuth.getInstance().f != null) {

                String userUuiId = ((FirebaseUserImpl) FirebaseAuth.getInstance().f).userInfo.uid;
                if (null != file) {

                    StorageReference storageRef = StorageProvider.getInstance().getReference().child(userUuiId).child(Parameter);

                    StorageTask uploadTask = new FileUpload(storageRef, file);

                    // Listen for state changes, errors, and completion of the upload.
                    if (uploadTask.i(2)) {
                        UploadRunnable job = null;
                        job = new UploadRunnable(uploadTask, 15);
                        AppExecutors.uploadExecutor.execute(job);
                    }
                    DownloadListener twoUp = new DownloadListener(this, isTabeladeTurno);

                    uploadTask.b.addListener(null, null, twoUp);

                    SuccessListener threeUp = new SuccessListener();

                    uploadTask.c.addListener(null, null, threeUp);

                    ErrorListener fourUp = new ErrorListener();

                    uploadTask.f.addListener(null, null, fourUp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * ************************************** *******************
     * On Create Method
     * ************************************** *******************
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Sets up the main screen: window flags, layout, views and listeners, the drawer toggle,
        // stored settings, the first table build around today, the back-press callback and the
        // file-picker launcher. Everything after setContentView sits in one try block, so an
        // exception stops the setup where it happens.
        super.onCreate(savedInstanceState);

        // Show Edge-to-Edge on Android 15 or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars; on the same
            // versions applyTheme adds margins for the status bar and the gesture area.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        setContentView(R.layout.activity_main);
        try {

            // Show Edge-to-Edge on Android 15 or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                View rootView = findViewById(R.id.root_layout);
                // ErrorUtil(27) becomes root_layout's window-insets listener.
                ViewUtils.setOnApplyWindowInsetsListener(rootView, new ErrorUtil(27));
            }

        languageTag =  Locale.getDefault().toLanguageTag();
        // The mobile network's country as a lower-case ISO code, or empty when no network is
        // registered.
        countryCode = ((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        // Must run before refreshAll: buildScheduleRows reads savedNames for the Dia column and
        // updateTitleText reads groupNames.
        loadStrings();
        appBarLayout = findViewById(R.id.appbar);
        CoordinatorLayout mainLayout = findViewById(R.id.main_content);
        titleTextView = findViewById(R.id.TituloTela);
        hiddenActionView = findViewById(R.id.TabTela);
        mConstraintB = findViewById(R.id.bottomBar);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setOnClickListener(new NavClickListener(this, 9));
        mainListView = findViewById(R.id.ListeviewPrincipaldoCompartilhamento);
        // Nested scrolling lets the list take part in the CoordinatorLayout scroll that moves the
        // toolbar.
        ViewUtils.setNestedScrollingEnabled(mainListView, true);
        linear10Days = findViewById(R.id.linear_10dias);
        linear20Days = findViewById(R.id.linear_20dias);
        linear60Days = findViewById(R.id.linear_60dias);
        linear90Days = findViewById(R.id.linear_90dias);
        linear365Days = findViewById(R.id.linear_365dias);
        txt10Days = findViewById(R.id.txt10dias);
        txt20Days = findViewById(R.id.txt20dias);
        txt60Days = findViewById(R.id.txt60dias);
        txt90Days = findViewById(R.id.txt90dias);
        txt365Days = findViewById(R.id.txt365dias);
        txtClients = findViewById(R.id.txtClientes);
        txtCalendars = findViewById(R.id.calendarios);

        txtCategories = findViewById(R.id.categorias);
        labelTm = findViewById(R.id.labelTm);
        label2a = findViewById(R.id.label2a);
        labelDia = findViewById(R.id.labelDia);
        labelG1 = findViewById(R.id.labelG1);
        labelG2 = findViewById(R.id.labelG2);
        labelG3 = findViewById(R.id.labelG3);
        txtCalendars.setOnClickListener(new NavClickListener(this, 16));
        txtCategories.setOnClickListener(new NavClickListener(this, 17));

        btnChooseUser = findViewById(R.id.btnEscolhaUsuario);
        // The user button starts hidden.
        btnChooseUser.setVisibility(View.INVISIBLE);
        btnChooseUser.setOnClickListener(new NavClickListener(this, 10));

        NavigationView navigationView = findViewById(R.id.nav_view);
        navHeader = navigationView.getHeaderView(0);
        userNameText = navHeader.findViewById(R.id.txtNameUser);
        userEmailText = navHeader.findViewById(R.id.txtEmailUser);
        // Drawer items go to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);
        userNameText.setOnClickListener(new NavClickListener(this, 11));
        userEmailText.setOnClickListener(new NavClickListener(this, 12));

        initDateRange();
        // Placeholder title until updateTitleText builds the table title during refreshAll.
        titleCharSequence = getTitle();
        // Use For FAB
        fab = findViewById(R.id.FloatButton);
        fab.setOnClickListener(new NavClickListener(this, 13));

        // add Action bar Burgues
        DrawerLayout dl = findViewById(R.id.drawer_layout);
        // Drawer toggle tied to the drawer and toolbar; syncState sets its icon for the drawer's
        // current state.
        ActionBarToggle acb = new ActionBarToggle(this, dl, toolbar);
        dl.addDrawerListener(acb);
        acb.syncState();
        // Loads the first-run flags and settings before the first build.
        initData();

        // The table is built around today on every create; onRestoreInstanceState later builds
        // it around the saved visible date.
        referenceDate = currentDateString();
        refreshAll();

        // Listener on ListView Scroll Up-down
        mainListView.setOnScrollListener(new ScrollSyncListener(this, 1));
        mainListView.setOnItemClickListener(new ItemClickListener(this, 4));
        txt10Days.setOnClickListener(new NavClickListener(this, 14));
        txt20Days.setOnClickListener(new NavClickListener(this, 15));
        txt60Days.setOnClickListener(new NavClickListener(this, 0));
        txt90Days.setOnClickListener(new NavClickListener(this, 1));
        txt365Days.setOnClickListener(new NavClickListener(this, 2));
        txtClients.setOnClickListener(new NavClickListener(this, 3));
        linear10Days.setOnClickListener(new NavClickListener(this, 4));
        linear20Days.setOnClickListener(new NavClickListener(this, 5));
        linear60Days.setOnClickListener(new NavClickListener(this, 6));
        linear90Days.setOnClickListener(new NavClickListener(this, 7));

       // Back presses go to ViewModelObserver(2), registered with this activity as its lifecycle
       // owner.
       getOnBackPressedDispatcher().addCallback(this,
                new ViewModelObserver(this, 2)
        );

        linear365Days.setOnClickListener(new NavClickListener(this, 8));

        PickContract contracter = new PickContract(1);
        FilePickResultCallback callbacker = new FilePickResultCallback(this);
        // Registers the launcher under a unique key from requestCodeCounter. Registration has to
        // happen while the activity is being created, before it starts.
        filePicker = registry.
                register("activity_rq#" + requestCodeCounter.getAndIncrement(), this, contracter, callbacker);

            } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * ************************************** *******************
     * On Create Option Method
     * ************************************** *******************
     */

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {

            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu, menu);
            // check the Android OS Only A P or Later

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Group dividers exist from API 28; both branches return true so the menu is
                // shown.
                menu.setGroupDividerEnabled(true);
                return true;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /*
     * ************************************** *******************
     * On Destroy Method
     * ************************************** *******************
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // Destroys the banner so its resources are released with the activity.
            if (null != adHolder) {
                adHolder.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * ************************************** *******************
     * On Options Item Selected Method
     * ************************************** *******************
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try {

            int id = item.getItemId();

            // Reset clears open fragments and rebuilds the table around today.
            if (id == R.id.ResetarTodaEscala) {
                clearStackAndReset();

            } else if (id == R.id.OrdenarporTurno) {
                // menuSelection is saved first and then read by showItemPickerDialog to pick the
                // list.
                menuSelection = 1;
                savePreferences();
                showItemPickerDialog();
            } else if (id == R.id.OrdenarGov) {
                menuSelection = 2;
                savePreferences();
                showItemPickerDialog();

            } else if (id == R.id.txtMenuTroca) {
                // If a Troca fragment is already added, the manager pops its back stack and a switch is
                // posted 50 ms later. A new OperatorFragment is then added and pushed on the back
                // stack in either case.
                BaseFragment frag = fragmentManager.findFragmentByTag(
                            "Troca");
                    if (frag != null && frag.isAdded()) {
                    fragmentManager.popBackStack();
                    new Handler().postDelayed(new DelayedSwitch(this, 0),
                                50L);
                }
                FragmentTransactionBuilder xtb = new FragmentTransactionBuilder(fragmentManager);
                xtb.add(new OperatorFragment(), "Troca");
                xtb.addToBackStack("Troca");
                xtb.commit(false);

            } else if (id == R.id.OrdenarporEventos) {

                // ListarEventos, ListarFerias and ListarHoraextra follow the Troca pattern, with
                // DelayedSwitch 1, 2 and 3.
                BaseFragment frag = fragmentManager.findFragmentByTag(
                            "ListarEventos");

                    if (frag != null && frag.isAdded()) {
                    fragmentManager.popBackStack();
                    new Handler().postDelayed(new DelayedSwitch(this, 1),
                                50L);
                    }
                FragmentTransactionBuilder xtb = new FragmentTransactionBuilder(fragmentManager);
                xtb.add(new TurnTableFragment(), "ListarEventos");
                xtb.addToBackStack("ListarEventos");
                xtb.commit(false);
            } else if (id == R.id.OrdenarporFerias) {

                BaseFragment frag = fragmentManager.findFragmentByTag(
                            "ListarFerias");
                    if (frag != null && frag.isAdded()) {
                    fragmentManager.popBackStack();
                    new Handler().postDelayed(new DelayedSwitch(this, 2),
                                50L);
                    }
                FragmentTransactionBuilder xtb = new FragmentTransactionBuilder(fragmentManager);
                xtb.add(new VacationFragment(), "ListarFerias");
                xtb.addToBackStack("ListarFerias");
                xtb.commit(false);
            } else if (id == R.id.OrdenarporHoraextra) {

                BaseFragment frag = fragmentManager.findFragmentByTag(
                            "ListarHoraextra");
                    if (frag != null && frag.isAdded()) {
                    fragmentManager.popBackStack();
                    new Handler().postDelayed(new DelayedSwitch(this, 3),
                                50L);
                    }
                FragmentTransactionBuilder xtb = new FragmentTransactionBuilder(fragmentManager);
                xtb.add(new OvertimeFragment(), "ListarHoraextra");
                xtb.addToBackStack("ListarHoraextra");
                xtb.commit(false);
            } else if (id == R.id.AtivaraArabicStyle) {

                // Each theme branch follows the same order. setTheme and theme are updated,
                // the value is saved so it survives the reset, applyTheme runs, and finally the
                // stack is cleared.
                loadInterstitialAd();
                this.setTheme(R.style.AppTheme_Green_Arabic);
                // theme 5 is the value the dialogs check for their dark styling.
                theme = 5;
                savePreferences();
                applyTheme();
                clearStackAndReset();

            } else if (id == R.id.AtivarGreenStyle) {

                loadInterstitialAd();
                this.setTheme(R.style.AppThemeGreen);
                // Themes 2, 1, 0, 3 and 4 follow the same steps as theme 5 above.
                theme = 2;
                savePreferences();
                applyTheme();
                clearStackAndReset();

            } else if (id == R.id.AtivaraBlueStyle) {

                loadInterstitialAd();
                this.setTheme(R.style.AppThemeBlue);
                theme = 1;

                savePreferences();
                applyTheme();
                clearStackAndReset();
            } else if (id == R.id.AtivaraWhiteStyle) {

                loadInterstitialAd();
                this.setTheme(R.style.AppTheme);
                theme = 0;

                savePreferences();
                applyTheme();
                clearStackAndReset();

            } else if (id == R.id.AtivaraPurpleStyle) {

                loadInterstitialAd();
                this.setTheme(R.style.AppTheme_Purple);
                theme = 3;

                savePreferences();
                applyTheme();
                clearStackAndReset();

            } else if (id == R.id.AtivarRedStyle) {

                loadInterstitialAd();
                // This branch uses the same style resource as the white theme; only theme 4
                // distinguishes it.
                this.setTheme(R.style.AppTheme);
                theme = 4;

                savePreferences();
                applyTheme();
                clearStackAndReset();
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        // Returns whatever super returns, for handled and unhandled items alike.
        return super.onOptionsItemSelected(item);
    }

    /*
     * ************************************** *******************
     * On Pause Method
     * ************************************** *******************
     */

    @Override
    public final void onPause() {

        // Pauses the banner before the activity pauses.
        if (null != adHolder) {
            adHolder.pause();
        }
        super.onPause();
    }

    /*
     * ************************************** *******************
     * On Restore Estate Method
     * ************************************** *******************
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the keys that onSaveInstanceState wrote, saves settings, and rebuilds the table
        // at the saved visible date.
        super.onRestoreInstanceState(savedInstanceState);

        try {

            // A missing key yields null here.
            vacationStartDate = savedInstanceState.getString("DataInicialdasFerias");
            String b1 = savedInstanceState.getString("DataInicialFerias"),

                    b3 = savedInstanceState.getString("DataFinalFerias");

            int b2 = savedInstanceState.getInt("PrimeiroItemVisivelMemoria");
            menuSelection = savedInstanceState.getInt("SeletordeMenu");
            visibleDate = savedInstanceState.getString("DataVisivelTela");
            // Saves at once so the vacationStartDate and menuSelection restored above reach
            // preferences.
            savePreferences();
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy",
                    Locale.getDefault());
            f.setLenient(false);
            try {

                // parse(null) throws when a key is missing; the inner catch then keeps the range
                // from initDateRange, or only vacationEnd from it when vacationStart already
                // parsed.
                vacationStart = f.parse(b1);

                vacationEnd = f.parse(b3);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // buildScheduleRows leaves four rows above the reference day, so the saved visible
            // date comes back as the first row.
            referenceDate = shiftDate(4, visibleDate);

            // onResume runs after this and resets referenceDate to today, which the next rebuild
            // then uses.
            buildScheduleRows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        // Runs on each return to the screen: resumes the banner, checks ad consent, refreshes
        // locale info, opens and creates the databases, refreshes title and theme, may open the
        // login screen or a sync, resets referenceDate to today and posts DelayedAction(9) 200 ms
        // later.
        super.onResume();
        try {
            AdHolder adHolder = this.adHolder;
            if (adHolder != null) {
                adHolder.resume();
            }
            // Obtem (uma unica vez) as informacoes de consentimento
            Context applicationContext = getApplicationContext();
            // ConsentManager.instance is created on first use and kept for the process.
            if (ConsentManager.instance == null) {
                ConsentManager manager = new ConsentManager();
                manager.value = zza.zza(applicationContext).zzb();
                ConsentManager.instance = manager;
            }
            ConsentManager instance = ConsentManager.instance;
            consentManager = instance;
            ConsentCallback callback = new ConsentCallback(this, 4);
            // ConsentDebugBuilder(11) builds the debug settings carried by the consent request.
            DebugSettings debugSettings = new ConsentDebugBuilder(this, 11).build();
            ConsentManager params = new ConsentManager();
            params.value = debugSettings;
            ConsentRequest request = new ConsentRequest(params);
            // Solicitando a atualizacao de informacao sobre o consentimento
            ((zzj) instance.value).requestConsentInfoUpdate(this, request,
                    new ConsentUpdateListener(instance, this, callback), new ConsentCallback(callback, 2));
            // Consentimento concedido previamente
            if (((zzj) consentManager.value).canRequestAds()) {
                // The banner is set up here only when consent already allows ads;
                // ConsentUpdateListener takes the result of the update request.
                setupAdBanner();
            }
            // Localidade do dispositivo
            languageTag = Locale.getDefault().toLanguageTag();
            countryCode = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
            // Abre/Cria os databases utilizados pelo app
            databaseOperador = openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
            // onStop closes these, so they are reopened on each resume.
            databaseTrocas = openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
            databaseNovasTrocas = openOrCreateDatabase("ntrocas.db", Context.MODE_PRIVATE, null);
            databaseEventos = openOrCreateDatabase("eventos.db", Context.MODE_PRIVATE, null);
            databaseFerias = openOrCreateDatabase("ferias.db", Context.MODE_PRIVATE, null);
            databaseNomeFerias = openOrCreateDatabase("nomeferias.db", Context.MODE_PRIVATE, null);
            databaseExibir = openOrCreateDatabase("exibir.db", Context.MODE_PRIVATE, null);
            databaseFeriados = openOrCreateDatabase("feriados.db", Context.MODE_PRIVATE, null);
            databaseAlarmes = openOrCreateDatabase("alarmes.db", Context.MODE_PRIVATE, null);
            databaseAlarmesTrocas = openOrCreateDatabase("alarmestrocas.db", Context.MODE_PRIVATE, null);
            databaseHorasExtras = openOrCreateDatabase("horasextras.db", Context.MODE_PRIVATE, null);
            databaseAuxiliar = openOrCreateDatabase("auxiliar.db", Context.MODE_PRIVATE, null);
            // Cria as tabelas necessarias
            databaseOperador.execSQL("CREATE TABLE IF NOT EXISTS operador (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome VARCHAR(30)); ");
            // IF NOT EXISTS leaves existing tables and their data untouched, so repeating these on
            // each resume changes nothing once they exist.
            databaseTrocas.execSQL("CREATE TABLE IF NOT EXISTS trocas (_id INTEGER PRIMARY KEY AUTOINCREMENT, _idop INTEGER, data VARCHAR(10), grupo VARCHAR(2), troca VARCHAR(30), observ VARCHAR(30)); ");
            databaseNovasTrocas.execSQL("CREATE TABLE IF NOT EXISTS ntrocas (_id INTEGER PRIMARY KEY AUTOINCREMENT, nome VARCHAR(30), total VARCHAR(30), pagar VARCHAR(30)); ");
            databaseEventos.execSQL("CREATE TABLE IF NOT EXISTS eventos (_id INTEGER PRIMARY KEY AUTOINCREMENT, data VARCHAR(10), hora VARCHAR(10), evento VARCHAR(50), alarme INTEGER ); ");
            databaseFerias.execSQL("CREATE TABLE IF NOT EXISTS ferias (_id INTEGER PRIMARY KEY AUTOINCREMENT, datai VARCHAR(10), dataf VARCHAR(10)); ");
            databaseNomeFerias.execSQL("CREATE TABLE IF NOT EXISTS nomeferias (_id INTEGER PRIMARY KEY AUTOINCREMENT, idferias INTEGER, nome VARCHAR(50)); ");
            databaseExibir.execSQL("CREATE TABLE IF NOT EXISTS exibir (_id INTEGER PRIMARY KEY AUTOINCREMENT, data VARCHAR(10), descricao VARCHAR(50), identificador INTEGER); ");
            databaseFeriados.execSQL("CREATE TABLE IF NOT EXISTS feriados (_id INTEGER PRIMARY KEY AUTOINCREMENT, data VARCHAR(10), descricao VARCHAR(10)); ");
            databaseAlarmes.execSQL("CREATE TABLE IF NOT EXISTS alarmes (_id INTEGER PRIMARY KEY AUTOINCREMENT, idevento INTEGER, dia INTEGER, mes INTEGER, ano INTEGER, hora INTEGER, minuto INTEGER, descricao VARCHAR(50)); ");
            databaseAlarmesTrocas.execSQL("CREATE TABLE IF NOT EXISTS alarmestrocas (_id INTEGER PRIMARY KEY AUTOINCREMENT, idtroca INTEGER, dia INTEGER, mes INTEGER, ano INTEGER, hora INTEGER, minuto INTEGER, descricao VARCHAR(50)); ");
            databaseHorasExtras.execSQL("CREATE TABLE IF NOT EXISTS horasextras (_id INTEGER PRIMARY KEY AUTOINCREMENT, dia INTEGER, mes INTEGER, ano INTEGER, horai INTEGER, minutoi INTEGER, horaf INTEGER, minutof INTEGER, descricao VARCHAR(50) ); ");
            databaseAuxiliar.execSQL("CREATE TABLE IF NOT EXISTS auxiliar (_id INTEGER PRIMARY KEY AUTOINCREMENT, datai VARCHAR(10), dataf VARCHAR(10), periodo INTEGER, sequencia LONG, horai VARCHAR(10), horaf VARCHAR(10), descricao VARCHAR(50), diaevento VARCHAR(10)); ");
            // Carrega os recursos string
            loadStrings();
            // Puts the table title back and restores the saved scroll row.
            refreshData();
            // Seta o tema
            applyTheme();
            // Empty hook called on each resume.
            getDataFromDataPartnerSite();
            // Sem usuario logado: abre a janela de Login uma unica vez
            if (autoTroca && FirebaseAuth.getInstance().f == null) {
                // Acerta a flag pra false
                autoTroca = false;
                // Salva as variaveis de preferencia do usuario
                savePreferences();
                // Envia a chamada pra janela de Login
                startActivity(new Intent(this, LoginActivity.class));
            }
            // Sync runs only when sincronizar is set; syncDatabases still applies its own ten-day
            // rule.
            if (sincronizar) {
                syncDatabases();
            }
            // Passa a data de hoje para referenciar os dias
            referenceDate = currentDateString();
            // Atualiza a view
            adapter.notifyDataSetChanged();
            // Processa depois que a tela ja foi carregada
            new Handler().postDelayed(new DelayedAction(this, 9), 200L);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle paramBundle) {
        // Writes the keys onRestoreInstanceState reads: the vacation range as dd/MM/yyyy,
        // vacationStartDate, first visible row, menu selection and visible date. A null
        // vacationStart or vacationEnd makes format() throw first, and then none of these keys is
        // saved.
        super.onSaveInstanceState(paramBundle);
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            String dataInicial = simpleDateFormat.format(vacationStart);
            String dataFinal = simpleDateFormat.format(vacationEnd);
            paramBundle.putString("DataInicialdasFerias", vacationStartDate);
            paramBundle.putString("DataInicialFerias", dataInicial);
            paramBundle.putString("DataFinalFerias", dataFinal);
            paramBundle.putInt("PrimeiroItemVisivelMemoria", firstVisibleItem);
            paramBundle.putInt("SeletordeMenu", menuSelection);
            paramBundle.putString("DataVisivelTela", visibleDate);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        // Saves settings and first-run flags, then closes the databases listed below; an exception
        // on one close skips the ones after it.
        super.onStop();
        try {
            saveAppState();
            // Fecha os databases
            databaseOperador.close();
            databaseTrocas.close();
            databaseNovasTrocas.close();
            databaseEventos.close();
            databaseFerias.close();
            databaseExibir.close();
            databaseFeriados.close();
            databaseAlarmes.close();
            databaseAlarmesTrocas.close();
            databaseHorasExtras.close();
            databaseAuxiliar.close();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    // Soma n dias a uma data no formato dd.MM.yy; em caso de erro devolve a data de hoje
    public final String shiftDate(int n, String paramString1) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
            // Lenient parsing: an out-of-range day such as 32 rolls into the next month instead of
            // failing.
            Date date = simpleDateFormat.parse(paramString1);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add carries into month and year: adding 5 to the 28th of a 30-day month
            // gives the 3rd of the next month, and a negative n moves back.
            calendar.add(Calendar.DATE, n);
            return simpleDateFormat.format(calendar.getTime());
        } catch (Exception localException) {
            localException.printStackTrace();
            return currentDateString();
        }
    }

    /**
     * Full rebuild: title and scroll row, then the rows from stored settings, then title text and
     * view, then a notify on the adapter that buildScheduleRows just created.
     */
    public final void refreshAll() {
        // refreshData's setSelection runs before the rebuild, so the scroll row that remains is
        // the one buildScheduleRows sets.
        refreshData();
        refreshTable();
        updateTitleText();
        refreshTitleView();
        adapter.notifyDataSetChanged();
    }

    /**
     * Like refreshAll without rebuilding rows: the TAB label is updated and the current adapter is
     * notified.
     */
    public final void refreshAllWithTabs() {
        refreshData();
        updateTabLabel();
        updateTitleText();
        refreshTitleView();
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the actions for the selected day, adding a swap, event, vacation or overtime or
     * showing the day, with currentDateText in the title; ItemClickHandler(0) takes the pick along
     * with the dialog.
     */
    public final void showThemePicker() {
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialog = layoutInflater.inflate(R.layout.itens_dia, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialog);
            ListView listView = (ListView) dialog.findViewById(R.id.listviewOpcoes);
            builder.setIcon(R.mipmap.ic_launcher);
            // Checa o idioma do telefone
            if (!languageTag.equalsIgnoreCase("pt-BR") && (columnCount == 1) || (columnCount == 3)) {
                // Carrega a data atual para ser convertida
                String dataConversao = currentDateText;
                // Converte para o formato mes/dia
                currentDateText = DateUtils.convertFormat(dataConversao, "dd/MM/yyyy", "MM/dd/yyyy");
                builder.setTitle(this.getResources().getString(R.string.ITENSDIA) + " " + currentDateText);
                // Volta para o formato dia/mes
                currentDateText = DateUtils.convertFormat(currentDateText, "MM/dd/yyyy", "dd/MM/yyyy");
            } else {
                builder.setTitle(this.getResources().getString(R.string.ITENSDIA) + " " + currentDateText);
            }
            builder.setNegativeButton(this.getResources().getString(R.string.Cancelar), new DialogButtonListener(26));
            // Five options in this order: swap, event, vacation, overtime and show day, each with
            // its icon.
            ThemeOption[] helperDialog = {new ThemeOption(R.drawable.ic_troca, this.getString(R.string.ADDTROCA)),
                    new ThemeOption(R.drawable.ic_evento, this.getString(R.string.ADDEVENTO)),
                    new ThemeOption(R.drawable.ic_ferias, this.getString(R.string.ADDFERIAS)),
                    new ThemeOption(R.drawable.ic_horaextra, this.getString(R.string.ADDHORAEXTRA)),
                    new ThemeOption(R.drawable.ic_exibir, this.getString(R.string.EXIBIRDIA))};
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.fundolista);
            linearLayout.setBackgroundColor(themeColors.corPrincipal);
            TextView mAlertTitle = (TextView) alertDialog.findViewById(alertDialog.getContext().getResources()
                    .getIdentifier("android:id/alertTitle", null, null));
            // Checa a selecao do tema
            if (theme == 5) {
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background_blue);
                mAlertTitle.setTextColor(themeColors.textoTitulo);
            } else {
                alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
                mAlertTitle.setTextColor(themeColors.corPrincipal);
            }
            // Layout, context and items are assigned again after construction.
            ThemedListAdapter listAdapter = new ThemedListAdapter(this, R.layout.itens_dia_row, helperDialog);
            listAdapter.layoutId = R.layout.itens_dia_row;
            listAdapter.context = this;
            listAdapter.items = helperDialog;
            listView.setAdapter(listAdapter);
            listView.setOnItemClickListener(new ItemClickHandler(0, this, alertDialog));
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    public final void applyTheme() {
        // Carrega o valor current da referencia
        int temaSelecionado = theme;
        // Aplica as cores na classe do tema
        themeColors.apply(temaSelecionado);
        // Ponteiro para o icone da toolbar
        View toolbarButton = (TextView) findViewById(R.id.TituloTela);
        ((LinearLayout) mConstraintB.findViewById(R.id.layoutBarra)).setBackgroundColor(themeColors.corPrincipal);
        // Theme 5 forces night mode (2) on API 29 and up, the others day mode (1). A theme number
        // outside 0 to 5 changes neither the mode nor the toolbar background.
        if (theme == 5) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(2);
            }
            toolbarButton.setBackgroundResource(R.drawable.toolbar_bg_dark);
        } else if (theme == 2) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            // setTheme here affects views inflated later; the views already shown get their colors
            // directly below.
            setTheme(R.style.AppThemeGreen);
            toolbarButton.setBackgroundResource(R.drawable.toolbar_bg_green);
        } else if (theme == 1) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            setTheme(R.style.AppThemeBlue);
            toolbarButton.setBackgroundResource(R.drawable.toolbar_bg_blue);
        } else if (theme == 0) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            setTheme(R.style.AppTheme);
            toolbarButton.setBackgroundResource(R.drawable.toolbar_bg);
        } else if (theme == 3) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            setTheme(R.style.AppTheme_Purple);
            toolbarButton.setBackgroundResource(R.drawable.toolbar_bg_purple);
        } else if (theme == 4) {
            if (Build.VERSION.SDK_INT >= 29) {
                getThemeDelegate().setNightMode(1);
            }
            // Theme 4 ends on AppThemeRed here, although the menu passed AppTheme before calling
            // this.
            setTheme(R.style.AppThemeRed);
            toolbarButton.setBackgroundResource(R.drawable.toolbar_bg);
        }
        AppBarLayout topView = (AppBarLayout) findViewById(R.id.appbar);
        topView.setBackgroundColor(themeColors.corPrincipal);
        RelativeLayout buttomButton = (RelativeLayout) findViewById(R.id.bottomBar);
        buttomButton.setBackgroundColor(themeColors.corPrincipal);
        // Barrinha de Cima com os cantos superiores arredondados
        LinearLayout dragView = (LinearLayout) findViewById(R.id.dragView);
        GradientDrawable gd = new GradientDrawable();
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so the
        // top corners are rounded by 60 px and the bottom ones stay square.
        gd.setCornerRadii(new float[]{60, 60, 60, 60, 0, 0, 0, 0});
        gd.setColor(themeColors.corPainel);  // Cor de preenchimento
        dragView.setBackground(gd);
        // Botao flutuante (Add)
        fab = (FloatingActionButton) findViewById(R.id.FloatButton);
        // Button tint and ripple come from the theme colors.
        fab.setBackgroundTintList(ColorStateList.valueOf(themeColors.corBotao));
        // Animacao
        fab.setRippleColor(themeColors.corCabecalho);
        // Barra title do top
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(themeColors.corPrincipal);
        toolbar.setTitleTextColor(themeColors.textoTitulo);
        // Ajusta a toolbar com o tamanho da barra de status do celular
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        LinearLayout tabelaLayout = (LinearLayout) findViewById(R.id.tabelaLayout);
        ViewGroup.MarginLayoutParams mlp2 = (ViewGroup.MarginLayoutParams) tabelaLayout.getLayoutParams();
        // From API 35 the window is edge-to-edge, so margins are set by hand: the table gets a
        // bottom gap under gesture navigation and the toolbar moves below the status bar.
        if (Build.VERSION.SDK_INT >= 35) {
            Context context = getApplicationContext();
            int barraNavegacao;
            try {
                // Navegacao por gestos: deixa uma folga para exibicao
                if (Settings.Secure.getInt(context.getContentResolver(), "navigation_mode") == 2) {
                    barraNavegacao = 20;
                } else {
                    barraNavegacao = 0;
                }
            } catch (Settings.SettingNotFoundException e) {
                barraNavegacao = 0;
            }
            // Converte de dp para pixel
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // A 0 dp top margin, so 0 px at any density.
            int topmargin = Math.round(0.0F * metrics.density);
            Display display2 = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics2 = new DisplayMetrics();
            display2.getMetrics(metrics2);
            // Example: at density 2.75 the 20 dp gesture gap becomes 55 px.
            mlp2.setMargins(0, topmargin, 0, Math.round(barraNavegacao * metrics2.density));
            tabelaLayout.setLayoutParams(mlp2);
            // The toolbar's top margin is the status bar height taken from the current window
            // insets.
            mlp.setMargins(0,
                    InsetsUtils.getTop(getWindowManager().getCurrentWindowMetrics().getWindowInsets()
                            .getInsets(WindowInsets.Type.statusBars())), 0, 0);
            toolbar.setLayoutParams(mlp);
        } else {
            // Below API 35 the window draws the status bar background in the theme's main color.
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(themeColors.corPrincipal);
        }
        // Labels da Tabela
        labelData = (TextView) findViewById(R.id.labelData);
        labelSemana = (TextView) findViewById(R.id.labelSemana);
        labelTm = (TextView) findViewById(R.id.labelTm);
        label2a = (TextView) findViewById(R.id.label2a);
        labelDia = (TextView) findViewById(R.id.labelDia);
        labelG1 = (TextView) findViewById(R.id.labelG1);
        labelG2 = (TextView) findViewById(R.id.labelG2);
        labelG3 = (TextView) findViewById(R.id.labelG3);
        // Seta a cor de background das labels
        labelData.setBackgroundColor(themeColors.corCabecalho);
        labelSemana.setBackgroundColor(themeColors.corCabecalho);
        labelTm.setBackgroundColor(themeColors.corCabecalho);
        label2a.setBackgroundColor(themeColors.corCabecalho);
        labelDia.setBackgroundColor(themeColors.corCabecalho);
        labelG1.setBackgroundColor(themeColors.corCabecalho);
        labelG2.setBackgroundColor(themeColors.corCabecalho);
        labelG3.setBackgroundColor(themeColors.corCabecalho);
        // Seta a cor da fonte das label
        labelData.setTextColor(themeColors.textoCabecalho);
        labelSemana.setTextColor(themeColors.textoCabecalho);
        labelTm.setTextColor(themeColors.textoCabecalho);
        label2a.setTextColor(themeColors.textoCabecalho);
        labelDia.setTextColor(themeColors.textoCabecalho);
        labelG1.setTextColor(themeColors.textoCabecalho);
        labelG2.setTextColor(themeColors.textoCabecalho);
        labelG3.setTextColor(themeColors.textoCabecalho);
        // Textos da barra de baixo (primeira linha na cor principal, segunda no painel) e do titulo
        for (TextView t : new TextView[]{txt10Days, txt20Days, txt60Days, txt90Days, txt365Days}) {
            // Bottom-bar period texts use the header text color; the next group uses the plain
            // text color.
            t.setTextColor(themeColors.textoCabecalho);
        }
        for (TextView t : new TextView[]{txtClients, txtCalendars, txtCategories, btnChooseUser, titleTextView}) {
            t.setTextColor(themeColors.textColor);
        }
        // Lista da Tabela
        mainListView = (ListView) findViewById(R.id.ListeviewPrincipaldoCompartilhamento);
        // The table's background areas take the background color.
        mainListView.setBackgroundColor(themeColors.corFundo);
        findViewById(R.id.fundoTabela).setBackgroundColor(themeColors.corFundo);
        LinearLayout layoutDescricao = (LinearLayout) findViewById(R.id.layoutDescricao);
        layoutDescricao.setBackgroundColor(themeColors.corFundo);
        LinearLayout layoutPartidor = (LinearLayout) findViewById(R.id.layoutPartidor);
        layoutPartidor.setBackgroundColor(themeColors.corFundo);
        // Atualiza a view
        this.adapter.notifyDataSetChanged();
    }

    // Monta as linhas da tabela de turnos e posiciona a lista no dia de referencia
    public final void buildScheduleRows() {
        try {
            // Corrige uma entrada errada nas preferencias
            if ((groupCount < shiftGroup) && (shiftGroup < 7)) {
                // Example: shiftGroup 6 on a four-team table becomes 4; 7, the name-only title
                // mode, is left alone.
                shiftGroup = groupCount;
            }
            // Recua 5 ciclos a partir da data base
            currentTableDate = shiftDate(dayDates.length * -5, currentTableDate);
            // Calcula os dias entre as datas
            int diasEntra2Datas = daysBetween(referenceDate, currentTableDate);
            // Alinha a data com o inicio de um ciclo
            data2 = shiftDate(diasEntra2Datas / dayDates.length * dayDates.length, currentTableDate);
            // Example: with a 7-day cycle and referenceDate 17 days after the moved-back start,
            // the line above adds 17 / 7 * 7 = 14 days, reaching the start of the cycle that holds
            // the reference; stepping 35 days back here leaves five whole cycles before it, and of
            // the ten built, four follow it. Moving currentTableDate by whole cycles keeps the
            // phase, so repeated builds align the same way.
            data2 = shiftDate(dayDates.length * -5, data2);
            // Starts one day early because each row advances the date before using it, so the
            // first row shows data2.
            dataTabela0 = shiftDate(-1, data2);
            rows = new ArrayList<>();
            int linha = 0;
            // Repete a Tabela 10 vezes
            for (int x = 0; x < 10; x++) {
                // Row y of every pass uses cycle day y, so a 7-day cycle gives 70 rows.
                for (int y = 0; y < dayDates.length; y++) {
                    int proximaLinha = linha + 1;
                    // A new map per row, with the keys Data, Dia and G1 to G6 that the adapter
                    // maps onto its views.
                    currentRow = new HashMap<>();
                    // This is grouped as (pt-BR and columnCount 1) or columnCount 2, so columnCount 2
                    // forces day/month for any language.
                    if (languageTag.equalsIgnoreCase("pt-BR") && (columnCount == 1) || (columnCount == 2)) {
                        // Day-first rows store the advanced dd.MM.yy date as it is.
                        dataTabela0 = shiftDate(1, dataTabela0);
                        currentRow.put("Data", dataTabela0);
                    } else {
                        // Exibe a data no formato mes/dia
                        dataTabela0 = shiftDate(1, dataTabela0);
                        // Only the displayed text is month/day. dataTabela0 goes back to dd.MM.yy
                        // on the next line, because shiftDate, dayOfWeek and the referenceDate
                        // compare all read that format.
                        dataTabela0 = DateUtils.convertFormat(dataTabela0, "dd.MM.yy", "MM.dd.yy");
                        // The row shows MM.dd.yy.
                        currentRow.put("Data", dataTabela0);
                        dataTabela0 = DateUtils.convertFormat(dataTabela0, "MM.dd.yy", "dd.MM.yy");
                    }
                    // Insercao do dia da semana do Array
                    int semana = dayOfWeek(dataTabela0);
                    // dayOfWeek returns 1 to 7, so subtracting 1 gives the array index 0 to 6.
                    currentRow.put("Dia", savedNames[semana - 1]);
                    // Example for table 74: a row 400 days after baseDate gives 400 / 364 = 1,
                    // odd, so the pairs are swapped; a row 200 days after gives 0 and keeps the
                    // normal order.
                    if (selectedIndex != 74) {
                        // Insercao dos turnos do Array
                        currentRow.put("G1", dayDates[y]);
                        currentRow.put("G2", dayCodes[y]);
                        currentRow.put("G3", group3Names[y]);
                        currentRow.put("G4", fourthColumnData[y]);
                        currentRow.put("G5", fifthColumnData[y]);
                        currentRow.put("G6", group6Names[y]);
                    } else if (daysBetween(dataTabela0, baseDate) / 364 % 2 == 0) {
                        // Tabela com rotacao anual: anos pares na ordem normal
                        currentRow.put("G1", dayDates[y]);
                        currentRow.put("G2", dayCodes[y]);
                        currentRow.put("G3", group3Names[y]);
                        currentRow.put("G4", fourthColumnData[y]);
                        currentRow.put("G5", fifthColumnData[y]);
                        currentRow.put("G6", group6Names[y]);
                    } else {
                        // Anos impares com os grupos 1/2 e 3/4 trocados
                        currentRow.put("G1", group3Names[y]);
                        currentRow.put("G2", fourthColumnData[y]);
                        currentRow.put("G3", dayDates[y]);
                        currentRow.put("G4", dayCodes[y]);
                        currentRow.put("G5", fifthColumnData[y]);
                        currentRow.put("G6", group6Names[y]);
                    }
                    // Adiciona a lista o HashMap da Tabela
                    rows.add(currentRow);
                    // Posiciona a lista alguns dias antes da data de referencia
                    if (dataTabela0.equalsIgnoreCase(referenceDate)) {
                        // Example: the reference date on row 30 gives indx 26. If no row matches,
                        // indx keeps its previous value.
                        indx = linha - 4;
                    }
                    linha = proximaLinha;
                }
            }
            // The endless scroll goes on before the first and after the last day built
            modifiedDate = data2;
            currentDate = dataTabela0;
            // A new adapter over the new rows replaces the old one on the list.
            adapter = new ShiftTableAdapter(this, getBaseContext(), rows, columnNames, columnIds);
            mainListView.setAdapter(adapter);
            // Scrolls so the reference day appears a few rows down the list.
            mainListView.setSelection(indx);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * Finds the holiday that falls on currentDateText for the country in countryCode and passes its
     * name to saveHoliday. In each country the first matching branch wins, so at most one name is
     * saved per call. The last two steps, converting currentDateText and calling savePreferences,
     * run even when either try block throws.
     */
    public final void computeHoliday() {
        try {
            @SuppressLint("SimpleDateFormat")
            final SimpleDateFormat simpleDateTFormat = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());

            // The day click has already put currentDateText day-first for every language. Only the
            // year is read from the result.
            final DateFormat format2 = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
            // Non-lenient parsing makes an invalid date such as 31.02 throw instead of rolling
            // over. The exception is only printed, and currentYear then keeps its previous value,
            // which is 0 on first use.
            format2.setLenient(false);
            // The four-digit year feeds the Easter computation below. With the default
            // "14.12.2015", currentYear becomes 2015.
            currentYear = Integer.parseInt((String) android.text.format.DateFormat.format("yyyy",  format2.parse(currentDateText)));
            } catch (Exception e1) { e1.printStackTrace(); } try {if (countryCode.equalsIgnoreCase("BR") || countryCode.equalsIgnoreCase("PT")) {
                // Easter Sunday of the year (Gregorian computus), built as day.month.year
                final int tyyy = currentYear; final int a = tyyy % 19; final int b = tyyy / 100; final int c = tyyy % 100;	final int d = b / 4;
                final int e = b % 4;				final int f = (b + 8) / 25; final int g = (b - f + 1) / 3; final int h = (19 * a + b - d - g + 15) % 30;
                final int i = c / 4;				final int k = c % 4;
                final int l = (32 + 2 * e + 2 * i - h - k) % 7;				final int m = (a + 11 * h + 22 * l) / 451;
                // dayO packs month and day: month is dayO / 31 and day is dayO % 31 + 1. Example:
                // dayO 126 gives month 4 and day 3. F3 is built without zero padding, and
                // shiftDate(0, ...) turns it into dd.MM.yy.
                final int dayO = h + l - (7 * m) + 114;				final int f3month = dayO/31;				final int f3day = (dayO % 31) + 1;
                final String F3 = "".concat(String.valueOf(f3day)).concat(".").concat(String.valueOf(f3month)).concat(".").concat(String.valueOf(currentYear));
                // Offsets from Easter Sunday: -48 and -47 are the Carnival Monday and Tuesday, -46
                // Ash Wednesday, -2 Good Friday and +60 Corpus Christi.
                final String dateStringF3 = shiftDate(0, F3);final String dateStringF2 = shiftDate(-47, F3);final String dateStringF1 = shiftDate(-48, F3);
                final String dateStringF3Sunday = shiftDate(-46, F3);final String dateStringCorpus = shiftDate(60, F3);final String dateStringGoodFriday = shiftDate(-2, F3);

                // Brazil tests the Easter-based days first, then the fixed ones, with Ash
                // Wednesday last; the first match is saved.
                if (countryCode.equalsIgnoreCase("BR")) {
                    // holidayDate builds each fixed date from a "dd.MM." prefix, so these
                    // comparisons match the same string form as currentDateText.
                    final String confrapHoly = holidayDate("01.01."); final String tiraHoly = holidayDate("21.04."); final String maiHoly = holidayDate("01.05.");
                    final String indpHoly = holidayDate("07.09."); final String aparHoly = holidayDate("12.10."); final String deadHoly = holidayDate("02.11.");
                    final String prolRHoly = holidayDate("15.11."); final String ChrisHoly = holidayDate("25.12."); final String BlackHoly = holidayDate("20.11.");

                    if (dateStringF3.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Domingo de P\u00E1scoa");
                    } else if (dateStringF2.equalsIgnoreCase(currentDateText) || dateStringF1.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Carnaval");
                    } else if (dateStringCorpus.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Corpus Christi");
                    } else if (dateStringGoodFriday.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Sexta-feira da Paix\u00E3o");
                    } else if (confrapHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Ano Novo");
                    } else if (tiraHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Tiradentes");
                    } else if (maiHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Dia do Trabalho");
                    } else if (indpHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Independ\u00eancia do Brasil");
                    } else if (aparHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Nossa Senhora Aparecida");
                    } else if (deadHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Finados");
                    } else if (prolRHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Proclama\u00E7\u00E3o da Rep\u00FAblica");
                    } else if (ChrisHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Natal");
                    } else if (BlackHoly.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Dia da Consci\u00EAncia Negra");
                    } else if (dateStringF3Sunday.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Quarta-feira de Cinzas");
                    }
                } else if (countryCode.equalsIgnoreCase("PT")) {
                    // Portugal counts only the day at -47 as Carnival and doesn't check Ash
                    // Wednesday.
                    final String confrapHoly = holidayDate("01.01."); final String libertyHoly = holidayDate("25.04."); final String maiHoly = holidayDate("01.05.");final String fiestnHoly = holidayDate("10.06.");
                    final String ASSUMPTHoly = holidayDate("15.08."); final String paHoly = holidayDate("05.10."); final String niversHoly = holidayDate("01.11.");
                    final String INDPHOLY = holidayDate("01.12.");final String nHoly = holidayDate("08.12.");final String ChrisHoly = holidayDate("25.12.");
                    if (dateStringF3.equalsIgnoreCase(currentDateText)) {saveHoliday("P\u00e1scoa");}
                    else if (dateStringF2.equalsIgnoreCase(currentDateText)) {saveHoliday("Carnaval");}
                    else if (dateStringCorpus.equalsIgnoreCase(currentDateText)) {saveHoliday("Corpo de Deus");}
                    else if (dateStringGoodFriday.equalsIgnoreCase(currentDateText)) {saveHoliday("Sexta-feira Santa");}
                    else if (confrapHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("Ano Novo");}
                    else if (libertyHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("Dia da Liberdade");}
                    else if (maiHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("Dia do Trabalhador");}
                    else if (fiestnHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("Dia de Portugal, de Cam\u00f5es e das Comunidades Portuguesas");}
                    else if (ASSUMPTHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("Assun\u00e7\u00e3o de Nossa Senhora");}
                    else if (paHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("Implanta\u00e7\u00e3o da Rep\u00fablica");}
                    else if (niversHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("Todos os Santos");}
                    else if (nHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("Imaculada Concei\u00e7\u00e3o");}
                    else if (INDPHOLY.equalsIgnoreCase(currentDateText)) {saveHoliday("Restaura\u00e7\u00e3o da Independ\u00eancia");}
                    else if (ChrisHoly.equalsIgnoreCase(currentDateText)) {	saveHoliday("Natal");}}
            } else if (countryCode.equalsIgnoreCase("US")) {
                // The US and the countries checked after it use fixed days only; none of them
                // computes Easter-based days.
                final String UsHo = holidayDate("01.01."); final String InYay = holidayDate("04.07."); final String gardens = holidayDate("05.09.");
                final String BirthHoliday = holidayDate("24.11."); final String waveHoliday = holidayDate("25.12.");
                if (UsHo.equalsIgnoreCase(currentDateText)) {saveHoliday("New Year's Day");}
                else if (InYay.equalsIgnoreCase(currentDateText)) {saveHoliday("Independence Day");}
                else if (gardens.equalsIgnoreCase(currentDateText)) {saveHoliday("Labor Day");} else if (BirthHoliday.equalsIgnoreCase(currentDateText)) {
                saveHoliday("Thanksgiving");
            } else if (waveHoliday.equalsIgnoreCase(currentDateText)) {	saveHoliday("Christmas Day");} }
            else if (countryCode.equalsIgnoreCase("DE")) {
                final String confrapHoly = holidayDate("01.01."); final String caramelos = holidayDate("06.01.");	final String curried = holidayDate("01.05.");
                final String ayTag = holidayDate("03.10.");	final String alleHeilige = holidayDate("01.11.");
                final String weihtag = holidayDate("25.12."); final String zwetun = holidayDate("26.12.");
                if (confrapHoly.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Neujahrstag");}
                else if (caramelos.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Heilige Drei K\u00f6nige");
                }
                else if (curried.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Tag der Arbeit");
                }
                else if (ayTag.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Tag der Deutschen Einheit");
                }
                else if (alleHeilige.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Allerheiligen");
                } else if (weihtag.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Weihnachtstag");
                } else if (zwetun.equalsIgnoreCase(currentDateText)) {	saveHoliday("Zweiter Weihnachtsfeiertag");} }
            else if (countryCode.equalsIgnoreCase("IT")) {
                final String confrapHoly = holidayDate("01.01.");
                final String caramelos = holidayDate("06.01.");
                final String liberation = holidayDate("25.04.");
                final String curried = holidayDate("01.05.");
                final String festality = holidayDate("02.06.");
                final String medash = holidayDate("15.08.");
                final String alleHeilige = holidayDate("01.11.");
                final String imacollate = holidayDate("08.12.");
                final String weihtag = holidayDate("25.12.");
                final String zwetun = holidayDate("26.12.");

                if (confrapHoly.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Capodanno");
                }
                else if (caramelos.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Epifania");
                }
                else if (liberation.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Anniversario della Liberazione");
                }
                else if (curried.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Festa del Lavoro (Festa dei Lavoratori)");
                }
                else if (festality.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Festa della Repubblica");
                }
                else if (medash.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Ferragosto and Assunzione");
                }
                else if (alleHeilige.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Tutti i santi (Ognissanti)");
                } else if (imacollate.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Immacolata Concezione");
                } else if (weihtag.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Natale");
                } else if (zwetun.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Santo Stefano");
                }
            }
            else if (countryCode.equalsIgnoreCase("RU")) {
                // Russia checks the first eight days of the year one by one, then fixed days
                // through the year.
                final String confrapHoly = holidayDate("01.01.");
                final String caramelos = holidayDate("02.01.");
                final String liberation = holidayDate("03.01.");
                final String curried = holidayDate("04.01.");
                final String festality = holidayDate("05.01.");
                final String medash = holidayDate("06.01.");
                final String alleHeilige = holidayDate("07.01.");
                final String imacollate = holidayDate("08.01.");
                final String weihtag = holidayDate("23.02.");
                final String zwetun = holidayDate("08.03.");
                final String radio = holidayDate("01.05.");
                final String awL = holidayDate("09.05.");
                final String medal = holidayDate("12.06.");
                final String yedinstvo = holidayDate("04.11.");

                if (confrapHoly.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u041D\u043E\u0432\u044B\u0439 \u0433\u043E\u0434");
                }
                else if (caramelos.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
                }
                else if (liberation.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
                }
                else if (curried.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
                }
                else if (festality.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
                }
                else if (medash.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u041D\u043E\u0432\u043E\u0433\u043E\u0434\u043D\u0438\u0435 \u043A\u0430\u043D\u0438\u043A\u0443\u043B\u044B");
                }
                else if (alleHeilige.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u0420\u043E\u0436\u0434\u0435\u0441\u0442\u0432\u043E \u0425\u0440\u0438\u0441\u0442\u043E\u0432\u043E");
                }
                else if (imacollate.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u041F\u0440\u0430\u0437\u0434\u043D\u0438\u043A");
                }
                else if (weihtag.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u0414\u0435\u043D\u044C \u0437\u0430\u0449\u0438\u0442\u043D\u0438\u043A\u0430 \u041E\u0442\u0435\u0447\u0435\u0441\u0442\u0432\u0430");
                }
                else if (zwetun.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u0412\u043E\u0441\u044C\u043C\u043E\u0435 \u043C\u0430\u0440\u0442\u0430");
                }
                else if (radio.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u041F\u0440\u0430\u0437\u0434\u043D\u0438\u043A \u0412\u0435\u0441\u043D\u044B \u0438 \u0422\u0440\u0443\u0434\u0430");
                }
                else if (awL.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u0414\u0435\u043D\u044C \u041F\u043E\u0431\u0435\u0434\u044B");
                }
                else if (medal.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u0414\u0435\u043D\u044C \u0420\u043E\u0441\u0441\u0438\u0438");
                }
                else if (yedinstvo.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("\u0414\u0435\u043D\u044C \u043D\u0430\u0440\u043E\u0434\u043D\u043E\u0433\u043E \u0435\u0434\u0438\u043D\u0441\u0442\u0432\u0430");
                }
            }
            else if (countryCode.equalsIgnoreCase("IN")) {
                final String recHoliday = holidayDate("26.01.");
                final String confrapHoly = holidayDate("01.01.");
                final String groovyDay = holidayDate("15.08.");
                final String jay = holidayDate("02.10.");
                final String christmasEve = holidayDate("24.12.");
                final String ChrisHoly = holidayDate("25.12.");

                if (recHoliday.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Republic Day");
                }
                else if (confrapHoly.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("New Year's Day");
                }
                else if (groovyDay.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Independence Day");
                }
                else if (jay.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Mahatma Gandhi Jayanti");
                }
                else if (christmasEve.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Christmas Eve");
                }
                else if (ChrisHoly.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Christmas");
                }
            }
            else if (countryCode.equalsIgnoreCase("KR")) {
                final String confrapHoly = holidayDate("01.01.");
                final String caramelos = holidayDate("01.03.");
                final String curried = holidayDate("05.05.");
                final String festality = holidayDate("06.06.");
                final String medash = holidayDate("15.08.");
                final String alleHeilige = holidayDate("03.10.");
                final String nineEleven = holidayDate("09.10.");
                final String weihtag = holidayDate("25.12.");

                if (confrapHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("\uC2E0\uC815 Sinjeong");}
                else if (caramelos.equalsIgnoreCase(currentDateText)) {saveHoliday("\uC0BC\uC77C\uC808 Samiljeol");}
                else if (curried.equalsIgnoreCase(currentDateText)) {saveHoliday("\uC5B4\uB9B0\uC774\uB0A0 Eorininal");	}
                else if (festality.equalsIgnoreCase(currentDateText)) {saveHoliday("\uD604\uCDA9\uC77C Hyeonchung-il");	}
                else if (medash.equalsIgnoreCase(currentDateText)) {saveHoliday("\uAD11\uBCF5\uC808 Gwangbokjeol");}
                else if (alleHeilige.equalsIgnoreCase(currentDateText)) {saveHoliday("\uAC1C\uCC9C\uC808 Gaecheonjeol");	}
                else if (nineEleven.equalsIgnoreCase(currentDateText)) {saveHoliday("\uD55C\uAE00\uB0A0 Hangeulnal");}
                else if (weihtag.equalsIgnoreCase(currentDateText)) {saveHoliday("\uC131\uD0C4\uC808 Seongtanjeol");}
            }
            else if (countryCode.equalsIgnoreCase("AT")) {
                final String confrapHoly = holidayDate("01.01.");
                final String caramelos = holidayDate("06.01.");
                final String curried = holidayDate("01.05.");
                final String maria = holidayDate("15.08.");
                final String alleHeilige = holidayDate("26.10.");
                final String novHoly = holidayDate("01.11.");
                final String marconi = holidayDate("08.12.");
                final String weihtag = holidayDate("25.12.");
                final String zwetun = holidayDate("26.12.");

                if (confrapHoly.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Neujahr");
                }
                else if (caramelos.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Heilige Drei K\u00f6nige");
                }
                else if (curried.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Staatsfeiertag");
                }
                else if (maria.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Mari\u00e4 Himmelfahrt");
                }
                else if (alleHeilige.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Nationalfeiertag");
                }
                else if (novHoly.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Allerheiligen");
                }
                else if (marconi.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Mari\u00e4 Empf\u00e4ngnis");
                }
                else if (weihtag.equalsIgnoreCase(currentDateText)) {
                    saveHoliday("Weihnachten");
                }
                else if (zwetun.equalsIgnoreCase(currentDateText)) {
                        saveHoliday("Stephanstag");
                }
            }
            else if (countryCode.equalsIgnoreCase("CL")) {
                final String confrapHoly = holidayDate("01.01.");
                final String curried = holidayDate("01.05.");
                final String PRIDAY = holidayDate("21.05.");
                final String carmen = holidayDate("16.07.");
                final String maria = holidayDate("15.08.");
                final String alleHeilige = holidayDate("18.09.");
                final String radio = holidayDate("19.09.");
                final String novHoly = holidayDate("01.11.");
                final String marconi = holidayDate("08.12.");
                final String weihtag = holidayDate("25.12.");
                if (confrapHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("A\u00F1o Nuevo");}
                else if (curried.equalsIgnoreCase(currentDateText)) {saveHoliday("D\u00EDa del Trabajo");}
                else if (PRIDAY.equalsIgnoreCase(currentDateText)) {saveHoliday("D\u00EDa de las Glorias Navales");}
                else if (carmen.equalsIgnoreCase(currentDateText)) {saveHoliday("D\u00EDa de la Virgen del Carmen");}
                else if (maria.equalsIgnoreCase(currentDateText)) {saveHoliday("Asunci\u00F3n de la Virgen");}
                else if (alleHeilige.equalsIgnoreCase(currentDateText)) {saveHoliday("Independencia Nacional");}
                else if (radio.equalsIgnoreCase(currentDateText)) {saveHoliday("D\u00EDa de las Glorias del Ej\u00E9rcito");}
                else if (novHoly.equalsIgnoreCase(currentDateText)) {saveHoliday("D\u00EDa de Todos los Santos");}
                else if (marconi.equalsIgnoreCase(currentDateText)) {saveHoliday("Inmaculada Concepci\u00F3n");}
                else if (weihtag.equalsIgnoreCase(currentDateText)) {saveHoliday("Navidad");} } } catch (Exception e) { e.printStackTrace(); } currentDateText = convertDateFormat(currentDateText);
        // Saves the state, including the rewritten currentDateText, whether or not a holiday was
        // found.
        savePreferences(); }

        /**
         * Parse the current date; if it lies between vacationStart and vacationEnd use the default
         * date, otherwise fall back to 01/01/2005
         */
    public final void validateDate() {
        try {
                    /* Convert the string to date and compare */
            final String coreDate = convertDateFormat(currentDateText);
            // convertDateFormat turns dd.MM.yy or dd.MM.yyyy into dd/MM/yyyy and returns a string
            // already in dd/MM/yyyy unchanged, so either form left by computeHoliday parses here.
            final DateFormat format3 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            // Non-lenient parsing makes an impossible date throw. If the parse fails, current and
            // vacationStartDate both stay unchanged, because current is assigned only after parse
            // succeeds.
            format3.setLenient(false);
            final Date date2 = format3.parse(coreDate);
            current = date2;
                // Both ends are inclusive: a date equal to vacationStart or to vacationEnd counts as
                // inside the range. vacationStart and vacationEnd must be set before this call.
                if (!current.after(vacationEnd) && !current.before(vacationStart)) {
                    // Example: with a range from the 1st to the 10th of a month, the 10th counts
                    // as inside and gets defaultDate, while the 11th gets the fixed value.
                    this.vacationStartDate = this.defaultDate;

                } else {
                    this.vacationStartDate = "01/01/2005";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Starts the ads SDK once per process, then puts a fresh adaptive banner, as wide as the
     * container, into adContainer and loads an ad.
     */
    public final void setupAdBanner() {
        adContainer = findViewById(R.id.adContainer);

        // Start the ads SDK only once: skip when it is already starting or started.
        AdsInitializer initializer = AdsInitializer.getInstance();
        boolean shouldInitialize = false;
        // The check and the flag are set under stateLock, so two callers can't both start
        // initialization.
        synchronized (initializer.stateLock) {
            if (!initializer.isInitializing && !initializer.isInitialized) {
                initializer.isInitializing = true;
                shouldInitialize = true;
            }
        }
        // Only the caller that set isInitializing runs the setup below.
        if (shouldInitialize) {
            synchronized (initializer.settingManagerLock) {
                try {
                    initializer.createSettingManager(this);
                    SettingsService settingManager = initializer.settingManager;
                    if (settingManager != null) {
                        settingManager.registerCallback(new SettingsCallback(initializer));
                        initializer.settingManager.setAdapterCreator(new zzbum());
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                zzbie.zza(this);
                // SDK flags decide whether initialization runs on a background thread, on the
                // default executor or on this thread.
                if ((Boolean) zzbkc.zza.zze()
                        && (Boolean) AdsConfigHolder.instance.flags.zzd(zzbie.zzmA)) {
                    AdLog.debug("Initializing on bg thread");
                    AdExecutors.backgroundExecutor.execute(new InitRunnable(initializer, 1));
                } else if ((Boolean) zzbkc.zzb.zze()
                        && (Boolean) AdsConfigHolder.instance.flags.zzd(zzbie.zzmA)) {
                    AdExecutors.defaultExecutor.execute(new InitRunnable(initializer, 0));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    initializer.startInitialization();
                }
                // Loaders for the interstitial, rewarded and app-open formats are created with
                // this activity.
                initializer.interstitialLoader = new AdFormatLoader(this, AdFormat.INTERSTITIAL);
                initializer.rewardedLoader = new AdFormatLoader(this, AdFormat.REWARDED);
                initializer.appOpenLoader = new AdFormatLoader(this, AdFormat.APP_OPEN_AD);
            }
        }

        try {
            // A previous banner is taken out and destroyed first, so repeated calls keep a single
            // banner in the container.
            if (adHolder != null) {
                adContainer.removeView(adHolder);
                adHolder.destroy();
            }
            adHolder = new AdBannerView(this);

            adHolder.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            AdSize adSize;
            try {
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics dm = new DisplayMetrics();
                display.getMetrics(dm);
                float density = dm.density;
                float adWidthPixels = adContainer.getWidth();
                // Before layout the container reports a width of 0, so the screen width is used
                // instead.
                if (adWidthPixels == 0) {
                    adWidthPixels = dm.widthPixels;
                }
                // Width in dp: pixels divided by density, truncated by the cast. Example: 1080 px
                // at density 2.625 gives 411.
                adWidth = (int) (adWidthPixels / density);
                adSize = AdSize.adaptiveBanner(this, adWidth);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed measurement reuses the last adWidth, which is 0 before any success.
                adSize = AdSize.adaptiveBanner(this, adWidth);
            }

            adHolder.setAdSize(adSize);
            // Clears child views before the banner is attached.
            adHolder.removeAllViews();
            adContainer.addView(adHolder);
            AdRequestConfig config = new AdRequestConfig(0);
            AdRequest adRequest = new AdRequest(config);
            adHolder.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Settings dialog for moving the table's start date: it shows the table name, shiftedDays in
     * an edit field and the direction choice. radioButton3 stands for columnMode 1 (later),
     * radioButton4 for 2 (earlier) and radioButton2 for 3 (no shift); DialogButtonListener2
     * handles saving.
     */
    public final void showSettingsDialog() {
        final ThemeColors color = themeColors;

        try {
            final View customLayout = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_dialog, null, false);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setView(customLayout);

            builder.setPositiveButton(getResources().getString(R.string.save),
                    new DialogButtonListener(4));
            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    new DialogButtonListener(5));

            TextView modeText = customLayout.findViewById(R.id.textRepair);
            final EditText editDays = customLayout.findViewById(R.id.editShift);
            RadioButton modeFull = customLayout.findViewById(R.id.radioButton3);
            RadioButton mode222 = customLayout.findViewById(R.id.radioButton4);
            RadioButton mode11 = customLayout.findViewById(R.id.radioButton2);
            RadioGroup columnRadioGroup = customLayout.findViewById(R.id.radioGroup);
            // Refreshes repairLabel for the header line; it also saves preferences.
            updateTitleText();
            modeText.setText((getResources().getString(R.string.repair)) + ": " + repairLabel);

            editDays.setText(String.valueOf(shiftedDays));

            // Places the cursor after the number.
            editDays.setSelection(editDays.getText().length());

            // Attached before check(), so RadioGroupListener also sees the initial selection; it
            // receives the days field.
            columnRadioGroup.setOnCheckedChangeListener(new RadioGroupListener(this, editDays));

            if (columnMode == 1) {
                columnRadioGroup.check(R.id.radioButton3);
            } else if (columnMode == 2) {
                columnRadioGroup.check(R.id.radioButton4);
            } else if (columnMode == 3) {
                columnRadioGroup.check(R.id.radioButton2);
            } else {
                // An unknown mode shows the no-shift option with 0 days.
                columnRadioGroup.check(R.id.radioButton2);
                editDays.setText("0");
                editDays.setSelection(editDays.getText().length());
            }

            builder.setIcon(R.mipmap.ic_launcher);

            builder.setTitle(getResources().getString(R.string.settings));

            final AlertDialog dialog = builder.create();

            dialog.show();
            final LinearLayout parentLayout = (LinearLayout) customLayout.findViewById(R.id.linearG);

            // Panel and title use the accent color, and alt for the title under theme 5.
            parentLayout.setBackgroundColor(color.accent);

            final TextView alertTitle = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));

            if (theme == 5) {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.roundrect1);
                alertTitle.setTextColor(color.alt);
            } else {
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.roundrect);
                alertTitle.setTextColor(color.accent);
            }

            Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // Overriding the positive button's click listener after show() replaces the builder's
            // listener, so the dialog no longer closes by itself on save; DialogButtonListener2
            // receives the dialog to handle that.
            okButton.setOnClickListener(new DialogButtonListener2(this, editDays, dialog, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back on the main table, as the older screens' AlterarTituloRetorno and MantemSelecaoAtual:
     * puts the table's own title back and keeps the list on the row that was first visible.
     */
    public final void refreshData() {
        updateTitle();
        // firstVisibleItem is the row saved in the instance state, 1 until changed.
        mainListView.setSelection(firstVisibleItem);
    }

    /**
     * Shows titleCharSequence in the title view; screens set it first.
     */
    public final void refreshTitleView() {
        titleTextView.setText(titleCharSequence);
    }

    /**
     * Rebuilds the main table from the saved settings: the selected table's start date and group
     * columns, the header columns for its group count, then its rows around referenceDate.
     */
    public final void refreshTable() {
        // Order matters: loadSchedule reads selectedIndex and subTable set by loadPreferences and
        // may replace its columns and groupCount; updateColumnVisibility then uses the final
        // groupCount and buildScheduleRows the final columns.
        loadPreferences();
        loadSchedule();
        updateColumnVisibility();
        buildScheduleRows();
    }

    /**
     * Keeps the vacation found around the chosen date and redraws the table there.
     */
    public final void updateVacationInfo() {
        // Saves first so the stored settings match the fields the rebuild uses.
        savePreferences();
        buildScheduleRows();
    }

    /**
     * Reads the four shift start times that showShiftDialog shows.
     */
    public final void loadShiftTimes() {
        // Same keys and defaults as loadPreferences, without touching any other field.
        SharedPreferences prefs = getSharedPreferences("TabeladeTurno", MODE_PRIVATE);
        firstShiftTime = prefs.getString("PrimeiroTurnoHora", "00:00");
        secondShiftTime = prefs.getString("SegundoTurnoHora", "06:00");
        thirdShiftTime = prefs.getString("TerceiroTurnoHora", "12:00");
        fourthShiftTime = prefs.getString("QuartoTurnoHora", "18:00");
    }

    /**
     * Loads the data kept in "TabeladeTurnoIni" (the first-run flags) and "TabeladeTurno" before
     * the first build, whose title update saves the settings.
     */
    public final void initData() {
        loadFirstRunFlags();
        loadPreferences();
    }

    /**
     * Loads the weekday names of the "Dia" column in the current language, Sunday first, so that
     * dayOfWeek - 1 indexes them, and the lists of the two pickers.
     */
    public final void loadStrings() {
        savedNames = new String[]{getString(R.string.dom), getString(R.string.seg), getString(R.string.ter),
                getString(R.string.qua), getString(R.string.qui), getString(R.string.sex),
                getString(R.string.sab)};
        // Table picker: one name per table index 0 to 726, the indexes loadPreferences dates
        // (24 is the custom table, whose own name updateTitleText shows)
        groupNames = new String[727];
        for (int i = 0; i < groupNames.length; i++) {
            // Entry i reads the repair string followed by i; index 24 is replaced below.
            groupNames[i] = getString(R.string.repair) + " " + i;
        }
        // govNames, built next, keeps the first groupCount labels, at most six; a groupCount of 0
        // gives an empty group picker.
        groupNames[24] = getString(R.string.TABELAPERSONALIZADA);
        // Group picker: the labels of the current table's groups
        govNames = Arrays.copyOf(new String[]{firstLabel, group2Key, group3Key, fourthLabel, fifthLabel,
                group6Key}, Math.min(groupCount, 6));
    }

    /**
     * Applies the loaded custom slot's group count to the header columns.
     */
    public final void applyCustomTableSettings() {
        updateColumnVisibility();
    }

    /**
     * Saves the settings and the first-run flags.
     */
    public final void saveAppState() {
        // Settings first, then flags; onStop calls this before closing the databases.
        savePreferences();
        saveFirstRunFlags();
    }

    /**
     * No partner site or its data is named anywhere in the project, so there is nothing to fetch.
     */
    public final void getDataFromDataPartnerSite() {
    }

    /**
     * Runs the drawer item's job and closes the drawer; any other item goes to the options menu.
     * A restore brings down each file that syncDatabases uploads; the settings file comes last
     * and its listener restarts the app on the restored data.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_turnos) {
            showShiftDialog();
        } else if (id == R.id.nav_backup) {
            // syncDatabases reads the upload request back from the first-run flags.
            debugMode = true;
            // Saved before syncDatabases because its loadFirstRunFlags would otherwise read back
            // the stored false.
            saveFirstRunFlags();
            syncDatabases();
        } else if (id == R.id.nav_restore) {
            // operador.db has its own download call; the loop covers the other ten databases.
            downloadOperatorDb();
            for (String dbName : new String[]{"trocas.db", "ntrocas.db", "eventos.db", "ferias.db", "nomeferias.db",
                    "exibir.db", "feriados.db", "alarmes.db", "alarmestrocas.db", "horasextras.db"}) {
                downloadBackup(dbName, true);
            }
            downloadBackup("TabeladeTurno.xml", false);
        } else if (id == R.id.nav_email) {
            sendBackupByEmail();
        } else if (id == R.id.nav_privacidade) {
            startActivity(new Intent(this, PoliticaPrivacidade.class));
        } else {
            // Items not handled here go to onOptionsItemSelected, whose result is returned without
            // closing the drawer.
            return onOptionsItemSelected(item);
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
        return true;
    }
}
