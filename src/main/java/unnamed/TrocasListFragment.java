/*
 * A screen that lists the "trocas" rows of the operator whose id is kept in the "TabeladeTurno"
 * preferences, and offers an add dialog and an edit dialog for a row. loadPreferences fills the
 * ids, two pending-dialog flags and the colour theme, and onResume must run it before loadTrocas
 * and the dialogs, because all of them read those fields. Each dialog clears its flag and saves it
 * back at once, so a pending request opens only one time. The databases and cursors opened while
 * the screen is shown are held in fields and closed in onPause. scheduleTrocaAlarm turns the date
 * text in dataText into a wake-up alarm and records that alarm in its own table.
 */
package unnamed;

import android.annotation.SuppressLint;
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
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.mellero.AlarmReceiver;
import br.com.mellero.MainActivity;
import br.com.mellero.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("deprecation")
public class TrocasListFragment extends BaseFragment 
{
    /**
     * Opened only by scheduleTrocaAlarm, for the alarm table that is keyed by swap id.
     */
    public SQLiteDatabase alarmDatabase;
    public SQLiteDatabase operatorDatabase;
    public SQLiteDatabase trocasDatabase;

    public Cursor alarmCursor;
    public Cursor operatorCursor;
    /**
     * Backs the list adapter. It is replaced on each loadTrocas, so each resume gets a fresh query
     * matched by the close in onPause.
     */
    public Cursor trocasCursor;
    public Cursor trocaCursor;

    public ListView trocasList;

    public CoordinatorLayout coordinatorLayout;

    public TextView titleText;

    public FloatingActionButton addButton;
    public FloatingActionButton editButton;

    /**
     * Overwritten in onCreateView with the device locale tag. A value other than "pt-BR" selects
     * month-first dates when the activity's columnCount is 1.
     */
    public String language = "pt-BR";

    /**
     * Holds a date text from the preferences. showShortcutsDialog treats it as dd/MM/yyyy when it
     * converts it to month-first order.
     */
    public String shortcutsDate = "14.12.2015";

    /**
     * Pending requests read from the preferences, which make onResume open the add or the edit
     * dialog. Each flag is cleared and saved as soon as its dialog is built.
     */
    public Boolean shortcutsCalling, trocasCalling;

    /**
     * trocaId picks the row for the edit dialog and the alarm. It also serves as the PendingIntent
     * request code, so each swap keeps its own alarm.
     */
    public int trocaId = 0, operatorId, themeId;

    /**
     * scheduleTrocaAlarm reads dataText as a fixed-position dd/MM/yyyy string, and appends observ
     * to the alarm description.
     */
    public String nomeText = "", obsText = "", dataText = "", observ = "";

    public InputMethodManager inputMethod, imma;

    /**
     * Holds a date pattern at first, and is then reused to hold the date text shown in the
     * dialog's date field.
     */
    public String datePattern = "";
    
    public String intentDatePattern = "dd/MM/yyyy";
    
    /**
     * Its colours are valid only after loadPreferences has called applyTheme, which is why
     * onCreateView loads the preferences before it colours any view.
     */
    public final ColorTheme colorTheme = new ColorTheme();

    public TrocasListFragment()
    {
        shortcutsCalling = trocasCalling = false;
    }

    /**
     * Parses both the reference text from DateFormatHelper.referencePattern(pattern) and data with
     * the same pattern and locale. It returns true only when data is strictly later than that
     * reference.
     */
    @SuppressWarnings("SimpleDateFormat")
    public static boolean isAfterDate(String data, String pattern)
    {
        final DateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());

        Date currentDate = null, towDateAfterString = null;

        try
        {
            currentDate = formatter.parse(DateFormatHelper.referencePattern(pattern));
            towDateAfterString = formatter.parse(data);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return towDateAfterString.after(currentDate);
    }

