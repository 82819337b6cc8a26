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
import unnamed.ToolbarLayoutParams;
import unnamed.FirebaseUserData;
import unnamed.RadioCheckListener;
import unnamed.DialogClickListener;
import unnamed.CoordinatorParams;

public class MainActivity extends BaseActivity implements ItemSelectionListener, ActivityCallbacks {
    /**
     * Static, so the selected group is shared across every instance of this activity and outlives
     * any one of them. It starts at 1, which selects G1.
     */
    public static int shiftGroup = 1;
    public static int selectedPosition;
    public static ArrayList listItems;
    public static ArrayList filteredItems;
    public static String[] savedNames;

    public FloatingActionButton fab;
    public TextView titleView;
    public TextView columnHeader1, columnHeader2, columnHeader3, columnHeader4, columnHeader5, columnHeader6, columnHeader7, columnHeader8, columnHeader9;
    public Toolbar toolbar;
    public int theme = 0;
    public final int pageSize = 20;
    public String firstTitle = "Tabela 1";
    public String secondTitle = "Tabela 2";
    public String tabLabelG1 = "Tabela 3";
    public String tabLabelG2 = "Tabela 4";
    public String tabLabelG3 = "Tabela 5";
    public String tabLabelG4 = "Tabela 6";
    public String tabLabelG5 = "Tabela 7";
    public String repairLabel = "REPAR";
    public String firstLabel = "G1";
    public String group2Key = "G2";
    public String group3Key = "G3";
    public String fourthLabel = "G4";
    public String fifthLabel = "G5";
    public String group6Key = "G6";
    public int groupCount = 6;
    public int periodLength = 35;
    public String tableName = "CUSTOM";
    public long lastDriveBackup = 1000L;
    public boolean dateClickEnabled = true;
    public boolean alarmsEnabled = false;
    public boolean tableDialogEnabled = false;
    public boolean menuRunning = false;
    public boolean alarmsRunning = false;
    public boolean clickRunning = false;
    public int alarmMode = 1;
    public int subTable = 1;
    public int tableCount = 1;
    public int tableNumber = 1;
    public int startOffset = 0;
    public int columnCount = 1;
    public int shiftedDays = 0;
    public int pendingCount = 0;
    public int columnMode = 3;
    public int errorCount = 0;
    public int savedPosition = 0;
    public int savedOffset = 0;

    public String filterText = "";
    public String firstShift = "";
    public String secondShift = "";
    public String thirdShift = "";
    public String fourthShift = "";
    public String currentGroupKey = "G1";

    public int firstVisibleItem_last = 1, firstVisibleItem2 = 0, rowOffset = 0;

    /**
     * These arrays are sized when the instance is created, using the periodLength initializer
     * above (35). Changing periodLength later does not resize them.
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
    public boolean alarmEnabled = false;
    public String countryCode = "BR";
    public String languageTag = "pt-BR";

    public String selectedDate_last = "01/01/2005";
    public int customTable = 0;
    public int customTableSelected_last = 1;
    public int currentYear = 0;
    public boolean autoRefresh = true, isListUpdated = false, firstUpdate = true;

    public int posSearch = 0;
    public int baseYear = 2015;
    public int startMonth = 1, startDay = 1;
    public int fontSize = 10;
    public final DateUtils dateConverter = new DateUtils(3);
    public final ThemeColors themeColors = new ThemeColors();
    public String currentTableDate = "14.12.15";
    public String installDate = "14.12.15";
    public String referenceDate = "14.12.15";
    public String modifiedDate = "14.12.15";
    public String currentDate = "14.12.15";
    public String currentDateText = "14.12.2015";
    public String vacationStartDate = "01/01/2005";
    public String clickedDate = "01/01/2005";
    public String defaultDate = "01/01/2005";
    public String[] days;
    public String[] labels;

    // Column names used as keys for the ListView rows
    public final String[] columnNames = {"Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6"};
    public final int[] columnIds = {R.id.date_item, R.id.day_item, R.id.slot1_item, R.id.slot2_item, R.id.slot3_item, R.id.slot4_item, R.id.slot5_item, R.id.slot6_item};

    // This is an ArrayList of HashMaps ("rows").
    public ArrayList rows;

    // This is a HashMap that contains one row's worth of data.
    public HashMap currentRow;

    public ShiftTableAdapter adapter;
    public ListView mainListView;
    /**
     * -1 means no row is selected.
     */
    public int selectedIndex2 = -1;

