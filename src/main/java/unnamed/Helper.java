package unnamed;

/** A layout widget that helps lay out others, such as a Barrier. */
public interface Helper {
}
