/*
 * Callback pair an ActionRunnable invokes: a plain action and a boolean state change.
 */
package unnamed;

/** Target of an ActionRunnable. */
public interface ActionTarget {
    void onAction();

    void onStateChange(boolean state);
}
