/*
 * Holds no state; callers share the single DEFAULT instance.
 */
package unnamed;

/** Runs the calls of a task API. */
public final class Dispatcher {
    public static final Dispatcher DEFAULT = new Dispatcher();
}
