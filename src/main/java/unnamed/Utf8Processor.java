/*
 * Holds a static check for functions. Only ArityAware functions are tested; all others pass
 * unchecked.
 */
package unnamed;

/** Encodes and decodes UTF-8. */
public abstract class Utf8Processor {
    /** Throws unless function takes arity arguments. */
    public static void checkFunctionArity(int arity, Object function) {
        // A mismatch throws ClassCastException naming the expected arity.
        if (function instanceof ArityAware && ((ArityAware) function).getArity() != arity) {
            throw new ClassCastException("Function of arity " + arity + " expected");
        }
    }
}
