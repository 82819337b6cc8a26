/*
 * The tag comes from NavClickListener.TAGS[screen], so screen must be a valid index there.
 */
package unnamed;

import br.com.mellero.MainActivity;

/**
 * Posted by the menu after an open screen was closed (codes 0..3: swaps, events, vacations,
 * overtime): switches to that screen unless it is already open again.
 */
public final class DelayedSwitch implements Runnable {
    public final MainActivity activity;
    public final int screen;

    public DelayedSwitch(MainActivity activity, int screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void run() {
        BaseFragment fragment = activity.fragmentManager.findFragmentByTag(NavClickListener.TAGS[screen]);
        // The check runs when the runnable executes, so a screen reopened in the meantime is not
        // opened twice. A fragment that is found but not added counts as closed.
        if (fragment == null || !fragment.isAdded()) {
            NavClickListener.openScreen(activity, screen);
        }
    }
}
