package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/** Follows the insets animations of a view. */
public abstract class InsetsAnimationCallback {
    /** Returns the insets left for the view's children while animations run. */
    public abstract WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations);
}
