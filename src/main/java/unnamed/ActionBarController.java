/*
 * Plain public fields with no behavior; the code that runs the show and hide animations reads and
 * writes them directly.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/** State of a window's action bar that its show and hide animations change. */
public class ActionBarController {
    public ActionBarContainer containerView;
    public ActionBarOverlayLayout overlayLayout;
    public View contentView;
    public boolean contentAnimationsEnabled;
    /**
     * Declared as Object, so whoever reads it must cast it back to the type that was stored.
     */
    public Object currentAnimation;
    /** An action mode whose end waits for the hide animation, and who is told of it. */
    public Object deferredMode;
    public ModeCallback deferredModeCallback;
}