    /**
     * Used to reorder day-first date text into month-first order for display.
     */
    public final DateFormatHelper dateHelper = new DateFormatHelper(3);
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container)
    {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_trocas_list, container, false);
        
        try
        {
            loadPreferences();

            // For example, "en-US" here with columnCount 1 makes both dialogs show MM/dd/yyyy
            // dates.
            language = Locale.getDefault().toLanguageTag();

            coordinatorLayout = rootView.findViewById(R.id.coordinator);

            titleText = rootView.findViewById(R.id.titletext);

            titleText.setTextColor(colorTheme.textColor);

            LinearLayout titleCard = rootView.findViewById(R.id.titlelayout);
            // Eight values give an x and a y radius for each of the four corners, so every corner
            // is rounded by 60 px.
            float[] radii = {60.0f, 60.0f, 60.0f, 60.0f, 60.0f, 60.0f, 60.0f, 60.0f};
            GradientDrawable titleCardDrawable = new GradientDrawable();
            titleCardDrawable.setCornerRadii(radii);
            titleCardDrawable.setColor(colorTheme.cardColor);
            titleCard.setBackground(titleCardDrawable);

            LinearLayout titleLayout = rootView.findViewById(R.id.alarmboard);
            titleLayout.setBackgroundColor(colorTheme.backgroundColor);

            View actionOutline = rootView.findViewById(R.id.actionoutline);
            actionOutline.setBackgroundColor(colorTheme.dividerColor);

            trocasList = rootView.findViewById(R.id.listview_trocas);
            trocasList.setBackgroundColor(colorTheme.backgroundColor);

            Drawable dividerDrawable = new ColorDrawable(colorTheme.dividerColor);

            trocasList.setDivider(dividerDrawable);

            trocasList.setDividerHeight(2);

            operatorDatabase = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);

            // Column 1 of the operator row is the name appended to the title. With no matching
            // row, the title keeps its text from the layout.
            operatorCursor = operatorDatabase.rawQuery("SELECT * FROM operador WHERE " + BaseColumns._ID + " = ?", new String[]{String.valueOf(operatorId)});

            if (operatorCursor.moveToFirst())
            {
                titleText.setText(getResources().getString(R.string.nameofturnss) + " " + operatorCursor.getString(1));
            }

            // Each of the three clickable views gets its own code (0, 1 or 2) with the same
            // listener class.
            titleText.setOnClickListener(new ActionClickListener(this, 0));

            addButton = rootView.findViewById(R.id.addbutton);
            addButton.setBackgroundTintList(ColorStateList.valueOf(colorTheme.accentColor));
            addButton.setRippleColor(colorTheme.rippleColor);
            addButton.setOnClickListener(new ActionClickListener(this, 1));

            editButton = rootView.findViewById(R.id.editbutton);
            editButton.setBackgroundTintList(ColorStateList.valueOf(colorTheme.accentColor));
            editButton.setRippleColor(colorTheme.rippleColor);
            editButton.setOnClickListener(new ActionClickListener(this, 2));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return rootView;
    }
    
    @Override
    public final void onStart()
    {
        super.onStart();
    }
    
    @Override
    public final void onActivityCreated()
    {
        // Only sets the flag inherited from BaseFragment; nothing else happens here.
        called = true;
    }
    
    @Override
    public final void onResume() 
    {
        super.onResume();
        try
        {
            ((MainActivity) getActivity()).titleCharSequence = getResources().getString(R.string.title_fragment_exchanges);
            ((MainActivity) getActivity()).refreshTitleView();

            ((MainActivity) getActivity()).fab.hide();

            ((MainActivity) getActivity()).updateToolbarScrolling();

            ((MainActivity) getActivity()).hiddenActionView.setVisibility(View.INVISIBLE);

            // The preferences are read again on each resume, so ids and flags written since the
            // view was created take effect here.
            loadPreferences();

            // loadTrocas reopens trocas.db and requeries it, matching the close of that database
            // and cursor in onPause.
            loadTrocas();

            // Both flags are checked, so the add and the edit dialog can each open on the same
            // resume.
            if (shortcutsCalling)
            {
                showShortcutsDialog();
            }

            if (trocasCalling)
            {
                showTrocaDialog();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    
    @Override
    public final void onPause()
    {
        try
        {
            ((MainActivity) getActivity()).hiddenActionView.setVisibility(View.VISIBLE);

            ((MainActivity) getActivity()).showFab();
            ((MainActivity) getActivity()).refreshData();

            ((MainActivity) getActivity()).updateToolbarScrolling();

            // alarmDatabase and alarmCursor are only assigned in scheduleTrocaAlarm, and
            // trocaCursor only in showTrocaDialog, so they are closed only when assigned.
            if (alarmDatabase != null) alarmDatabase.close();
            // The operator database and cursor always exist by now, because onCreateView opened
            // them before any pause could happen.
            operatorDatabase.close();
            trocasDatabase.close();

            trocasCursor.close();
            operatorCursor.close();
            if (alarmCursor != null) alarmCursor.close();
            if (trocaCursor != null) trocaCursor.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Runs even when the cleanup above failed.
        super.onPause();
    }
    
    /**
     * Lists only the rows whose _idop equals operatorId. from and to are paired by position, so
     * "data" fills R.id.datetext and so on for all four columns.
     */
    public final void loadTrocas()
    {
        try
        {
            trocasDatabase = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);

            trocasCursor = trocasDatabase.rawQuery("SELECT * FROM trocas WHERE _idop = ?", new String[]{String.valueOf(operatorId)});

            String[] from = new String[]{"data", "grupo", "troca", "observ"};
            int[] to = new int[]{R.id.datetext, R.id.grouptext, R.id.changetext, R.id.observtext};

            BaseCursorAdapter mCursorAdapter = new TrocasCursorAdapter(this, getActivity().getBaseContext(), trocasCursor, from, to);
            // The binder built with code 10 replaces the adapter's default binding for these four
            // views.
            mCursorAdapter.viewBinder = new TrocaViewBinder(this, 10);
            trocasList.setAdapter(mCursorAdapter);

            // Row taps go to ItemClickListener, built with code 3.
            trocasList.setOnItemClickListener(new ItemClickListener(this, 3));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @SuppressLint("SetTextI18n")
    public final void showShortcutsDialog()
    {
        try
        {
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            
            // No parent is passed because the dialog, not this fragment's view tree, owns the
            // inflated view.
            @SuppressLint("InflateParams") View mView = layoutInflaterAndroid.inflate(R.layout.dialog_add_edit, null, false);
            
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity());
            alertDialogBuilderUserInput.setView(mView);
            
            // This button listener is overridden after show() by DialogSaveListener at the end of
            // this method.
            alertDialogBuilderUserInput.setPositiveButton(getResources().getString(R.string.save), new DialogButtonListener(21));

            EditText dateData = mView.findViewById(R.id.dataButton);
            
            EditText notesFld = mView.findViewById(R.id.notesfield);
            
            Spinner spinner1 = mView.findViewById(R.id.Spinner1);
            
            Spinner spinner2 = mView.findViewById(R.id.Spinner2);

            datePattern = "dd/MM/yyyy";

            // Month first outside pt-BR in column mode 1, and always in column mode 3
            if ((!language.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) || ((MainActivity) getActivity()).columnCount == 3)
            {
                datePattern = "MM/dd/yyyy";
            }

            // intentDatePattern keeps the chosen pattern, because datePattern is reused for the
            // date text just below.
            intentDatePattern = datePattern;

            // The picker is only constructed and attached to the date field; its reference is not
            // kept.
            new DatePickerField(dateData, getActivity(), getResources().getString(R.string.today), datePattern);
            
            if (shortcutsCalling)
            {
                // The shortcut date is stored day-first and is only reordered when the month-first
                // rule above applies.
                datePattern = shortcutsDate;

                if ((!language.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) || ((MainActivity) getActivity()).columnCount == 3)
                {
                    datePattern = dateHelper.convertDateFormat(datePattern, "dd/MM/yyyy", "MM/dd/yyyy");
                }

                dateData.setText(datePattern);
                
                // The flag is cleared and saved before the dialog opens, so a later resume does
                // not show the same shortcut dialog again.
                shortcutsCalling = false;

                savePreferences();
            }
            
            operatorDatabase = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
            // This replaces the cursor and database reference opened in onCreateView. Column 1 is
            // then read six times to build the labels.
            operatorCursor = operatorDatabase.rawQuery("SELECT * FROM operador WHERE " + BaseColumns._ID + " = ?",new String[]{String.valueOf(operatorId)});
            operatorCursor.moveToFirst();
            
            // The six swap-type labels, each joined with the operator's name.
            String[] source1 = new String[]
                    {
                            getResources().getString(R.string.tofromrest) + " " + operatorCursor.getString(1),
                            getResources().getString(R.string.fromresttofollowing) + " " + operatorCursor.getString(1),
                            operatorCursor.getString(1) + " " + getResources().getString(R.string.swapofrestdays),
                            getResources().getString(R.string.tofromfolgyear) + " " + operatorCursor.getString(1),
                            getResources().getString(R.string.fromfolgyeartofollowing) + " " + operatorCursor.getString(1),
                            operatorCursor.getString(1) + " " + getResources().getString(R.string.swapoffolgyeardays)
                    };
            
            // The six group labels, as the edit dialog offers them.
            String[] source2 = new String[]
                    {
                            ((MainActivity) getActivity()).firstLabel,
                            ((MainActivity) getActivity()).group2Key,
                            ((MainActivity) getActivity()).group3Key,
                            ((MainActivity) getActivity()).fourthLabel,
                            ((MainActivity) getActivity()).fifthLabel,
                            ((MainActivity) getActivity()).group6Key
                    };
            
            ArrayAdapter<String> adapter1;
            adapter1 = new ArrayAdapter<>(getActivity(), R.layout.spinner_row, source1);

            spinner1.setAdapter(adapter1);

            // The add dialog's spinners use listener codes 2 and 3; the edit dialog uses 0 and 1.
            spinner1.setOnItemSelectedListener(new SpinnerSelectListener(this, spinner1, source1, 2));

            ArrayAdapter<String> adapter2;
            adapter2 = new ArrayAdapter<>(getActivity(), R.layout.spinner_row, source2);

            spinner2.setAdapter(adapter2);

            spinner2.setOnItemSelectedListener(new SpinnerSelectListener(this, spinner2, source2, 3));

            alertDialogBuilderUserInput.setNegativeButton(getResources().getString(R.string.dateconfirm_text), new DialogButtonListener(22));

            AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
            alertDialogAndroid.show();

            // Only theme 5 gets the dark shapes. The window is styled after show(), once the
            // dialog window is set up.
            if (themeId == 5)
            {
                alertDialogAndroid.getWindow().setBackgroundDrawableResource(R.drawable.shape_toast_dark);

                dateData.setBackgroundResource(R.drawable.shape_layout_edittext_dark);

                notesFld.setBackgroundResource(R.drawable.shape_layout_edittext_dark);

                spinner1.setBackgroundResource(R.drawable.shape_layout_edittext_dark);

                spinner2.setBackgroundResource(R.drawable.shape_layout_edittext_dark);
            }
            else
            {
                alertDialogAndroid.getWindow().setBackgroundDrawableResource(R.drawable.shape_toast);

                dateData.setBackgroundResource(R.drawable.shape_layout_edittext);

                notesFld.setBackgroundResource(R.drawable.shape_layout_edittext);

                spinner1.setBackgroundResource(R.drawable.shape_layout_edittext);

                spinner2.setBackgroundResource(R.drawable.shape_layout_edittext);
            }

            // getButton returns null before show(), so this call must come after it. Setting the
            // button's own click listener replaces the builder's handling, so tapping save no
            // longer closes the dialog by itself; DialogSaveListener receives the dialog for that.
            // Mode 1 marks this as the add dialog.
            alertDialogAndroid.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogSaveListener(this, dateData, notesFld, alertDialogAndroid, 1));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The flag is also cleared when building the dialog fails, so a failing dialog is not
            // retried on every resume.
            shortcutsCalling = false;
            savePreferences();
        }

    }

    /**
     * The same dialog layout is filled from the row whose _id is trocaId: column 2 holds the
     * day-first date, 3 the group label, 4 the swap-type text and 5 the notes.
     */
    public final void showTrocaDialog()
    {
        try
        {
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            
            @SuppressLint("InflateParams") View mView = layoutInflaterAndroid.inflate(R.layout.dialog_add_edit, null, false);
            
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity());
            alertDialogBuilderUserInput.setView(mView);

            alertDialogBuilderUserInput.setPositiveButton(getResources().getString(R.string.edit), new DialogButtonListener(23));

            // The cancel button uses CancelClickListener with code 3 instead of the
            // DialogButtonListener codes used elsewhere.
            alertDialogBuilderUserInput.setNegativeButton(getResources().getString(R.string.cancel_text_back), new CancelClickListener(this, 3));

            EditText dateData = mView.findViewById(R.id.dataButton);
            
            EditText notesFld = mView.findViewById(R.id.notesfield);

            Spinner spinner1 = mView.findViewById(R.id.Spinner1);
            
            Spinner spinner2 = mView.findViewById(R.id.Spinner2);

            datePattern = "dd/MM/yyyy";

            if ((!language.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) || ((MainActivity) getActivity()).columnCount == 3)
            {
                datePattern = "MM/dd/yyyy";
            }
            
            intentDatePattern = datePattern;

            new DatePickerField(dateData, getActivity(), getResources().getString(R.string.today), datePattern);
            
            operatorDatabase = getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);

            operatorCursor = operatorDatabase.rawQuery("SELECT * FROM operador WHERE " + BaseColumns._ID + " = ?", new String[]{String.valueOf(operatorId)});
            
            operatorCursor.moveToFirst();
            
            final String[] source1 = new String[]
                    {
                            getResources().getString(R.string.tofromrest) + " " + operatorCursor.getString(1),
                            getResources().getString(R.string.fromresttofollowing) + " " + operatorCursor.getString(1),
                            operatorCursor.getString(1) + " " + getResources().getString(R.string.swapofrestdays),
                            getResources().getString(R.string.tofromfolgyear) + " " + operatorCursor.getString(1),
                            getResources().getString(R.string.fromfolgyeartofollowing) + " " + operatorCursor.getString(1),
                            operatorCursor.getString(1) + " " + getResources().getString(R.string.swapoffolgyeardays)
                    };
            final String[] source2 = new String[]
                    {
                            ((MainActivity) getActivity()).firstLabel,
                            ((MainActivity) getActivity()).group2Key,
                            ((MainActivity) getActivity()).group3Key,
                            ((MainActivity) getActivity()).fourthLabel,
                            ((MainActivity) getActivity()).fifthLabel,
                            ((MainActivity) getActivity()).group6Key
                    };

            ArrayAdapter<String> adapter1;
            adapter1 = new ArrayAdapter<>(getActivity(), R.layout.spinner_row, source1);

            spinner1.setAdapter(adapter1);

            spinner1.setOnItemSelectedListener(new SpinnerSelectListener(this, spinner1, source1, 0));

            ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getActivity(), R.layout.spinner_row, source2);

            spinner2.setAdapter(adapter2);

            spinner2.setOnItemSelectedListener(new SpinnerSelectListener(this, spinner2, source2, 1));

            // This replaces the trocasDatabase reference set by loadTrocas, so onPause closes only
            // the handle opened here.
            trocasDatabase = getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);

            // Kept in a field rather than a local so that onPause can close it.
            trocaCursor = trocasDatabase.rawQuery("SELECT * FROM trocas WHERE " + BaseColumns._ID + " = ?", new String[]{String.valueOf(trocaId)});
            
            if (trocaCursor.moveToFirst())
            {
                datePattern = trocaCursor.getString(2);

                if ((!language.equalsIgnoreCase("pt-BR") && ((MainActivity) getActivity()).columnCount == 1) || ((MainActivity) getActivity()).columnCount == 3)
                {
                    // Stored dates are always day-first, so they are reordered only for display,
                    // in the same case as in the add dialog.
                    datePattern = dateHelper.convertDateFormat(datePattern, "dd/MM/yyyy", "MM/dd/yyyy");
                }

                dateData.setText(datePattern);

                // ArrayAdapter.getPosition gives -1 when the stored group is not one of the six
                // labels (renamed since); the dialog then opens on the first group.
                int newPos = adapter2.getPosition(String.valueOf(trocaCursor.getString(3)));
                spinner2.setSelection(Math.max(0, newPos));
                // The stored swap type is restored the same way; a text that matches none (the
                // operator renamed since) opens on the first type.
                spinner1.setSelection(Math.max(0, adapter1.getPosition(String.valueOf(trocaCursor.getString(4)))));

                notesFld.setText(trocaCursor.getString(5));
                // Places the cursor at the end of the restored notes, so typing continues after
                // them.
                notesFld.setSelection(notesFld.getText().length());
            }
            
            
            // The flag is cleared only after the row has been loaded into the fields, so it is
            // saved as consumed even when no row matched.
            if (trocasCalling)
            {
                trocasCalling = false;
                savePreferences();
            }
            
            AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
            alertDialogAndroid.show();

            if (themeId == 5)
            {
                alertDialogAndroid.getWindow().setBackgroundDrawableResource(R.drawable.shape_toast_dark);

                dateData.setBackgroundResource(R.drawable.shape_layout_edittext_dark);

                notesFld.setBackgroundResource(R.drawable.shape_layout_edittext_dark);

                spinner1.setBackgroundResource(R.drawable.shape_layout_edittext_dark);

                spinner2.setBackgroundResource(R.drawable.shape_layout_edittext_dark);
            }
            else
            {
                alertDialogAndroid.getWindow().setBackgroundDrawableResource(R.drawable.shape_toast);

                dateData.setBackgroundResource(R.drawable.shape_layout_edittext);

                notesFld.setBackgroundResource(R.drawable.shape_layout_edittext);

                spinner1.setBackgroundResource(R.drawable.shape_layout_edittext);

                spinner2.setBackgroundResource(R.drawable.shape_layout_edittext);
            }

            // Mode 0 tells the shared save listener that this is the edit dialog, against 1 for
            // the add dialog.
            alertDialogAndroid.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogSaveListener(this, dateData, notesFld, alertDialogAndroid, 0));

        }
        catch (Exception e)
        {
            e.printStackTrace();
            trocasCalling = false;
            savePreferences();
        }

    }

    /**
     * Alarm times are computed from dataText at fixed positions: characters 0–1 are the day, 3–4
     * the month and 6–9 the year. The month is reduced by one because Calendar months start at 0.
     */
    public final void scheduleTrocaAlarm()
    {
        try
        {
            final String uri = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;

            Intent intent_App = new Intent();
            intent_App.setAction(uri);
            intent_App.setData(Uri.parse("package:" + getActivity().getPackageName()));
            // startActivity returns at once, so the alarm below is scheduled without waiting for
            // the user's answer in either settings screen.
            startActivity(intent_App);

            if (!Settings.canDrawOverlays(getContext()))
            {
                Intent intent_Overlay = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                startActivity(intent_Overlay);
            }

            Calendar ci = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault());

            int day = Integer.parseInt(String.valueOf(dataText).substring(0, 2));
            int month = Integer.parseInt(String.valueOf(dataText).substring(3, 5)) - 1;
            int year = Integer.parseInt(String.valueOf(dataText).substring(6, 10));

            // The current time of day is kept, and only the date is moved to the parsed day.
            int hourOfDay = ci.get(Calendar.HOUR_OF_DAY);
            int minute = ci.get(Calendar.MINUTE);
            int second = ci.get(Calendar.SECOND);

            ci.set(Calendar.DAY_OF_MONTH, day);
            
            ci.set(Calendar.MONTH, month);
            
            ci.set(Calendar.YEAR, year);

            ci.set(Calendar.HOUR_OF_DAY, hourOfDay);
            
            ci.set(Calendar.MINUTE, minute);
            
            ci.set(Calendar.SECOND, second);
            
            // Taking away one hour and adding five minutes puts the alarm 55 minutes before the
            // current clock time on that date. For example, a current time of 14:30:10 gives
            // 13:35:10 on the parsed day; add() also rolls the date back across midnight when
            // needed.
            ci.add(Calendar.HOUR_OF_DAY, -1);
            
            ci.add(Calendar.MINUTE, 5);
            
            // The alarm table is keyed by idtroca, so each swap has at most one row updated here.
            alarmDatabase = getActivity().openOrCreateDatabase("alarmestrocas.db", Context.MODE_PRIVATE, null);
            
            alarmCursor = alarmDatabase.rawQuery("SELECT * FROM alarmestrocas WHERE idtroca = ?", new String[]{String.valueOf(trocaId)});
            
            ContentValues values = new ContentValues();
            values.put("idtroca", trocaId);
            values.put("dia", ci.get(Calendar.DAY_OF_MONTH));
            // Calendar.MONTH is stored zero-based, so March is saved as 2.
            values.put("mes", ci.get(Calendar.MONTH));
            values.put("ano", ci.get(Calendar.YEAR));
            values.put("hora", ci.get(Calendar.HOUR_OF_DAY));
            values.put("minuto", ci.get(Calendar.MINUTE));
            values.put("descricao", getResources().getString(R.string.speechhasin) + " " + titleText.getText().toString() + " " + getResources().getString(R.string.observdot) + " " + observ);

            if (alarmCursor.moveToFirst())
            {
                
                // Column 0 is taken as the row's _id, which is then used in the update's WHERE
                // clause.
                int alarmId = alarmCursor.getInt(0);
                alarmDatabase.update("alarmestrocas", values, BaseColumns._ID + " = ?", new String[]{String.valueOf(alarmId)});
                
            }
            else
            {
                alarmDatabase.insert("alarmestrocas", BaseColumns._ID, values);
            }

            // Using the swap id as the request code makes a later call for the same swap match the
            // same PendingIntent. FLAG_UPDATE_CURRENT then refreshes its extras, and
            // AlarmManager.set replaces the earlier alarm.
            int alarmId = trocaId;

            Intent myIntent = new Intent(getActivity(), AlarmReceiver.class);

            AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

            myIntent.putExtra("AlarmeID", alarmId);

            myIntent.putExtra("Evento_Troca", 0);

            myIntent.putExtra("Estado", 1);

            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), alarmId, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // RTC_WAKEUP uses wall-clock time and wakes the device; set() lets the system deliver
            // the alarm inexactly.
            alarmManager.set(AlarmManager.RTC_WAKEUP, ci.getTimeInMillis(), pendingIntent);


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Missing keys fall back to id 0, false flags and theme 0.
     */
    public final void loadPreferences() 
    {
        try
        {
            SharedPreferences settings = getActivity().getApplicationContext().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
            operatorId = settings.getInt("OpID", 0);
            trocaId = settings.getInt("Trocaid", 0);
            shortcutsCalling = settings.getBoolean("AtalhosChamando", false);
            shortcutsDate = settings.getString("DataAtalhos", "14.12.2015");
            trocasCalling = settings.getBoolean("ExibirTrocasChamando", false);
            themeId = settings.getInt("MeuTema", 0);

            // The theme is applied here, so every later read of colorTheme sees the colours for
            // themeId.
            colorTheme.applyTheme(themeId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Writes back only the two pending-dialog flags; the ids and theme are never changed by this
     * screen. commit() writes synchronously, and its boolean result is not checked.
     */
    public final void savePreferences()
    {
        try
        {
            SharedPreferences settings = getActivity().getApplicationContext().getSharedPreferences("TabeladeTurno", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("AtalhosChamando", shortcutsCalling);
            editor.putBoolean("ExibirTrocasChamando", trocasCalling);
            editor.commit();
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
}
