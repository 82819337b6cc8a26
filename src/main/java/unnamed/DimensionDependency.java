/*
 * Adds only wrapValue to the DependencyNode state kept for its run.
 */
package unnamed;

/** The size node of a run; wrapValue is the size the content wants. */
public class DimensionDependency extends DependencyNode {
    public int wrapValue;

    public DimensionDependency(WidgetRun run) {
        super(run);
    }
}
