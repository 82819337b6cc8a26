/*
 * A factory gets its dependencies only through the container it is handed.
 */
package unnamed;

/** Creates a component from its dependencies. */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
