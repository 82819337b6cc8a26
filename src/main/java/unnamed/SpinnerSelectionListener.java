/*
 * Stores a spinner's selected position as one of two numeric settings on the fragment whenever the
 * selection changes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Selection in the events dialog's spinners: modes 0 (edit) and 2 (add) set the alarm lead time,
 * modes 1 (edit) and 3 (add) the repeat type. EventSaveClickListener stores both.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final TurnTableFragment fragment;
    public final Spinner spinner;
    public final int mode;

    public SpinnerSelectionListener(TurnTableFragment fragment, Spinner spinner, int mode) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.mode = mode;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The raw position is stored, so each value's meaning follows the order of the spinner's
        // entries. Any mode besides 0 and 2 sets repeatInterval.
        if (this.mode == 0 || this.mode == 2) {
            this.fragment.alarmOffset = this.spinner.getSelectedItemPosition();
        } else {
            this.fragment.repeatInterval = this.spinner.getSelectedItemPosition();
        }
    }

    /**
     * With nothing selected, the previously stored value stays.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
