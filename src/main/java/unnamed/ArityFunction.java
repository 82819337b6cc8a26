package unnamed;

import java.io.Serializable;

/**
 * An n-arity function description.
 */
public abstract class ArityFunction implements ArityAware, Serializable {

    /** The arity. */
    public final int arity;

    /**
     * Constructor.
     *
     * @param arity  the arity of the function.
     */
    public ArityFunction(final int arity) {
        // The arity is fixed at construction and getArity always returns this field.
        this.arity = arity;
    }

    /** {@inheritDoc} */
    @Override
    public final int getArity() {
        return this.arity;
    }

    /** {@inheritDoc} */
    @Override
    public final String toString() {
        // The text form comes from LambdaRenderer, and the method is final so subclasses cannot
        // replace it.
        return LambdaRenderer.render(this);
    }
}
