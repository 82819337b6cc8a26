/*
 * Stores the spinner's position in the fragment on every selection. From the second selection on,
 * it either looks up the model's period in MODEL_PERIODS or hands focus to the period field.
 * isLoaded separates the first call from later ones and is set at the end of every call.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selection of a table model in the custom-table editor's spinner (mode 1). The position is kept;
 * from the second selection on (the first is the one onCreateView restores), a model sets its
 * period and rebuilds the screen, "other" (28) puts the cursor in the period field, and the
 * settings are saved.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    /** Period in days of the models 0-27, in the order of the spinner's names (3x1 ... 14x21). */
    private static final int[] MODEL_PERIODS = {4, 5, 5, 6, 7, 8, 6, 7, 7, 8, 9, 10, 14, 15, 15, 18, 25, 24, 28, 35,
            35, 30, 3, 2, 5, 9, 3, 35};

    public final ShiftTableFragment fragment;
    public final int mode;

    public ItemSelectedListener(ShiftTableFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        ShiftTableFragment fragment = this.fragment;
        fragment.spinnerPosition = fragment.spinner.getSelectedItemPosition();
        // Skipping the restored selection keeps a model from rebuilding the screen on every start.
        if (fragment.isLoaded) {
            // Example: position 4 gives period 7, which is written to the field before confirm()
            // rebuilds; position 28, or -1 when nothing is selected, goes to the else branch.
            if (fragment.spinnerPosition >= 0 && fragment.spinnerPosition < MODEL_PERIODS.length) {
                fragment.tableState = MODEL_PERIODS[fragment.spinnerPosition];
                fragment.periodField.setText(String.valueOf(fragment.tableState));
                fragment.confirm();
            } else {
                // The field is made focusable in touch mode first so that requestFocus takes
                // effect; setSelection then places the cursor after the last character.
                fragment.periodField.setFocusableInTouchMode(true);
                fragment.periodField.requestFocus();
                fragment.periodField.setSelection(fragment.periodField.getText().length());
            }
            // Runs in both branches; when a model was chosen, it runs after the rebuild.
            fragment.saveSettings();
        }
        // Set after the check, so the first call, which finds isLoaded false, only records the
        // position.
        fragment.isLoaded = true;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
