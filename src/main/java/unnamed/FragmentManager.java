/*
 * Wraps the androidx fragment manager and passes each call straight to it.
 */
package unnamed;

/**
 * The activity's support fragment manager under the names the app calls. Popping by name is
 * inclusive, as the older screens did with POP_BACK_STACK_INCLUSIVE: the named entry goes too.
 */
public class FragmentManager {
    public final androidx.fragment.app.FragmentManager manager;

    public FragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    public final BaseFragment findFragmentByTag(String tag) {
        // Throws ClassCastException when the tag names a fragment that is not a BaseFragment; an
        // unknown tag gives null, which casts without error.
        return (BaseFragment) this.manager.findFragmentByTag(tag);
    }

    public final int getBackStackEntryCount() {
        return this.manager.getBackStackEntryCount();
    }

    /**
     * Pops at once and returns whether anything was popped, whereas popBackStack only queues the
     * pop.
     */
    public final boolean popBackStackImmediate() {
        return this.manager.popBackStackImmediate();
    }

    public final void popBackStack() {
        this.manager.popBackStack();
    }

    public final void popBackStack(String name) {
        this.manager.popBackStack(name, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Same as popBackStack(): a queued pop of the top entry.
     */
    public final void popBack() {
        popBackStack();
    }
}
