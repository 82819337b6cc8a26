/*
 * Behaves exactly like DimensionDependency; only the type differs.
 */
package unnamed;

/** The baseline offset of a run, a size node of its own. */
public class BaselineDimensionDependency extends DimensionDependency {
    public BaselineDimensionDependency(WidgetRun run) {
        super(run);
    }
}
