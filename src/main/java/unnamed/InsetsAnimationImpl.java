/*
 * Wraps a platform WindowInsetsAnimation so the InsetsAnimationBase getters and setFraction go
 * straight to it; the base constructor gets zeros and null because these overrides never read
 * them. Static helpers convert the platform bounds into Insets and install an
 * InsetsAnimationCallback on a view by wrapping it in a PlatformInsetsCallbackWrapper.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import androidx.core.graphics.Insets;

public final class InsetsAnimationImpl extends InsetsAnimationBase {
    public final WindowInsetsAnimation animation;

    public InsetsAnimationImpl(WindowInsetsAnimation windowInsetsAnimation) {
        super(0, null, 0L);
        this.animation = windowInsetsAnimation;
    }

    @Override
    public final float getInterpolatedFraction() {
        return this.animation.getInterpolatedFraction();
    }

    @Override
    public final long getDurationMillis() {
        return this.animation.getDurationMillis();
    }

    @Override
    public final int getTypeMask() {
        return this.animation.getTypeMask();
    }

    @Override
    public final void setFraction(float f) {
        this.animation.setFraction(f);
    }

    /**
     * Converts a platform bound into Insets.
     */
    public static Insets upperBoundOf(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getUpperBound());
    }

    /**
     * This is the same conversion as upperBoundOf, applied to the lower bound.
     */
    public static Insets lowerBoundOf(WindowInsetsAnimation.Bounds bounds) {
        return Insets.toCompatInsets(bounds.getLowerBound());
    }

    public static void setInsetsCallback(View view, InsetsAnimationCallback callback) {
        view.setWindowInsetsAnimationCallback(new PlatformInsetsCallbackWrapper(callback));
    }
}
