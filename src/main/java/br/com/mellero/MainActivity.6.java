package br.com.mellero;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.AdCallbacks;
import unnamed.AdFailListener;
import unnamed.AdHolder;
import unnamed.AdLoadCallback;
import unnamed.ActionBarToggle;
import unnamed.AppExecutors;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.ButtonListener;
import unnamed.CredentialsListener;
import unnamed.FilePickResultCallback;
import unnamed.DbHelper;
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
import unnamed.FragmentManager;
import unnamed.FragmentTransactionBuilder;
import unnamed.InterstitialAdLoader;
import unnamed.ItemClickListener;
import unnamed.NavClickListener;
import unnamed.NavigationListener;
import unnamed.OptionAdapter;
import unnamed.OvertimeFragment;
import unnamed.PickContract;
import unnamed.ScrollListener;
import unnamed.ShiftTableAdapter;
import unnamed.StorageProvider;
import unnamed.StorageReference;
import unnamed.StorageTask;
import unnamed.SuccessListener;
import unnamed.ThemeColors;
import unnamed.TrocaFragment;
import unnamed.TurnTableFragment;
import unnamed.UploadRunnable;
import unnamed.VacationFragment;
import unnamed.ViewModelObserver;
import unnamed.ViewUtils;

public class MainActivity extends BaseActivity implements NavigationListener {
    public int themeStyle = 0;
    public String[] govNames, groupNames;
    public CharSequence screenTitle;
    /**
     * These are static, so their values are shared by every instance of this activity and outlive
     * a recreation.
     */
    public static int titleSuffixMode = 1, selectedGroup = 0;
    public String groupTitle, titleSuffix1, titleSuffix2, titleSuffix3, titleSuffix4, titleSuffix5, titleSuffix6, customGroupName;
    public static ArrayList optionItems, allOptionItems;
    public ShiftTableAdapter shiftAdapter;
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public FloatingActionButton floatButton;
    public ListView optionListView, mainListView;
    public EditText filterEditText;
    public TextView txtCategories, txt10Days, txt60Days, txt90Days, txt365Days, txtCalendars, txtClients, txt20Days, btnChooseUser, titleTextView, userNameText, userEmailText;
    public int menuSelection = 1, displayMode = 1, sortMode = 1, columnCount = 3;
    public int scrollIndex = 0;
    public String startDateText = "", endDateText = "", eventText = "", noteText = "", currentGroup = "G1";
    public int hours = 0, minutes = 0;
    public String timeText = "00:00";
    public String countryIso = "BR";
    public String languageTag = "pt-BR";
    public String visibleDate = "14.12.15";
    public String fullDate = "14.12.2015";
    public String vacationStartText = "01/01/2005";
    /**
     * Column headers are a date, a day, and groups G1 to G6, so columnCount 3 covers one date, one
     * day and one group column.
     */
    public final String[] columnHeaders = {"Data", "Dia", "G1", "G2", "G3", "G4", "G5", "G6"};
    public InputMethodManager inputMethodManager;
    public DbHelper filePicker;
    public AdHolder adView;
    public final ThemeColors themeColors;
    public final FragmentManager fragmentManager;
    public Date vacationStart, vacationEnd, referenceDate;
    public View navHeader;
    public LinearLayout linear20Days, linear10Days, linear60Days, linear90Days, linear365Days;
    public String[] optionValues, optionLabels;

