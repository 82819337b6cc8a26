/*
 * Holds a bar's content view and three animation durations; subclasses must supply the shown and
 * hidden callbacks.
 */
package unnamed;

import com.google.android.material.snackbar.SnackbarContentLayout;

/** A bar shown at the bottom of the screen: its content, its animation times, and what follows them. */
public abstract class BottomBarController {
    public SnackbarContentLayout contentLayout;
    public int animationDuration;
    public int fadeInDuration;
    public int fadeOutDuration;

    public abstract void onShown();

    public abstract void onHidden();
}
