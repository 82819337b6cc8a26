/*
 * Copies a spinner's chosen entry into one of two text fields of the fragment each time the
 * selection changes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Selection in the swap dialog's spinners: modes 0 (edit) and 2 (add) keep the chosen swap text
 * in nomeText, modes 1 (edit) and 3 (add) the chosen group in obsText. DialogSaveListener stores
 * them.
 */
public final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final TrocasListFragment fragment;
    public final Spinner spinner;
    /**
     * Must follow the order of the spinner's entries, since the selected position indexes it
     * directly.
     */
    public final String[] items;
    public final int mode;

    public SpinnerSelectListener(TrocasListFragment fragment, Spinner spinner, String[] items, int mode) {
        this.fragment = fragment;
        this.spinner = spinner;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any mode besides 0 and 2 writes obsText. The position comes from the spinner itself, not
        // from the callback's argument.
        if (this.mode == 0 || this.mode == 2) {
            this.fragment.nomeText = this.items[this.spinner.getSelectedItemPosition()];
        } else {
            this.fragment.obsText = this.items[this.spinner.getSelectedItemPosition()];
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
