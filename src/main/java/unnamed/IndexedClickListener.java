/*
 * Every click goes to the field's showDatePicker. onClick does not read index, so every index
 * value behaves the same.
 */
package unnamed;

import android.view.View;

/** Click on a DatePickerField's text field (index 9): opens the date picker, as gaining focus does. */
public final class IndexedClickListener implements View.OnClickListener {
    public final DatePickerField field;
    public final int index;

    public IndexedClickListener(DatePickerField field, int index) {
        this.field = field;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.field.showDatePicker();
    }
}
