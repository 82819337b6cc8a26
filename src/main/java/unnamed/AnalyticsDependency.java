package unnamed;

/** Key of the component that analytics depends on. */
public interface AnalyticsDependency {
}
