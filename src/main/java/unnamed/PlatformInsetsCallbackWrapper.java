/*
 * Forwards each insets animation progress step to an InsetsAnimationCallback and returns that
 * callback's insets to the platform.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

/** Passes the platform's insets animation progress on to an InsetsAnimationCallback. */
public final class PlatformInsetsCallbackWrapper extends WindowInsetsAnimation.Callback {
    public final InsetsAnimationCallback callback;

    public PlatformInsetsCallbackWrapper(InsetsAnimationCallback callback) {
        // DISPATCH_MODE_STOP keeps the animation from being dispatched further down to child
        // views; the other callback methods keep the platform defaults.
        super(DISPATCH_MODE_STOP);
        this.callback = callback;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return callback.onProgress(insets, runningAnimations);
    }
}
