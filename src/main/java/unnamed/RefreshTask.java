/*
 * A deferred refresh: posted with a delay by a screen, it rebuilds that screen when it runs.
 */
package unnamed;

import br.com.mellero.Activity_Alarme;

/**
 * Runnable posted by a screen to refresh it later. Mode 0: Activity_Alarme posts it for 60 s
 * after showing an alarm and rebuilds its screen with recreate(); onDestroy removes it first if
 * the screen closes sooner.
 */
public final class RefreshTask implements Runnable {
    public final Object owner;
    public final int mode;

    public RefreshTask(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                ((Activity_Alarme) this.owner).recreate();
                break;
        }
    }
}
