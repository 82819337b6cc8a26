/*
 * Wraps a view, a text and two colour resource ids, and turns them into a long Snackbar inside a
 * MessageDialog. The colours are resolved against the view's context only when build runs, and
 * each call makes a new bar.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds the app's coloured message bar: a long Snackbar on the given view, with background and
 * text colours given as colour resource ids (as the older SnackbarUtils did).
 */
public final class MessageBuilder {
    public final View view;
    public final String text;
    public final int backgroundColorRes;
    public final int textColorRes;

    public MessageBuilder(View view, String text, int backgroundColorRes, int textColorRes) {
        this.view = view;
        this.text = text;
        this.backgroundColorRes = backgroundColorRes;
        this.textColorRes = textColorRes;
    }

    public final MessageDialog build() {
        Snackbar snackbar = Snackbar.make(this.view, this.text, Snackbar.LENGTH_LONG);
        // Both ids must name colour resources of the view's context; ContextCompat.getColor turns
        // each into a colour int, and the background goes on the bar's own view.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this.view.getContext(), this.backgroundColorRes));
        snackbar.setTextColor(ContextCompat.getColor(this.view.getContext(), this.textColorRes));
        // Nothing is on screen yet; the caller still has to call show on the returned dialog.
        return new MessageDialog(snackbar);
    }
}
