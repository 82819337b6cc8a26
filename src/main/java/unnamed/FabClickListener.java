/*
 * Casts target to the type its mode expects and calls one method on it. Any mode not listed falls
 * through to the operator dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import br.com.mellero.Activity_Alarme;
import br.com.mellero.R;

/**
 * Click on an add button or a picker field; mode picks the action: 2 stops the ringing alarm
 * (Activity_Alarme), 4, 5 and 6 open the add dialog of the events, vacation and overtime lists,
 * 10 opens the time picker of a TimeInputWatcher, 13 asks for a new operator's name.
 */
public final class FabClickListener implements View.OnClickListener {
    /**
     * Its type must match mode, or the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    public FabClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 2:
                ((Activity_Alarme) this.target).cancelAlarm();
                return;
            case 4:
                ((TurnTableFragment) this.target).showAddDialog();
                return;
            case 5:
                ((VacationFragment) this.target).showAddVacationDialog();
                return;
            case 6:
                ((OvertimeFragment) this.target).showAddDialog();
                return;
            case 10:
                ((TimeInputWatcher) this.target).showTimePicker();
                return;
            // Mode 13 and every unlisted mode reach here, so target must then be an
            // OperatorFragment.
            default:
                showAddOperatorDialog((OperatorFragment) this.target);
        }
    }

    /**
     * The name dialog of the older operator screen. Its positive button is replaced after show()
     * by DialogButtonListener2's default branch, which inserts the operator and keeps the dialog
     * open on an empty name.
     */
    private static void showAddOperatorDialog(OperatorFragment fragment) {
        try {
            EditText nameField = new EditText(fragment.getHostActivity());
            nameField.setHint(R.string.camponome);
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getHostActivity());
            builder.setView(nameField);
            // Passing null still creates the button; its click handling is swapped in after show.
            builder.setPositiveButton(fragment.getResources().getString(R.string.inserir), null);
            builder.setNegativeButton(fragment.getResources().getString(R.string.Cancelar), null);
            AlertDialog dialog = builder.create();
            // The keyboard opens with the dialog, as the field is the only thing to fill in.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            // show must come first, because getButton returns null until the dialog is shown. The
            // window background is also set after it.
            dialog.show();
            // Theme 5 uses the blue dialog background; any other theme uses the default one.
            dialog.getWindow().setBackgroundDrawableResource(fragment.theme == 5 ? R.drawable.alertdialog_background_blue : R.drawable.alertdialog_background);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener2(fragment, nameField, dialog, 13));
        } catch (Exception e) {
            // A failure while building or showing the dialog is only logged.
            e.printStackTrace();
        }
    }
}
