/*
 * Its key names the single element it holds.
 */
package unnamed;

/** A Context of one element. */
public interface ContextElement extends Context {
    ContextKey getKey();
}
