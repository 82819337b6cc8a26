/*
 * Holds one Snackbar and shows it on request. applyStyle and its four aliases (prepare, configure,
 * setup, reveal) do exactly the same work: set the action text colour and an action with no
 * listener. The style can be applied before or after show.
 */
package unnamed;

import android.graphics.Color;

import com.google.android.material.snackbar.Snackbar;

/**
 * A message bar built by MessageBuilder. The style call, under the name each caller uses
 * (applyStyle, prepare, configure, setup, reveal), gives it the yellow "ACTION" button of the
 * older screens; with no click listener the bar keeps the button hidden.
 */
public final class MessageDialog {
    public final Snackbar snackbar;

    public MessageDialog(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public final void show() {
        this.snackbar.show();
    }

    public final void applyStyle() {
        this.snackbar.setActionTextColor(Color.YELLOW);
        // Calling the style more than once sets the same colour and action again, so repeats
        // change nothing.
        this.snackbar.setAction("ACTION", null);
    }

    public final void prepare() {
        applyStyle();
    }

    public final void configure() {
        applyStyle();
    }

    public final void setup() {
        applyStyle();
    }

    public final void reveal() {
        applyStyle();
    }
}
