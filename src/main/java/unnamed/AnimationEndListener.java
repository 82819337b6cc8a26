/*
 * Turns the Animator end callback into a no-argument method and ignores every other event.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** An animation listener that acts only when the animation ends. */
public abstract class AnimationEndListener extends AnimatorListenerAdapter {
    public abstract void onAnimationEnd();

    @Override
    public void onAnimationEnd(Animator animation) {
        // The animator is dropped, so a subclass cannot tell which animation ended.
        onAnimationEnd();
    }
}