    /**
     * Writes a fresh preferences backup, then offers it through a share chooser as an email
     * attachment. Failures, such as the backup file not existing, are only logged.
     */
    public final void sendBackupByEmail() {
        try {
            // This must run first so the XML attached below exists and is current.
            backupPreferences();

            File backupFile = new File(getApplicationContext().getExternalFilesDir(null),
                    "TabeladeTurnoBackup/TabeladeTurno.xml");

            // The authority must equal the FileProvider declared in the manifest, which is
            // <package>.provider. Without that match this call throws and no email is offered.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", backupFile);

            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("*/*");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contato@escala.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Tabela para adicionar");
            email.putExtra(Intent.EXTRA_TEXT, "Gostaria que essa escala fosse adicionada em seu App.");

            // Grant permission to read the file
            email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Without FLAG_GRANT_READ_URI_PERMISSION set above, the receiving mail app could not
            // open the content URI.
            email.putExtra(Intent.EXTRA_STREAM, uri);

            startActivity(Intent.createChooser(email, getResources().getString(R.string.txt_enviar_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openFilePicker() {
        try {
            Intent intent = new Intent();
            intent.setType("*/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Uses the launcher registered at the end of onCreate. If onCreate failed before that
            // step, filePicker is null and the NPE here is swallowed.
            filePicker.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the picker for groups (menuSelection 1) or for the second list
     * (menuSelection 2). Any other menuSelection value gives an empty, untitled list. Every
     * failure is swallowed, so a missing view or null name array leaves no dialog or a partly
     * styled one.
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
            // Strings are reloaded before the lists are built, so groupNames and govNames reflect
            // the current language. A null array would throw and the dialog would be left with no
            // adapter.
            loadStrings();
            // This looks up the same view id as lv above. Both names refer to one ListView, which
            // already has its colours applied.
            optionListView = alertLayout.findViewById(R.id.ListviewEscolhadeItem);
            TextView txt = alertLayout.findViewById(R.id.TitulodoDialog);

            filterEditText = alertLayout.findViewById(R.id.edtFiltro);
            filterEditText.setVisibility(View.VISIBLE);
            LinearLayout listDialog = alertLayout.findViewById(R.id.DialogLItense);
            listDialog.setBackgroundColor(t.primaryColor);

            TextView titleDialog = alertLayout.findViewById(R.id.TitulodoDialog);
            if (themeStyle == 5) {
                (dialog.getWindow()).setBackgroundDrawableResource(R.drawable.darkbutton);
                // Themes 0 to 4 share the light dialog styling below; only style 5 gets the dark
                // background and text colours.
                titleDialog.setTextColor(t.darkThemeTextColor);
                filterEditText.setBackgroundResource(R.drawable.darktextcorners);
                filterEditText.setTextColor(t.darkThemeTextColor);
            } else {
                (dialog.getWindow()).setBackgroundDrawableResource(R.drawable.whiteboxdialog);
                titleDialog.setTextColor(t.primaryColor);
                filterEditText.setBackgroundResource(R.drawable.bluetextcorners);
                filterEditText.setTextColor(t.primaryColor);
            }
            // Both lists receive the same DayOption objects. The adapter shows optionItems, while
            // allOptionItems keeps the full set, so filtering can shrink the visible list and
            // still restore it later. The lists are static, so opening a new picker replaces
            // whatever an earlier one left behind.
            optionItems = new ArrayList<>();
            allOptionItems = new ArrayList<>();
            if (menuSelection == 1) {

                txt.setText(getResources().getString(R.string.txtEscolhaumGrupo));
                for (int i = 0; i < groupNames.length; i++) {

                    DayOption opt = new DayOption(groupNames[i], i);
                    optionItems.add(opt);
                    allOptionItems.add(opt);

                }
            } else if (menuSelection == 2) {

                // The second list is never filtered, so its text box is hidden; the group list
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
     * Rebuilds screenTitle as the group name plus an optional suffix, both upper-cased, then saves
     * preferences. Example: group "G1" with titleSuffixMode 1 gives "G1 " +
     * titleSuffix1.toUpperCase().
     */
    public final void updateTitleText() {

        try {


            // Group 24 marks the user-defined name rather than a position in groupNames.
            if (selectedGroup == 24) {
                groupTitle = customGroupName;
            } else {
                // An index past the end of groupNames throws. The exception is caught below, so
                // screenTitle and the saved preferences stay as they were.
                groupTitle = groupNames[selectedGroup];
            }

            // Mode 7 shows the group alone. Any mode outside 1 to 7 leaves screenTitle unchanged,
            // but preferences are still saved.
            switch (titleSuffixMode) {
                case 1:
                    screenTitle = groupTitle.toUpperCase() + " " + titleSuffix1.toUpperCase();
                    break;
                case 2:
                    screenTitle = groupTitle.toUpperCase() + " " + titleSuffix2.toUpperCase();
                    break;
                case 3:
                    screenTitle = groupTitle.toUpperCase() + " " + titleSuffix3.toUpperCase();
                    break;
                case 4:
                    screenTitle = groupTitle.toUpperCase() + " " + titleSuffix4.toUpperCase();
                    break;
                case 5:
                    screenTitle = groupTitle.toUpperCase() + " " + titleSuffix5.toUpperCase();
                    break;
                case 6:
                    screenTitle = groupTitle.toUpperCase() + " " + titleSuffix6.toUpperCase();
                    break;
                case 7:
                    screenTitle = groupTitle.toUpperCase();
                    break;
            }
            savePreferences();

        } catch (Exception e) {

            e.printStackTrace();

        }


    }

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
            // The current user is read once when the dialog opens and may be null.
            FirebaseUser user = FirebaseAuth.getInstance().f;
            alert.setIcon(R.drawable.icon_sign_in);
            alert.setTitle(getResources().getString(R.string.txt_fazer_login));
            AlertDialog dialog = alert.create();
            dialog.show();

            // Looks up the platform's alertTitle view by name; this only resolves after show(). A
            // null result throws and is caught below, leaving the dialog unstyled.
            TextView alertTitle = dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null));
            if (themeStyle == 5) {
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
                    new CredentialsListener(this, barra, user, email, senha, dialog, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
            if (themeStyle == 5) {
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
                    new CredentialsListener(this, barra, user, senha, email, dialog, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadInterstitialAd() {

        AdCallbacks adCallbacks = new AdCallbacks(0);

        InterstitialAdLoader.load(this, "ca-app-pub-0000000000000000/0000000000",
                new AdLoadCallback(adCallbacks), new AdFailListener(this));

    }

    /**
     * titleText() recomputes screenTitle before it is displayed. A null screenTitle throws and is
     * swallowed, so the toolbar keeps its old text.
     */
    public final void updateTitle() {

        try {
            titleText();

            titleTextView.setText(screenTitle.toString().toUpperCase());
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Uploads one private app file to storage under <uid>/<Parameter>. When isTabeladeTurno is
     * true the file comes from the app's databases directory; otherwise it comes from
     * shared_prefs. Nothing happens unless a user is signed in.
     */
    public final void uploadBackupFile(String Parameter, boolean isTabeladeTurno) {

        try {
            String path = "";
            if (isTabeladeTurno) {
                // The path is built as /data/<package>/databases/<name> and appended to
                // Environment.getDataDirectory().
                path = "/data/" + getApplicationContext().getPackageName() + "/databases/" + Parameter;

            } else {
                path = "/data/" + getApplicationContext().getPackageName() + "/shared_prefs/" + 
Parameter;
            }
            Uri file = Uri.fromFile(new File(Environment.getDataDirectory() + path));

            if (FirebaseAuth.getInstance().f != null) {

                String userUuiId = ((FirebaseUserImpl) FirebaseAuth.getInstance().f).userInfo.uid;
                if (null != file) {

                    // Files are keyed by user uid first, so each signed-in user writes only under
                    // their own node.
                    StorageReference storageRef = StorageProvider.getInstance().getReference().child(userUuiId).child(Parameter);

                    StorageTask uploadTask = new FileUpload(storageRef, file);

                    // Listen for state changes, errors, and completion of the upload.
                    if (uploadTask.i(2)) {
                        UploadRunnable job = null;
                        job = new UploadRunnable(uploadTask, 15);
                        AppExecutors.uploadExecutor.execute(job);
                    }
                    // The listener receives isTabeladeTurno, so it can tell which kind of file
                    // finished uploading.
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
        super.onCreate(savedInstanceState);

        // Show Edge-to-Edge on Android 15 or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        setContentView(R.layout.activity_main);
        try {

            // Show Edge-to-Edge on Android 15 or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                View rootView = findViewById(R.id.root_layout);
                ViewUtils.setOnApplyWindowInsetsListener(rootView, new ErrorUtil(27));
            }

        languageTag =  Locale.getDefault().toLanguageTag();
        // The country comes from the mobile network and can be empty on devices without a SIM.
        countryIso = ((TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
        loadStrings();
        appBarLayout = findViewById(R.id.appbar);
        CoordinatorLayout mainLayout = findViewById(R.id.main_content);
        titleTextView = findViewById(R.id.TituloTela);
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setOnClickListener(new NavClickListener(this, 9));
        mainListView = findViewById(R.id.ListeviewPrincipaldoCompartilhamento);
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

        btnChooseUser = findViewById(R.id.btnEscolhaUsuario);
        btnChooseUser.setVisibility(View.INVISIBLE);
        btnChooseUser.setOnClickListener(new NavClickListener(this, 10));

        NavigationView navigationView = findViewById(R.id.nav_view);
        navHeader = navigationView.getHeaderView(0);
        userNameText = navHeader.findViewById(R.id.txtNameUser);
        userEmailText = navHeader.findViewById(R.id.txtEmailUser);
        navigationView.setNavigationItemSelectedListener(this);
        userNameText.setOnClickListener(new NavClickListener(this, 11));
        userEmailText.setOnClickListener(new NavClickListener(this, 12));

        // Date range setup must run before initData and refreshAll, which build the list from it.
        initDateRange();
        screenTitle = getTitle();
        // Use For FAB
        floatButton = findViewById(R.id.FloatButton);
        floatButton.setOnClickListener(new NavClickListener(this, 13));

        // add Action bar Burgues
        DrawerLayout dl = findViewById(R.id.drawer_layout);
        ActionBarToggle acb = new ActionBarToggle(this, dl, toolbar);
        dl.addDrawerListener(acb);
        acb.syncState();
        initData();

        // The visible date is reset to today on every create; onRestoreInstanceState later
        // overwrites it with the saved value.
        visibleDate = currentDateString();
        refreshAll();

        // Listener on ListView Scroll Up-down
        mainListView.setOnScrollListener(new ScrollListener(this, 1));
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

       // Back presses are routed to this callback instead of the default finish.
       getOnBackPressedDispatcher().addCallback(this,
                new ViewModelObserver(this, 2)
        );


        linear365Days.setOnClickListener(new NavClickListener(this, 8));

        PickContract contracter = new PickContract(1);
        FilePickResultCallback callbacker = new FilePickResultCallback(this);
        // The counter keeps each registration key unique, so repeated registrations do not
        // collide. This registration must happen during onCreate, before the activity is started.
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
                // Group dividers exist only from API 28; older versions show the menu without
                // them.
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
            if (null != adView) {
                adView.destroy();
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


            if (id == R.id.ResetarTodaEscala) {
                clearStackAndReset();

            } else if (id == R.id.OrdenarporTurno) {
                menuSelection = 1;
                savePreferences();
                showItemPickerDialog();
            } else if (id == R.id.OrdenarGov) {
                menuSelection = 2;
                savePreferences();
                showItemPickerDialog();


            } else if (id == R.id.txtMenuTroca) {
                // If a Troca fragment is already added, N() runs on the manager and a switch is
                // posted 50 ms later. A new TrocaFragment is then added and pushed on the back
                // stack in either case.
                BaseFragment frag = fragmentManager.findFragmentByTag(
                            "Troca");
                    if (frag != null && frag.isAdded()) {
                    fragmentManager.N();
                    new Handler().postDelayed(new DelayedSwitch(this, 0),
                                50L);
                }
                FragmentTransactionBuilder xtb = new FragmentTransactionBuilder(fragmentManager);
                xtb.add(new TrocaFragment(), "Troca");
                xtb.addToBackStack("Troca");
                xtb.commit(false);

            } else if (id == R.id.OrdenarporEventos) {

                // Same pattern as the Troca branch, using the ListarEventos tag and switch code 1.
                BaseFragment frag = fragmentManager.findFragmentByTag(
                            "ListarEventos");

                    if (frag != null && frag.isAdded()) {
                    fragmentManager.N();
                    new Handler().postDelayed(new DelayedSwitch(this, 1),
                                50L);
                    }
                FragmentTransactionBuilder xtb = new FragmentTransactionBuilder(fragmentManager);
                xtb.add(new TurnTableFragment(), "ListarEventos");
                xtb.addToBackStack("ListarEventos");
                xtb.commit(false);
            } else if (id == R.id.OrdenarporFerias) {

                // Same pattern, using the ListarFerias tag and switch code 2.
                BaseFragment frag = fragmentManager.findFragmentByTag(
                            "ListarFerias");
                    if (frag != null && frag.isAdded()) {
                    fragmentManager.N();
                    new Handler().postDelayed(new DelayedSwitch(this, 2),
                                50L);
                    }
                FragmentTransactionBuilder xtb = new FragmentTransactionBuilder(fragmentManager);
                xtb.add(new VacationFragment(), "ListarFerias");
                xtb.addToBackStack("ListarFerias");
                xtb.commit(false);
            } else if (id == R.id.OrdenarporHoraextra) {

                // Same pattern, using the ListarHoraextra tag and switch code 3.
                BaseFragment frag = fragmentManager.findFragmentByTag(
                            "ListarHoraextra");
                    if (frag != null && frag.isAdded()) {
                    fragmentManager.N();
                    new Handler().postDelayed(new DelayedSwitch(this, 3),
                                50L);
                    }
                FragmentTransactionBuilder xtb = new FragmentTransactionBuilder(fragmentManager);
                xtb.add(new OvertimeFragment(), "ListarHoraextra");
                xtb.addToBackStack("ListarHoraextra");
                xtb.commit(false);
            } else if (id == R.id.AtivaraArabicStyle) {

                // Each theme branch follows the same order. setTheme and themeStyle are updated,
                // the value is saved so it survives the reset, applyTheme runs, and finally the
                // stack is cleared.
                loadInterstitialAd();
                this.setTheme(R.style.AppTheme_Green_Arabic);
                // themeStyle 5 is the value the dialogs check for their dark styling.
                themeStyle = 5;
                savePreferences();
                applyTheme();
                clearStackAndReset();

            } else if (id == R.id.AtivarGreenStyle) {

                loadInterstitialAd();
                this.setTheme(R.style.AppThemeGreen);
                themeStyle = 2;
                savePreferences();
                applyTheme();
                clearStackAndReset();

            } else if (id == R.id.AtivaraBlueStyle) {

                loadInterstitialAd();
                this.setTheme(R.style.AppThemeBlue);
                themeStyle = 1;

                savePreferences();
                applyTheme();
                clearStackAndReset();
            } else if (id == R.id.AtivaraWhiteStyle) {

                loadInterstitialAd();
                this.setTheme(R.style.AppTheme);
                themeStyle = 0;

                savePreferences();
                applyTheme();
                clearStackAndReset();

            } else if (id == R.id.AtivaraPurpleStyle) {

                loadInterstitialAd();
                this.setTheme(R.style.AppTheme_Purple);
                themeStyle = 3;

                savePreferences();
                applyTheme();
                clearStackAndReset();

            } else if (id == R.id.AtivarRedStyle) {

                loadInterstitialAd();
                // This branch uses the same style resource as the white theme; only themeStyle 4
                // distinguishes it.
                this.setTheme(R.style.AppTheme);
                themeStyle = 4;

                savePreferences();
                applyTheme();
                clearStackAndReset();
            }

        } catch (Exception e) {


            e.printStackTrace();
        }
        // The superclass result is returned for every item, including those handled above.
        return super.onOptionsItemSelected(item);
    }

    /*
     * ************************************** *******************
     * On Pause Method
     * ************************************** *******************
     */

    @Override
    public final void onPause() {

        // The ad is paused before the superclass pause. onDestroy destroys it only after
        // super.onDestroy.
        if (null != adView) {
            adView.pause();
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
        // Restores the saved state and rebuilds the table. Any missing key or parse failure is
        // logged rather than propagated.
        super.onRestoreInstanceState(savedInstanceState);

        try {

            vacationStartText = savedInstanceState.getString("DataInicialdasFerias");
            String b1 = savedInstanceState.getString("DataInicialFerias"),

                    b3 = savedInstanceState.getString("DataFinalFerias");

            // b2 is read from the bundle but not used in this method.
            int b2 = savedInstanceState.getInt("PrimeiroItemVisivelMemoria");
            menuSelection = savedInstanceState.getInt("SeletordeMenu");
            visibleDate = savedInstanceState.getString("DataVisivelTela");
            // Preferences are saved before the dates are parsed, so the restored menu selection
            // and visible date persist even if parsing fails.
            savePreferences();
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy",
                    Locale.getDefault());
            // With lenient parsing off, a value such as 31/02/2020 is rejected instead of rolling
            // over to March.
            f.setLenient(false);
            // This is a separate try so that a bad vacation date leaves vacationStart and
            // vacationEnd unchanged but still rebuilds the rows. vacationEnd is not parsed if
            // vacationStart fails.
            try {

                vacationStart = f.parse(b1);

                vacationEnd = f.parse(b3);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The visible date is adjusted with shift code 4 before buildScheduleRows uses it.
            visibleDate = shiftDate(4, visibleDate);


            buildScheduleRows();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
