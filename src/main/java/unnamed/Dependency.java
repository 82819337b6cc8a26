/*
 * Implementers get the changed node and see whether they can now resolve.
 */
package unnamed;

/** Something in a layout dependency graph that is told when what it depends on changes. */
public interface Dependency {
    void update(Dependency changed);
}
