package br.com.mellero;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import unnamed.ThemeColors;
import unnamed.FailureListener;
import unnamed.SuccessListener;
import unnamed.FragmentManager;
import unnamed.DialogCancelListener;
import unnamed.DialogButtonListener;
import unnamed.ShiftTableAdapter;
import unnamed.CancelClickListener;
import unnamed.ActivityCallbacks;
import unnamed.ToolbarLayoutParams;
import unnamed.CloudStorage;
import unnamed.BaseActivity;
import unnamed.FirebaseUserData;
import unnamed.RadioCheckListener;
import unnamed.DialogClickListener;
import unnamed.CoordinatorParams;

public class MainActivity extends BaseActivity implements ActivityCallbacks {

    public Toolbar toolbar;
    public TextView headerView;

    public TextView labelDia;
    public TextView labelG1;
    public TextView labelG2;
    public TextView labelG3;
    public TextView labelG4;
    public FloatingActionButton fab;
    public AppBarLayout appBarLayout;

    public String[] dayLabels;
    public ShiftTableAdapter adapter;
    public ListView dialogListView;
    public SQLiteDatabase database;

    public int theme = 0;
    public long lastDriveBackup = 1000L;
    public boolean firstStart = true;
    public boolean restorePending = false;
    public boolean tablesLoaded = false;
    public boolean dialogVisible = false;
    public int viewMode = 1;
    public int subTable = 1;
    public int tableCount = 1;
    public int displayMode = 1;
    public int dayOffset = 0;
    public int columnMode = 1;
    public int selectedPosition = 0;
    public int maxEntries = 3;
    public int pageIndex = 0;
    public boolean debugMode = false;
    public int groupCount = 6;

    public String referenceDate = "14.12.15";
    public String currentDateText = "14.12.2015";

    public final String[] columnNames = {"Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6"};
    public Date minDate;
    public Date endDate;

    public String firstShiftTime = "00:00";

    public String firstTitle;
    public String secondTitle;
    public String tabLabelG1;
    public String tabLabelG2;
    public String tabLabelG3;
    public String tabLabelG4;
    public String tabLabelG5;

    public final ThemeColors themeColors;
    public static int selectedIndex;
    public final FragmentManager fragmentManager;

    public AlarmManager alarmManager;
    public TextView hiddenActionView;
    public EditText editText;
    public ProgressDialog progressDialog;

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
        // Both dates parse the same fixed string, so minDate and endDate start equal. A parse
        // failure leaves them unchanged, possibly null.
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        try {
            minDate = df.parse("01/01/2005");
            endDate = df.parse("01/01/2005");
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
        // referenceDate is reset to today only after the stack is cleared, so refreshTables draws
        // the main table from the current date.
        referenceDate = currentDateString();
        refreshTables();
    }

    public final void showFab() {
        try {
            // The button stays hidden while any fragment is on the back stack.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                return;
            }
            fab.f(true);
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
