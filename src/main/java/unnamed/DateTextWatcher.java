/*
 * Fills an output field with the end date of a span whenever watched text changes. Each mode first
 * checks that the edited text is non-empty, that the start field holds exactly 10 characters and
 * that the count field passes its mode's test. It then copies the start date into the owner's
 * currentDate, adds count minus 1 days through addDaysToDate and shows the result. Modes 0 and 2
 * run the same body, as do 1 and every other value; they differ only in the count test. Only
 * afterTextChanged does work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import br.com.mellero.MainActivity;

public final class DateTextWatcher implements TextWatcher {
    public final int mode;
    public final VacationFragment owner;
    /**
     * Start date text; a date is used only once it reaches 10 characters, the length of a full
     * dd/MM/yyyy or MM/dd/yyyy value.
     */
    public final EditText startField;
    /**
     * Holds the day count as digits; it must parse as an int whenever a count test or the
     * calculation reads it.
     */
    public final EditText monthField;
    public final EditText outputField;

    /*
     * mode selects the branch in afterTextChanged():
     * 0 and 2 need a non-empty count, any other mode a non-negative one.
     */
    public DateTextWatcher(VacationFragment owner, EditText startField,
                    EditText monthField, EditText outputField, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.startField = startField;
        this.monthField = monthField;
        this.outputField = outputField;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.mode;
        VacationFragment owner = this.owner;
        EditText monthField = this.monthField;
        EditText startField = this.startField;
        TextView outputField = this.outputField;

        switch (mode) {
            case 0: {
                // editable is whichever field this watcher is attached to; the isEmpty test keeps
                // an empty count from reaching parseInt below.
                if (editable.length() > 0 && (startField.getText().length() == 10) && !monthField.getText().toString().isEmpty()) {
                    // In the month-first path currentDate ends up holding the shown result; in the
                    // day-first path it keeps the start date.
                    owner.currentDate = String.valueOf(startField.getText());
                    // Month-first dates are switched to day-first for the calculation and back afterwards
                    if ((!owner.language.equalsIgnoreCase("pt-BR") && ((MainActivity) owner.getHostActivity()).columnCount == 1)
                            || ((MainActivity) owner.getHostActivity()).columnCount == 3) {
                        // This path runs when the host has 3 columns, or 1 column with a language
                        // other than pt-BR; every other case treats the date as day-first.
                        String currentDate = owner.currentDate;
                        owner.currentDate = DateUtils.convertFormat(currentDate, "MM/dd/yyyy", "dd/MM/yyyy");
                        // Count minus 1 makes the count include the start day: a count of 10 adds
                        // 9 days, and a count of 1 passes 0 so the start date itself comes back.
                        owner.currentDate = owner.addDaysToDate(Integer.parseInt(String.valueOf(monthField.getText())) - 1, owner.currentDate);
                        owner.currentDate = DateUtils.convertFormat(owner.currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                        outputField.setText(owner.currentDate);
                        return;
                    }
                    // Day-first path: the start text is passed to addDaysToDate as it is and the
                    // result is shown without conversion.
                    outputField.setText(owner.addDaysToDate(Integer.parseInt(String.valueOf(monthField.getText())) - 1, owner.currentDate));
                }
                return;
            }
            case 1: {
                // This mode watches the count field itself, so an empty count is skipped by the
                // length check; a negative count is skipped.
                if (editable.length() > 0 && startField.getText().length() == 10 && Integer.parseInt(monthField.getText().toString()) >= 0) {
                    owner.currentDate = String.valueOf(startField.getText());
                    if ((!owner.language.equalsIgnoreCase("pt-BR") && ((MainActivity) owner.getHostActivity()).columnCount == 1)
                            || ((MainActivity) owner.getHostActivity()).columnCount == 3) {
                        String currentDate = owner.currentDate;
                        owner.currentDate = DateUtils.convertFormat(currentDate, "MM/dd/yyyy", "dd/MM/yyyy");
                        owner.currentDate = owner.addDaysToDate(Integer.parseInt(String.valueOf(monthField.getText())) - 1, owner.currentDate);
                        owner.currentDate = DateUtils.convertFormat(owner.currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                        outputField.setText(owner.currentDate);
                        return;
                    }
                    outputField.setText(owner.addDaysToDate(Integer.parseInt(String.valueOf(monthField.getText())) - 1, owner.currentDate));
                }
                return;
            }
            // Same body as mode 0, including its non-empty count test.
            case 2: {
                if (editable.length() > 0 && (startField.getText().length() == 10) && !monthField.getText().toString().isEmpty()) {
                    owner.currentDate = String.valueOf(startField.getText());
                    if ((!owner.language.equalsIgnoreCase("pt-BR") && ((MainActivity) owner.getHostActivity()).columnCount == 1)
                            || ((MainActivity) owner.getHostActivity()).columnCount == 3) {
                        String currentDate = owner.currentDate;
                        owner.currentDate = DateUtils.convertFormat(currentDate, "MM/dd/yyyy", "dd/MM/yyyy");
                        owner.currentDate = owner.addDaysToDate(Integer.parseInt(String.valueOf(monthField.getText())) - 1, owner.currentDate);
                        owner.currentDate = DateUtils.convertFormat(owner.currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                        outputField.setText(owner.currentDate);
                        return;
                    }
                    outputField.setText(owner.addDaysToDate(Integer.parseInt(String.valueOf(monthField.getText())) - 1, owner.currentDate));
                }
                return;
            }
            // Same body as mode 1; reached for every mode other than 0, 1 and 2.
            default: {
                if (editable.length() > 0 && startField.getText().length() == 10 && Integer.parseInt(monthField.getText().toString()) >= 0) {
                    owner.currentDate = String.valueOf(startField.getText());
                    if ((!owner.language.equalsIgnoreCase("pt-BR") && ((MainActivity) owner.getHostActivity()).columnCount == 1)
                            || ((MainActivity) owner.getHostActivity()).columnCount == 3) {
                        String currentDate = owner.currentDate;
                        owner.currentDate = DateUtils.convertFormat(currentDate, "MM/dd/yyyy", "dd/MM/yyyy");
                        owner.currentDate = owner.addDaysToDate(Integer.parseInt(String.valueOf(monthField.getText())) - 1, owner.currentDate);
                        owner.currentDate = DateUtils.convertFormat(owner.currentDate, "dd/MM/yyyy", "MM/dd/yyyy");
                        outputField.setText(owner.currentDate);
                        return;
                    }
                    outputField.setText(owner.addDaysToDate(Integer.parseInt(String.valueOf(monthField.getText())) - 1, owner.currentDate));
                }
                return;
            }
        }
    }

    /**
     * Only the final text is used, so both earlier callbacks are empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
