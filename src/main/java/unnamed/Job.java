package unnamed;

/** A cancellable background job. */
public interface Job {
}
