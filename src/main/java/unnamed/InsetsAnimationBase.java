/*
 * Keeps the fixed description of one insets animation and its current raw fraction, which
 * setFraction updates as the animation runs. getInterpolatedFraction maps that fraction through
 * the interpolator, or returns it unchanged when no interpolator is set.
 */
package unnamed;

import android.view.animation.Interpolator;

/** An animation of window insets: which insets, how long, and how far it has run. */
public class InsetsAnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public float getInterpolatedFraction() {
        // Example: with no interpolator, a fraction of 0.25 comes back as 0.25.
        return interpolator == null ? fraction : interpolator.getInterpolation(fraction);
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
