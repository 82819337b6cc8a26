/*
 * Dispatches dialog clicks to one of nine actions, chosen by the type code fixed at construction.
 * The target field holds the object that action works on, cast to whatever type each case expects.
 * Cases 0 to 3 open a second confirmation dialog for a fragment. Each opens its own database first
 * and hands the database and dialog to a listener on the positive button. Case 4 clears two flags
 * on the main activity, case 5 resets the selected shift table to FOLGA entries, case 6 records
 * the clicked value, case 7 runs a callback, and every other code opens a fixed web page through
 * CustomTabsHelper.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Button;

import br.com.mellero.MainActivity;
import br.com.mellero.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 7 have their own case and any other value reaches
     * the default branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on: a fragment, MainActivity, AtomicInteger, Runnable2 or
     * Context, depending on type. A target of the wrong type makes onClick throw
     * ClassCastException, because each cast sits outside the try blocks.
     */
    public final Object target;

    /**
     * Fixes type at 8, which no case matches, so every click goes to the default branch and uses
     * target as the Context; host is not stored.
     */
    public CancelClickListener(SupportLinkHost host, Context target) {
        type = 8;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Copies the fields into locals before the switch. Index starts at 0 and is used by the
        // three reset loops in case 5, of which at most one runs per click.
        int type = this.type;
        int index = 0;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    BaseFragment fragment = (TurnTableFragment) target;
                    try {
                        // The database is opened or created before the dialog is built so it can
                        // be handed to the positive-button listener. Any exception here or later
                        // in the block is printed, and the click otherwise does nothing.
                        SQLiteDatabase database = fragment.getActivity().openOrCreateDatabase("eventos.db", Context.MODE_PRIVATE, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setTitle(fragment.getResources().getString(R.string.app_name));
                        builder.setMessage(fragment.getResources().getString(R.string.desejaapagarev));
                        builder.setNegativeButton(fragment.getResources().getString(R.string.nao), new DialogButtonListener(0));
                        builder.setPositiveButton(fragment.getResources().getString(R.string.sim), new DialogButtonListener(1));
                        AlertDialog dialog = builder.create();
                        // The dialog must be shown before its window and buttons are touched,
                        // because getButton returns a button only after show has created the
                        // dialog's views.
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
                        // -1 is AlertDialog.BUTTON_POSITIVE. Setting a View.OnClickListener on it
                        // replaces the handler installed by setPositiveButton, so the automatic
                        // dismiss no longer runs and DialogButtonListener2 receives the fragment,
                        // database, dialog and mode 0 instead.
                        Button button = dialog.getButton(-1);
                        button.setTextColor(Color.RED);
                        button.setOnClickListener(new DialogButtonListener2(fragment, database, dialog, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 1:
                {
                    BaseFragment fragment = (VacationFragment) target;
                    try {
                        // Same flow as case 0, but with the ferias.db database, its own message
                        // and listener codes, and mode 1 for DialogButtonListener2.
                        SQLiteDatabase database = fragment.getActivity().openOrCreateDatabase("ferias.db", Context.MODE_PRIVATE, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setTitle(fragment.getResources().getString(R.string.app_name));
                        builder.setMessage(fragment.getResources().getString(R.string.desejaapagarfer));
                        builder.setNegativeButton(fragment.getResources().getString(R.string.nao), new DialogButtonListener(5));
                        builder.setPositiveButton(fragment.getResources().getString(R.string.sim), new DialogButtonListener(6));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
                        Button button = dialog.getButton(-1);
                        button.setTextColor(Color.RED);
                        button.setOnClickListener(new DialogButtonListener2(fragment, database, dialog, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 2:
                {
                    BaseFragment fragment = (OvertimeFragment) target;
                    try {
                        // Same flow as case 0, using horasextras.db, listener codes 14 and 10, and
                        // mode 2 for DialogButtonListener2.
                        SQLiteDatabase database = fragment.getActivity().openOrCreateDatabase("horasextras.db", Context.MODE_PRIVATE, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setTitle(fragment.getResources().getString(R.string.app_name));
                        builder.setMessage(fragment.getResources().getString(R.string.desejaapagarhe));
                        builder.setNegativeButton(fragment.getResources().getString(R.string.nao), new DialogButtonListener(14));
                        builder.setPositiveButton(fragment.getResources().getString(R.string.sim), new DialogButtonListener(10));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
                        Button button = dialog.getButton(-1);
                        button.setTextColor(Color.RED);
                        button.setOnClickListener(new DialogButtonListener2(fragment, database, dialog, 2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 3:
                {
                    TrocasListFragment fragment = (TrocasListFragment) target;
                    try {
                        // Same flow again, except the fragment keeps its TrocasListFragment type
                        // and the positive button gets a DeleteRowClickListener instead of
                        // DialogButtonListener2.
                        SQLiteDatabase database = fragment.getActivity().openOrCreateDatabase("trocas.db", Context.MODE_PRIVATE, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                        builder.setIcon(R.mipmap.ic_launcher);
                        builder.setTitle(fragment.getResources().getString(R.string.app_name));
                        builder.setMessage(fragment.getResources().getString(R.string.desejaapagar));
                        builder.setNegativeButton(fragment.getResources().getString(R.string.nao), new DialogButtonListener(15));
                        builder.setPositiveButton(fragment.getResources().getString(R.string.sim), new DialogButtonListener(16));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.alertdialog_background);
                        Button button = dialog.getButton(-1);
                        button.setTextColor(Color.RED);
                        button.setOnClickListener(new DeleteRowClickListener(fragment, database, dialog, 0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
            case 4:
                {
                    // Dismisses first, then clears both activity flags before savePreferences is
                    // called, so that call sees them as false.
                    dialogInterface.dismiss();
                    MainActivity activity = (MainActivity) target;
                    activity.tableDialogEnabled = false;
                    activity.checked = false;
                    activity.savePreferences();
                    return;
                }
            case 5:
                {
                    ShiftTableFragment fragment = (ShiftTableFragment) target;
                    try {
                        // Only the table chosen by tableIndex is reset. For a value other than 1,
                        // 2 or 3, no arrays change, but the dates are still converted, the rows
                        // rebuilt and the settings saved.
                        int tableIndex = fragment.tableIndex;
                        if (tableIndex == 1) {
                            // Each of the six group arrays is replaced by a new array of
                            // periodDays1 length with every slot set to the FOLGA string. For
                            // example, periodDays1 of 7 yields six arrays of seven FOLGA entries.
                            // A negative count throws NegativeArraySizeException, which the catch
                            // below prints.
                            int days = fragment.periodDays1;
                            fragment.group1Values1 = new String[days];
                            fragment.group2Values1 = new String[days];
                            fragment.group3Values1 = new String[days];
                            fragment.group4Values1 = new String[days];
                            fragment.group5Values1 = new String[days];
                            fragment.group6Values1 = new String[days];
                            for (; index < fragment.periodDays1; index++) {
                                fragment.group1Values1[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group2Values1[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group3Values1[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group4Values1[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group5Values1[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group6Values1[index] = fragment.getResources().getString(R.string.FOLGA);
                            }
                        } else if (tableIndex == 2) {
                            int days = fragment.periodDays2;
                            fragment.group1Values2 = new String[days];
                            fragment.group2Values2 = new String[days];
                            fragment.group3Values2 = new String[days];
                            fragment.group4Values2 = new String[days];
                            fragment.group5Values2 = new String[days];
                            fragment.group6Values2 = new String[days];
                            for (; index < fragment.periodDays2; index++) {
                                fragment.group1Values2[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group2Values2[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group3Values2[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group4Values2[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group5Values2[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group6Values2[index] = fragment.getResources().getString(R.string.FOLGA);
                            }
                        } else if (tableIndex == 3) {
                            int days = fragment.periodDays3;
                            fragment.group1Values3 = new String[days];
                            fragment.group2Values3 = new String[days];
                            fragment.group3Values3 = new String[days];
                            fragment.group4Values3 = new String[days];
                            fragment.group5Values3 = new String[days];
                            fragment.group6Values3 = new String[days];
                            for (; index < fragment.periodDays3; index++) {
                                fragment.group1Values3[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group2Values3[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group3Values3[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group4Values3[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group5Values3[index] = fragment.getResources().getString(R.string.FOLGA);
                                fragment.group6Values3[index] = fragment.getResources().getString(R.string.FOLGA);
                            }
                        }
                        // onResume reloads the start dates as dd.MM.yy, and buildRows reads them in
                        // the display form, so they are shown in that form for the rebuild and
                        // returned to dd.MM.yy for saving.
                        boolean monthFirst = (!fragment.language.equalsIgnoreCase("pt-BR") && ((MainActivity) fragment.getActivity()).columnCount == 1)
                                || ((MainActivity) fragment.getActivity()).columnCount == 3;
                        // monthFirst is true when columnCount is 3 in any language, or when
                        // columnCount is 1 and the language is not pt-BR. For example, en-US with
                        // 1 converts and pt-BR with 1 does not; columnCount 2 never converts.
                        if (monthFirst) {
                            fragment.startDate1 = DateUtils.convert(fragment.startDate1, "dd.MM.yy", "MM.dd.yy");
                            fragment.startDate2 = DateUtils.convert(fragment.startDate2, "dd.MM.yy", "MM.dd.yy");
                            fragment.startDate3 = DateUtils.convert(fragment.startDate3, "dd.MM.yy", "MM.dd.yy");
                        }
                        fragment.buildRows();
                        if (monthFirst) {
                            fragment.startDate1 = DateUtils.convert(fragment.startDate1, "MM.dd.yy", "dd.MM.yy");
                            fragment.startDate2 = DateUtils.convert(fragment.startDate2, "MM.dd.yy", "dd.MM.yy");
                            fragment.startDate3 = DateUtils.convert(fragment.startDate3, "MM.dd.yy", "dd.MM.yy");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // saveSettings sits outside the try, so it runs even when the reset or rebuild
                    // threw. popBackStack has its own try, so a failure there still lets the
                    // dialog be cancelled.
                    fragment.saveSettings();
                    try {
                        fragment.getActivity().getSupportFragmentManager().popBackStack();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Uses cancel rather than dismiss, so any cancel listener set on the dialog
                    // runs before it closes.
                    dialogInterface.cancel();
                    return;
                }
            // Stores which into the shared AtomicInteger: an item index for list clicks, or a
            // negative DialogInterface button constant for buttons. The dialog is neither
            // dismissed nor cancelled here.
            case 6:
                ((AtomicInteger) target).set(which);
                return;
            // Runs the stored callback without touching the dialog.
            case 7:
                ((Runnable2) target).run();
                return;
            default:
                {
                    CustomTabsHelper helper = AppContainer.instance.customTabsHelper;
                    // openUrl is called statically with target cast to Context; a target that is
                    // not a Context throws ClassCastException.
                    CustomTabsHelper.openUrl((Context) target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                    return;
                }
        }
    }

    /**
     * Main constructor: type picks the onClick branch, and target must match the cast that branch
     * makes.
     */
    public CancelClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