    public ListView dialogListView;

    public Cursor cursor1, cursor2, cursor3, cursor4;
    public SQLiteDatabase database1, database2, database3, database4, database5, database6, database7, database8, database9, database10, database11, database12;
    public DbHelper dbHelper;

    public TextView titleLabel, subtitleLabel;
    public LinearLayout bottomLayout;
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

    public FrameLayout adContainer;
    public AppBarLayout appBarLayout;
    public int adWidth;
    public EditText editText;
    public AlarmManager alarmManager;

    public ProgressDialog progressDialog;

    public Date vacationStart = null, vacationEnd = null;
    public Date currentDateValue = null;

    public AdHolder adHolder;
    public ConsentManager consentManager;
    public CharSequence titleCharSequence = "REPAR";
    public final FragmentRegistry fragmentRegistry = getFragmentRegistry();

    public TextView headerView;

    public TextView labelDia;
    public TextView labelG1;
    public TextView labelG2;
    public TextView labelG3;
    public TextView labelG4;

    public String[] dayLabels;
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
    public boolean debugMode = false;

    public static int selectedIndex;
    public final FragmentManager fragmentManager = getSupportFragmentManager();

    public TextView hiddenActionView;

    /**
     * Converts "dd.MM.yy" to "dd/MM/yyyy". For example, "14.12.15" becomes "14/12/2015".
     * SimpleDateFormat reads a two-digit year as lying within 80 years before and 20 years after
     * the present.
     */
    public static String convertDateFormat(String date) {
        try {
            final String PATTERN = "dd.MM.yy";
            SimpleDateFormat sdf = new SimpleDateFormat(PATTERN, Locale.getDefault());
            // With non-lenient parsing, dates such as "32.01.15" throw instead of rolling into the
            // next month, so such input comes back unchanged from the catch.
            sdf.setLenient(false);
            Date d = sdf.parse(date);

            final String PATTERN_NEW = "dd/MM/yyyy";
            return (String) android.text.format.DateFormat.format(PATTERN_NEW, d);

        } catch (Exception e) {
            e.printStackTrace();
            // On failure the caller gets the original string back, still in the dotted short
            // format.
            return date;
        }

    }

