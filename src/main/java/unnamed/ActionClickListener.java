/*
 * Mode 1 only calls the fragment's showShortcutsDialog; the other modes open the app's private
 * operador.db and show an AlertDialog. The positive button gets its listener after show(), which
 * replaces the one that would dismiss the dialog. DialogButtonListener2 or DeleteRowClickListener
 * then receives the dialog along with the click.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.mellero.R;

/**
 * Buttons of one operator's swap list: 0 (the title with the operator's name) renames the
 * operator (DialogButtonListener2 3), 1 adds a swap, 2 asks before deleting the operator with all
 * its swaps (DeleteRowClickListener), as the older screen's second button did.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final TrocasListFragment fragment;
    /**
     * Any value other than 0 or 1 takes the delete branch, not only 2.
     */
    public final int mode;

    public ActionClickListener(TrocasListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        TrocasListFragment fragment = this.fragment;
        try {
            if (this.mode == 1) {
                fragment.showShortcutsDialog();
                return;
            }
            // Created if absent in the activity's private storage; the delete branch hands this
            // handle on to its listener.
            SQLiteDatabase database = fragment.getActivity().openOrCreateDatabase("operador.db", Context.MODE_PRIVATE, null);
            AlertDialog dialog;
            if (this.mode == 0) {
                EditText nameField = new EditText(fragment.getActivity());
                nameField.setHint(R.string.camponome);
                // The id is bound as a text argument, and column 1 of the matching row is read as
                // the current name.
                Cursor cursor = database.rawQuery("SELECT * FROM operador WHERE _id = ?", new String[]{String.valueOf(fragment.operatorId)});
                if (cursor.moveToFirst()) {
                    nameField.setText(cursor.getString(1));
                    nameField.setSelection(nameField.getText().length());
                }
                cursor.close();
                dialog = new AlertDialog.Builder(fragment.getActivity())
                        .setView(nameField)
                        .setPositiveButton(fragment.getResources().getString(R.string.atualizar), null)
                        .setNegativeButton(fragment.getResources().getString(R.string.Cancelar), null)
                        .show();
                // Wired after show() because getButton returns null until the dialog is built.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonListener2(fragment, nameField, dialog, 3));
            } else {
                dialog = new AlertDialog.Builder(fragment.getActivity())
                        .setIcon(R.mipmap.ic_launcher)
                        .setTitle(fragment.getResources().getString(R.string.app_name))
                        .setMessage(fragment.getResources().getString(R.string.desejaapaoptr))
                        .setNegativeButton(fragment.getResources().getString(R.string.nao), null)
                        .setPositiveButton(fragment.getResources().getString(R.string.sim), null)
                        .show();
                Button yes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                yes.setTextColor(Color.RED);
                // Receives the open database and this dialog; mode 1 chooses its delete action.
                yes.setOnClickListener(new DeleteRowClickListener(fragment, database, dialog, 1));
            }
            // Applied to both dialogs after show(); theme 5 gets the blue background and every
            // other theme the default one.
            dialog.getWindow().setBackgroundDrawableResource(fragment.themeId == 5 ? R.drawable.alertdialog_background_blue : R.drawable.alertdialog_background);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
