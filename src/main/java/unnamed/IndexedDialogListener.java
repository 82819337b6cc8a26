/*
 * Adds nothing; the mode goes unchanged to DialogButtonListener's constructor.
 */
package unnamed;

/** DialogButtonListener under the name the picker dialogs use. */
public final class IndexedDialogListener extends DialogButtonListener {
    public IndexedDialogListener(int mode) {
        super(mode);
    }
}
