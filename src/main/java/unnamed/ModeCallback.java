/*
 * A single callback that receives the action mode object once that mode has been destroyed.
 */
package unnamed;

/** Told when an action mode ends. */
public interface ModeCallback {
    void onDestroyMode(Object mode);
}