    /**
     * Today's date in "dd.MM.yy" using the device's default locale and time zone. The literal is
     * only returned if formatting throws.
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
     * Builds and shows the shift-time dialog for the selected group. It reads the next
     * periodLength rows of the table starting at rowOffset, collects up to four distinct shift
     * codes in the order they first appear, and shows one label, time field and checkbox per code.
     * Any exception, such as rows holding fewer than rowOffset + periodLength entries, is caught
     * and printed, and the dialog is then never shown.
     */
    public final void showShiftDialog() {

        ThemeColors tC = themeColors;
        CheckBox turno1, turno2, turno3, turno4;

        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view1 = inflater.inflate(2131427386, null, false);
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

            // Cleared first so codes left over from an earlier opening of the dialog can't survive
            // when this period holds fewer distinct shifts.
            firstShift = "";
            secondShift = "";
            thirdShift = "";
            fourthShift = "";

            // Must run before the edit texts are filled below, because those read firstShiftTime
            // through fourthShiftTime.
            loadShiftTimes();

            final AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
            alert.setView(view1);

            alert.setPositiveButton(getResources().getString(2131821485), new DialogButtonListener(24));

            alert.setNegativeButton(getResources().getString(2131821457), new DialogButtonListener(25));

            TextView textViewR = view1.findViewById(R.id.reparrr);

            final TextView textViewG = view1.findViewById(R.id.groupGG);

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

            // Each checkbox listener receives the other three boxes plus its own index, 0 to 3, in
            // the same order as the slots.
            turno1.setOnCheckedChangeListener(new MutualExclusionListener(turno2, turno3, turno4, 0));
            turno2.setOnCheckedChangeListener(new MutualExclusionListener(turno1, turno3, turno4, 1));
            turno3.setOnCheckedChangeListener(new MutualExclusionListener(turno1, turno2, turno4, 2));
            turno4.setOnCheckedChangeListener(new MutualExclusionListener(turno1, turno2, turno3, 3));

            editText1.setText(firstShiftTime);
            editText2.setText(secondShiftTime);
            editText3.setText(thirdShiftTime);
            editText4.setText(fourthShiftTime);

            switchTheme.setChecked(alarmEnabled);
            if (switchTheme.isChecked()) {
                switchTheme.setText(getResources().getString(2131820747));
            } else {
                switchTheme.setText(getResources().getString(2131820748) + " ");
            }

            switchTheme.setOnCheckedChangeListener(new AlarmSwitchListener(this, switchTheme));

            textViewR.setText(getResources().getString(2131821003) + ": " + repairLabel);

            // shiftGroup picks the row column that is scanned. Any value outside 1 to 6 falls back
            // to G1, matching case 1.
            switch (shiftGroup) {
                case 1:
                    textViewG.setText(getResources().getString(2131821002) + ": " + firstLabel);
                    currentGroupKey = "G1";
                    break;
                case 2:
                    textViewG.setText(getResources().getString(2131821002) + ": " + group2Key);
                    currentGroupKey = "G2";
                    break;
                case 3:
                    textViewG.setText(getResources().getString(2131821002) + ": " + group3Key);
                    currentGroupKey = "G3";
                    break;
                case 4:
                    textViewG.setText(getResources().getString(2131821002) + ": " + fourthLabel);
                    currentGroupKey = "G4";
                    break;
                case 5:
                    textViewG.setText(getResources().getString(2131821002) + ": " + fifthLabel);
                    currentGroupKey = "G5";
                    break;
                case 6:
                    textViewG.setText(getResources().getString(2131821002) + ": " + group6Key);
                    currentGroupKey = "G6";
                    break;
                default:
                    textViewG.setText(getResources().getString(2131821002) + ": " + firstLabel);
                    currentGroupKey = "G1";
                    break;
            }

            int turnNumber = 0;
            String turno1t = "", turno2t = "", turno3t = "", turno4t = "";
            // Runs periodLength times (35 with the defaults), so rows must have at least rowOffset
            // + 35 entries. After the loop, firstVisibleItem2 holds the last row index read.
            for (int i = 0; i < periodColumn1.length; i++) {
                firstVisibleItem2 = rowOffset + i;

                // Days marked "F" are skipped; "FC" and "OFF" still count as shifts
                if (!((String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)).equalsIgnoreCase("F") || ((String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)).equalsIgnoreCase("FC") || ((String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)).equalsIgnoreCase("OFF")) {
                    // Slots fill in order. A row's code goes into the first empty slot only when
                    // it differs from every slot already filled, and after four slots are filled,
                    // further codes are ignored.
                    if (turno1t == "") {
                        turno1t = (String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey);
                        firstShift = turno1t;
                        turn1.setText(turno1t);
                        turnNumber = 1;
                    } else if ((turno2t == "") && (turno1t != ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey))) {
                        turno2t = (String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey);
                        secondShift = turno2t;
                        turn2.setText(turno2t);
                        turnNumber = 2;
                    } else if ((turno3t == "") && (turno1t != ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)) && (turno2t != ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey))) {
                        turno3t = (String) ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey);
                        thirdShift = turno3t;
                        turn3.setText(turno3t);
                        turnNumber = 3;
                    } else if ((turno4t == "") && (turno1t != ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey)) && (turno2t != ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey))
                            && (turno3t != ((HashMap<?, ?>) rows.get(firstVisibleItem2)).get(currentGroupKey))) {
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

            // turnNumber only counts up to 3 here. With 4 codes, or with none at all, every row
            // keeps the VISIBLE state set above, and with none the four labels stay empty.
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
            // The watchers are created for their effect on the edit texts. Their label carries the
            // shift code of the same slot, which is empty when that slot was never filled.
            new TimeInputWatcher(editText1, this, getResources().getString(2131820859) + ": " + turno1t);
            new TimeInputWatcher(editText2, this, getResources().getString(2131820859) + ": " + turno2t);
            new TimeInputWatcher(editText3, this, getResources().getString(2131820859) + ": " + turno3t);
            new TimeInputWatcher(editText4, this, getResources().getString(2131820859) + ": " + turno4t);

            alert.setIcon(2131623936);

            alert.setTitle(getResources().getString(2131820746));

            AlertDialog newDialog = alert.create();

            // The dialog has to be shown before the title view is looked up and getButton is
            // called, because AlertDialog only builds its views on show and getButton returns null
            // before that.
            newDialog.show();

            RelativeLayout linear = view1.findViewById(R.id.dialog_shifts_parent);
            linear.setBackgroundColor(tC.primaryColor);

            // Looks up the platform's own title view by name so its colour can follow the theme.
            // The look-up depends on the framework id "android:id/alertTitle".
            TextView myText = newDialog.findViewById(newDialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));

            // Theme 5 gets the dark background and dark-theme title colour. Every other theme uses
            // the primary colour.
            if (theme == 5) {
                newDialog.getWindow().setBackgroundDrawableResource(2131165375);
                myText.setTextColor(tC.darkThemeTextColor);
            } else {
                newDialog.getWindow().setBackgroundDrawableResource(2131165374);
                myText.setTextColor(tC.primaryColor);
            }

            // Both settings screens are opened on top of the dialog each time it is shown. The
            // overlay screen only opens while the permission is missing.
            Intent intent1 = new Intent();
            String packageName = getPackageName();
            intent1.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent1.setData(Uri.parse("package:" + packageName));
            startActivity(intent1);

            if (!Settings.canDrawOverlays(MainActivity.this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            }

            // Replacing the positive button's listener after show takes away AlertDialog's
            // automatic dismiss on click. The save listener gets newDialog so it can close the
            // dialog itself, for example once the input has been accepted.
            newDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ShiftDialogSaveListener(this, switchTheme, turno1, editText1, turno2, editText2, turno3,
                    editText3, turno4, editText4, newDialog));

        } catch (Exception err) {
            err.printStackTrace();
        }

    }

    /**
     * Returns From minus To in whole days, so it is negative when From is earlier. Example: From
     * "15.12.15", To "14.12.15" gives 1, and swapping them gives -1. If either string fails to
     * parse, the result is 0.
     */
    public final int daysBetween(String From, String To) {
        final String OLD_FORMAT = "dd.MM.yy";

        long difference = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT, Locale.getDefault());
            Date d2 = sdf.parse(To);
            Date d1 = sdf.parse(From);
            // 86400000 is the number of milliseconds in a day. Integer division truncates toward
            // zero, so a gap of 1.5 days counts as 1.
            difference = (d1.getTime() - d2.getTime()) / 86400000;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ((int) difference);
    }

    /**
     * Returns Calendar.DAY_OF_WEEK for a "dd.MM.yy" date: 1 for Sunday through 7 for Saturday. On
     * a parse failure it also returns 1, which can't be told apart from Sunday.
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
     * Downloads a backed-up file from the user's cloud folder over the local database or
     * shared-preferences file of the same name. Nothing happens when no user is signed in. Errors
     * are caught and printed.
     */
    public final void downloadBackup(String dbName, boolean isDB) {
        try {
            String dirName = "";
            FirebaseAuth auth;
            SignedInUser user;
            auth = FirebaseAuth.getInstance();
            user = (SignedInUser) auth.f;

            // Only runs when a user is signed in
            if (user != null) {
                String userID = user.userInfo.uid;
                StoragePath storageRef = CloudStorage.getInstance().getRootReference().child(userID);

                if (isDB) {
                    // Resolved against Environment.getDataDirectory(), which gives "/data". For a
                    // database named "x.db" the local path becomes
                    // /data/data/<package>/databases/x.db, and for prefs it becomes
                    // /data/data/<package>/shared_prefs/x.
                    dirName = "/data/" + getApplicationContext().getPackageName() + "/databases/" + dbName;
                } else {
                    dirName = "/data/" + getApplicationContext().getPackageName() + "/shared_prefs/" + dbName;
                }
                File file = new File(Environment.getDataDirectory(), dirName);
                Uri prefFile = Uri.fromFile(file);

                // The remote object sits at <uid>/<dbName>, so the same name is used for the local
                // and the cloud file.
                StoragePath imagesRef = storageRef.child(dbName);
                DownloadTask downloadTask = new DownloadTask(imagesRef, prefFile);
                // The task is started only when the move to state 2 is accepted.
                if (downloadTask.tryChangeState(2)) {
                    downloadTask.start();
                }

                BackupSuccessListener mSuccessListener;
                // isDB tells the success listener which kind of file it received. file is the same
                // local target the download writes to.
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
     * groupCount sets how many header columns show. Each step down from 6 hides one more label
     * from the right: 5 hides G4, and 1 leaves only the header. Any value other than 1 to 5, 6
     * included, shows all labels.
     */
    public final void updateColumnVisibility() {
        try {
            if (groupCount == 5) {
                headerView.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.VISIBLE);
                labelG2.setVisibility(View.VISIBLE);
                labelG3.setVisibility(View.VISIBLE);
                labelG4.setVisibility(View.GONE);
            } else if (groupCount == 4) {
                headerView.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.VISIBLE);
                labelG2.setVisibility(View.VISIBLE);
                labelG3.setVisibility(View.GONE);
                labelG4.setVisibility(View.GONE);
            } else if (groupCount == 3) {
                headerView.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.VISIBLE);
                labelG2.setVisibility(View.GONE);
                labelG3.setVisibility(View.GONE);
                labelG4.setVisibility(View.GONE);
            } else if (groupCount == 2) {
                headerView.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.GONE);
                labelG2.setVisibility(View.GONE);
                labelG3.setVisibility(View.GONE);
                labelG4.setVisibility(View.GONE);
            } else if (groupCount == 1) {
                headerView.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.GONE);
                labelG1.setVisibility(View.GONE);
                labelG2.setVisibility(View.GONE);
                labelG3.setVisibility(View.GONE);
                labelG4.setVisibility(View.GONE);
            } else {
                headerView.setVisibility(View.VISIBLE);
                labelDia.setVisibility(View.VISIBLE);
                labelG1.setVisibility(View.VISIBLE);
                labelG2.setVisibility(View.VISIBLE);
                labelG3.setVisibility(View.VISIBLE);
                labelG4.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dialog for choosing the column layout. columnMode 1, 2 and 3 check six, four and three
     * columns; any other value falls back to six.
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
            final RadioButton radio6Cols = (RadioButton) dialogView.findViewById(R.id.radio_six_cols);
            final RadioButton radio4Cols = (RadioButton) dialogView.findViewById(R.id.radio_four_cols);
            final RadioButton radio3Cols = (RadioButton) dialogView.findViewById(R.id.radio_three_cols);
            final RadioGroup colGroup = (RadioGroup) dialogView.findViewById(R.id.rgTabs);
            // Preferences are reloaded before the radio group is set, so the checked option
            // reflects the stored columnMode and not a stale field.
            loadPreferences();
            // The listener is attached before check() is called, so the preselection below also
            // fires it.
            colGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 0));
            if (columnMode == 1) {
                colGroup.check(R.id.radio_six_cols);
            } else if (columnMode == 2) {
                colGroup.check(R.id.radio_four_cols);
            } else if (columnMode == 3) {
                colGroup.check(R.id.radio_three_cols);
            } else {
                colGroup.check(R.id.radio_six_cols);
            }
            builder.setIcon(R.drawable.ic_dialog_settings);
            builder.setTitle(getResources().getString(R.string.dialog_column_title));
            AlertDialog alert = builder.create();
            // The window, title and positive button exist only after show(), so the background,
            // title colour and OK handler are applied afterwards.
            alert.show();
            ((LinearLayout) dialogView.findViewById(2131231017)).setBackgroundColor(themes.primaryColor);
            Context context = alert.getContext();
            TextView titleView = (TextView) alert.findViewById(context.getResources()
                    .getIdentifier("android:id/alertTitle", null, null));
            // Theme 5 uses the dark background with the accent colour for the title; every other
            // theme uses the light background with the primary colour.
            if (theme == 5) {
                alert.getWindow().setBackgroundDrawableResource(R.drawable.background_dark);
                titleView.setTextColor(themes.accentColor);
            } else {
                alert.getWindow().setBackgroundDrawableResource(R.drawable.background_light);
                titleView.setTextColor(themes.primaryColor);
            }
            Button okButton = alert.getButton(-1);
            // This replaces the builder's click handler on OK, so the dialog is not closed
            // automatically; DialogClickListener receives the dialog to handle that.
            okButton.setOnClickListener(new DialogClickListener(this, alert, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateToolbarScrolling() {
        try {
            ToolbarLayoutParams toolbarParams = (ToolbarLayoutParams) toolbar.getLayoutParams();
            CoordinatorParams appBarParams = (CoordinatorParams) appBarLayout.getLayoutParams();
            // Scrolling of the toolbar is allowed only on the root screen. Any back-stack entry
            // pins it by clearing the scroll flags and removing the AppBarLayout behavior.
            if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
                // Flags are set only when they are still 0, so repeated calls on the root screen
                // do not reassign the behavior or re-layout.
                if (toolbarParams.scrollFlags == 0) {
                    toolbarParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS;
                    appBarParams.setBehavior(new AppBarLayout.Behavior());
                    appBarLayout.setLayoutParams(appBarParams);
                    return;
                }
                return;
            }
            toolbarParams.scrollFlags = 0;
            appBarParams.setBehavior(null);
            appBarLayout.setLayoutParams(appBarParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initDateRange() {
        // Both dates parse the same fixed string, so vacationStart and vacationEnd start equal. A parse
        // failure leaves them unchanged, possibly null.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            vacationStart = df.parse("01/01/2005");
            vacationEnd = df.parse("01/01/2005");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void clearStackAndReset() {
        // popBackStackImmediate runs each pop synchronously, so the loop ends with an empty back
        // stack before referenceDate is reset and the tables are redrawn.
        while (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
        // referenceDate is reset to today only after the stack is cleared, so refreshTable draws
        // the main table from the current date.
        referenceDate = currentDateString();
        refreshTable();
    }

    public final void showFab() {
        try {
            // The button stays hidden while any fragment is on the back stack.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                return;
            }
            fab.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateTabLabel() {
        // The tab label appears only with more than one table and on the root screen. With one
        // table it is made INVISIBLE, which keeps its space in the layout, unlike GONE.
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

    public final void saveHoliday(String description) {
        ContentValues values = new ContentValues();
        // The table is emptied before the insert, so feriados.db holds at most one row after this
        // call; an earlier entry is replaced, not kept.
        database = openOrCreateDatabase("feriados.db", MODE_PRIVATE, null);
        database.delete("feriados", null, null);
        // The stored date comes from currentDateText, not from the description argument, so that
        // field must hold the intended day before this is called.
        String dateString = currentDateText;
        values.put("data", convertDateFormat(dateString));
        values.put("descricao", description);
        database.insert("feriados", "_id", values);
    }

    /**
     * Dialog for choosing the visible table. All seven options are first made visible and then
     * trimmed to tableCount; a count of 7 or more leaves all seven shown.
     */
    public final void showTabDialog() {
        try {
            @SuppressLint("InflateParams")
            View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.variable_tabs_dialog, null, false);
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
            // Listener first, then preselection, so the initial check() also reaches
            // RadioCheckListener.
            tabGroup.setOnCheckedChangeListener(new RadioCheckListener(this, 1));
            // subTable 1 to 7 maps to rbtn1 to rbtn7; any other value selects the first tab.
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
            if (theme == 5) {
                alert.getWindow().setBackgroundDrawableResource(R.drawable.background_dark);
            } else {
                alert.getWindow().setBackgroundDrawableResource(R.drawable.background_light);
            }
            // OK is rebound after show() so DialogClickListener decides when the dialog closes.
            Button okButton = alert.getButton(-1);
            okButton.setOnClickListener(new DialogClickListener(this, alert, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void syncDatabases() {
        try {
            // Backups run only while an account is signed in; with none, the method returns
            // without touching preferences.
            if (FirebaseAuth.getInstance().f != null) {
                loadPreferences();
                loadFirstRunFlags();
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());
                // Upload at most once every ten days unless an upload was requested
                if (lastDriveBackup + 864000000L > calendar.getTimeInMillis() && !debugMode) {
                    return;
                }
                if (debugMode) {
                    progressDialog = ProgressDialog.show(this,
                            getResources().getString(R.string.drive_backup_uploading) + "...",
                            getResources().getString(R.string.drive_please_wait) + "...",
                            false, true);
                }
                // Every database file goes up with the flag true and the preferences XML with
                // false, so the flag tells the uploader which kind of file it is handling.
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
                // The timestamp is taken from the calendar read before the uploads, so the next
                // ten-day window counts from the start of this sync, not its end.
                lastDriveBackup = calendar.getTimeInMillis();
                savePreferences();
                // debugMode is cleared after a forced upload so the following call goes back to
                // the ten-day interval; saveFirstRunFlags then persists that state.
                debugMode = false;
                saveFirstRunFlags();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void downloadOperatorDb() {
        try {
            // The first-run flags are loaded even when no user is signed in and nothing is
            // downloaded.
            loadFirstRunFlags();
            if (FirebaseAuth.getInstance().f != null) {
                // The file is read from a path keyed by the signed-in user's uid, so each account
                // sees only its own backup.
                String uid = ((FirebaseUserData) FirebaseAuth.getInstance().f).userInfo.uid;
                CloudStorage storage = CloudStorage.getInstance();
                storage.getReference().child(uid).child("operador.db").download().addOnSuccessListener(new SuccessListener(this))
                        .addOnFailureListener(new FailureListener(this, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
