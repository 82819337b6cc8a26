/*
 * Adapts the platform's predictive back callbacks to a BackHandler. Start and progress events are
 * wrapped in a BackProgressEvent. Start, progress and cancel reach the delegate only while the
 * owner's activeCallback is non-null.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackCallbackHost owner;
    public final BackHandler delegate;

    public BackCallbackAdapter(BackCallbackHost owner, BackHandler delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public final void onBackCancelled() {
        if (this.owner.activeCallback != null) {
            this.delegate.onCancelled();
        }
    }

    /**
     * Unlike the other three callbacks, invoke is forwarded without checking the owner's
     * activeCallback.
     */
    public final void onBackInvoked() {
        this.delegate.onInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.owner.activeCallback != null) {
            BackProgressEvent progressEvent = new BackProgressEvent(backEvent);
            this.delegate.onProgressed(progressEvent);
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.owner.activeCallback != null) {
            BackProgressEvent progressEvent = new BackProgressEvent(backEvent);
            this.delegate.onStarted(progressEvent);
        }
    }
}
