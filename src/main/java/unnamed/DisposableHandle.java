/*
 * Implementations decide what dispose releases; the interface adds nothing else.
 */
package unnamed;

/** A registration that can be undone. */
public interface DisposableHandle {
    void dispose();
}
