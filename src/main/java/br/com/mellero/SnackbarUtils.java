/*
 * Builds a long-duration Snackbar on the given view with custom background, message and action
 * button colors. Each call to snackieBar creates a new Snackbar and returns it without showing it,
 * so the caller must call show().
 */
package br.com.mellero;

import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class SnackbarUtils {

    private  String TEXT = "";
    private  int BACKGROUND_COLOR;
    private  int TEXT_COLOR;
    private View view;
    private int BUTTON_COLOR;

    public SnackbarUtils(View view, String TEXT, int BACKGROUND_COLOR, int TEXT_COLOR, int BUTTON_COLOR) {
        this.view = view;
        this.TEXT = TEXT;
        this.BACKGROUND_COLOR = BACKGROUND_COLOR;
        this.TEXT_COLOR = TEXT_COLOR;
        this.BUTTON_COLOR = BUTTON_COLOR;
    }

    public Snackbar snackieBar(){
        Snackbar snackbar = Snackbar.make(view, TEXT, Snackbar.LENGTH_LONG);

        View snackBarView = snackbar.getView();

        TextView textView = (TextView) snackBarView.findViewById(R.id.snackbar_text);
        Button button = (Button) snackBarView.findViewById(R.id.snackbar_action);

        // BACKGROUND_COLOR and TEXT_COLOR go through ContextCompat.getColor, so they must be color
        // resource ids, while BUTTON_COLOR below is applied as a ready ARGB value.
        snackBarView.setBackgroundColor(ContextCompat.getColor(view.getContext(), BACKGROUND_COLOR)); // background color
        textView.setTextColor(ContextCompat.getColor(view.getContext(), TEXT_COLOR)); // message color
        button.setTextColor(BUTTON_COLOR); // button color

        return (snackbar);

    }
}
