/*
 * Dependencies are looked up by class, as providers by class, or by a Provider key.
 */
package unnamed;

/** Hands out the dependencies a component asks for. */
public interface ComponentContainer {
    Object get(Class type);

    Object getProvider(Class type);

    Object getQualified(Provider qualified);
}
