/*
 * Adds nothing to DialogButtonListener; mode goes straight up.
 */
package unnamed;

/** DialogButtonListener under the name the picker dialogs use. */
public final class DialogButtonAction extends DialogButtonListener {
    public DialogButtonAction(int mode) {
        super(mode);
    }
}
