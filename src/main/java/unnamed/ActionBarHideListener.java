/*
 * Finishes an action bar animation, with mode choosing the cleanup. Mode 0 ends a hide: it zeroes
 * the translations, hides the container, ends its transitioning state, drops the current
 * animation, runs and clears any deferred mode callback and asks the overlay layout for fresh
 * insets. Any other mode only drops the current animation and requests a new layout of the
 * container.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHideListener extends AnimationEndListener {
    public final int mode;
    public final ActionBarController actionBarHost;

    public ActionBarHideListener(ActionBarController actionBarHost, int mode) {
        this.mode = mode;
        this.actionBarHost = actionBarHost;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.mode) {
            default: {
                ActionBarController ab = this.actionBarHost;
                ab.currentAnimation = null;
                ab.containerView.requestLayout();
                break;
            }
            case 0: {
                ActionBarController ab = this.actionBarHost;
                if (ab.contentAnimationsEnabled) {
                    View splitView = ab.contentView;
                    if (splitView != null) {
                        splitView.setTranslationY(0.0f);
                        ab.containerView.setTranslationY(0.0f);
                    }
                }
                ab.containerView.setVisibility(View.GONE);
                ab.containerView.setTransitioning(false);
                ab.currentAnimation = null;
                // The deferred callback is told to destroy its mode once, then both fields are
                // cleared so a later end does not call it again.
                ModeCallback callback = ab.deferredModeCallback;
                if (callback != null) {
                    callback.onDestroyMode(ab.deferredMode);
                    ab.deferredMode = null;
                    ab.deferredModeCallback = null;
                }
                ActionBarOverlayLayout overlay = ab.overlayLayout;
                if (overlay != null) {
                    WindowInsetsHelper.requestApplyInsets(overlay);
                    break;
                }
            }
        }
    }
}
