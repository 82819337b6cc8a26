package unnamed;

/** State a loader keeps while its load is suspended. */
public class LoaderState {
}
