/*
 * Bundles the values of one call so they travel as a single set, fixed at construction.
 */
package unnamed;

/** A task API call built by SheetOffsetUpdater: its features, auto-resolve flag and method key. */
public class TaskRunner {
    public final SheetOffsetUpdater builder;
    /**
     * The array reference is stored as given, so later changes to that array show here.
     */
    public final AppSetIdField[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public TaskRunner(SheetOffsetUpdater builder, AppSetIdField[] features, boolean autoResolve, int methodKey) {
        this.builder = builder;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
