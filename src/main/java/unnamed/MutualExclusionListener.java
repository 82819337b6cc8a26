/*
 * Every index value runs the same body, so index does not change behaviour: a check clears all
 * three stored boxes and an uncheck does nothing. CompoundButton.setChecked notifies listeners
 * only when the state changes, so clearing a box that is already unchecked fires nothing, and
 * clearing a checked one calls its listener with false, which stops there.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

/* Unchecks the other boxes of a group when this one gets checked. */
public final class MutualExclusionListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only selects a switch case; every case does the same work.
     */
    public final int index;

    /*
     * Targets for mutual exclusion switch
     */
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;

    public MutualExclusionListener(CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox, int index) {
        this.index = index;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.index) {
            default: {
                if (checked) {
                    this.firstBox.setChecked(false);
                    this.secondBox.setChecked(false);
                    this.thirdBox.setChecked(false);
                }
                return;
            }
            case 0: {
                if (checked) {
                    this.firstBox.setChecked(false);
                    this.secondBox.setChecked(false);
                    this.thirdBox.setChecked(false);
                }
                return;
            }
            case 1: {
                if (checked) {
                    this.firstBox.setChecked(false);
                    this.secondBox.setChecked(false);
                    this.thirdBox.setChecked(false);
                }
                return;
            }
            case 2: {
                if (checked) {
                    this.firstBox.setChecked(false);
                    this.secondBox.setChecked(false);
                    this.thirdBox.setChecked(false);
                }
            }
        }
    }
}
