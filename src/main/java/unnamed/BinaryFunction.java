/*
 * Two-argument callback that returns an untyped result, which callers cast.
 */
package unnamed;

/** A function of two arguments. */
public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
