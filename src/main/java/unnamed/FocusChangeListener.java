/*
 * On gain, builds and shows a one-button alert whose message is HINTS[mode]. On loss in modes 5
 * and 6, compares the period text with fragment.tableState and then calls confirm().
 * spinnerPosition is written before confirm() runs, so the rebuild starts with the new position
 * already set.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import br.com.mellero.R;

/**
 * Focus on a field of the custom-table editor. Mode 5 (group count) and mode 6 (period) rebuild
 * the screen through confirm() when the field loses focus, unless the screen is stopping
 * (dataChanged); a typed period that is not the chosen model's sets the model spinner to
 * "other" (28). Mode 6 and the group-name modes 7 (group 1) and 0-4 (groups 2-6) show a hint
 * when the field gains focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /** Hint per mode: groups 2-6 for 0-4, period for 6, group 1 for 7 (5 has none). */
    private static final int[] HINTS = {R.string.ajudag2, R.string.ajudag3, R.string.ajudag4, R.string.ajudag5,
            R.string.ajudag6, 0, R.string.ajudatam, R.string.ajudag1};

    public final ShiftTableFragment fragment;
    public final int mode;

    public FocusChangeListener(ShiftTableFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ShiftTableFragment fragment = this.fragment;
        // Mode 5 is left out because its HINTS slot holds 0 rather than a string resource; mode
        // must lie in 0..7, or the HINTS lookup throws.
        if (hasFocus && this.mode != 5) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(fragment.getResources().getString(R.string.atencao));
            builder.setMessage(fragment.getResources().getString(HINTS[this.mode]));
            // With a null listener, the OK button only closes the dialog.
            builder.setPositiveButton(fragment.getResources().getString(android.R.string.ok), null);
            builder.show();
        }
        // Returns on gain, while the screen is stopping, and for modes other than 5 and 6; for
        // example, mode 3 losing focus ends here.
        if (hasFocus || fragment.dataChanged || (this.mode != 5 && this.mode != 6)) {
            return;
        }
        String period = fragment.periodField.getText().toString();
        // The period field's text may not be a number; the parse is then skipped by the catch and
        // the screen is rebuilt as it stands.
        try {
            // Example: with tableState 7, a typed 10 sets position 28 before the rebuild, while an
            // empty field or 7 leaves the position as it is; mode 5 skips this check.
            if (this.mode == 6 && period.length() > 0 && Integer.parseInt(period) != fragment.tableState) {
                fragment.spinnerPosition = 28;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        fragment.confirm();
    }
}
