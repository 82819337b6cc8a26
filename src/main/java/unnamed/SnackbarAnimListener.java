/*
 * An animator listener for a bottom bar's show and hide animations, chosen by mode. On start, mode
 * 1 fades the message, and the action view if visible, in so that the fade ends together with the
 * host's full animation. Mode 2 fades them out at once, and other modes do nothing extra. On end,
 * modes 0 and 2 call the host's onHidden, and mode 1 and every other mode call onShown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimListener extends AnimatorListenerAdapter {
    public final int mode;
    public final BottomBarController host;

    public SnackbarAnimListener(BottomBarController host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomBarController host = this.host;
        switch (this.mode) {
            case 1: {
                SnackbarContentLayout content = host.contentLayout;
                int totalDuration = host.animationDuration;
                int fadeInDuration = host.fadeInDuration;
                content.getMessageView().setAlpha(0.0f);
                ViewPropertyAnimator animator1 = content.getMessageView().animate().alpha(1.0f);
                long fadeDuration = (long) fadeInDuration;
                ViewPropertyAnimator animator2 = animator1.setDuration(fadeDuration);
                TimeInterpolator interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
                ViewPropertyAnimator animator3 = animator2.setInterpolator(interpolator);
                // The delay plus the fade duration equals animationDuration: with a total of 250
                // and a fade of 150, the fade starts at 100 ms and ends at 250 ms.
                long startDelay = (long) (totalDuration - fadeInDuration);
                animator3.setStartDelay(startDelay).start();
                // 0 is View.VISIBLE, so an invisible or gone action view keeps its alpha and is
                // not animated.
                if (content.getActionView().getVisibility() == 0) {
                    content.getActionView().setAlpha(0.0f);
                    content.getActionView().animate().alpha(1.0f).setDuration(fadeDuration).setInterpolator(interpolator).setStartDelay(startDelay).start();
                    return;
                }
                return;
            }
            case 2: {
                SnackbarContentLayout content = host.contentLayout;
                int fadeOutDuration = host.fadeOutDuration;
                // Alpha is reset to 1 first, so the fade-out always starts from full opacity.
                content.getMessageView().setAlpha(1.0f);
                ViewPropertyAnimator animator1 = content.getMessageView().animate().alpha(0.0f);
                long fadeDuration = (long) fadeOutDuration;
                ViewPropertyAnimator animator2 = animator1.setDuration(fadeDuration);
                TimeInterpolator interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
                // With no delay, the fade-out begins together with the hide animation and lasts
                // fadeOutDuration.
                animator2.setInterpolator(interpolator).setStartDelay(0).start();
                if (content.getActionView().getVisibility() == 0) {
                    content.getActionView().setAlpha(1.0f);
                    content.getActionView().animate().alpha(0.0f).setDuration(fadeDuration).setInterpolator(interpolator).setStartDelay(0).start();
                    return;
                }
                return;
            }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomBarController host = this.host;
        switch (this.mode) {
            case 0:
                host.onHidden();
                return;
            case 1:
                host.onShown();
                return;
            case 2:
                host.onHidden();
                return;
            // Any mode other than 0, 1 and 2 is treated as a show.
            default:
                host.onShown();
                return;
        }
    }

    public SnackbarAnimListener(BottomBarController host, int tag, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }
}
