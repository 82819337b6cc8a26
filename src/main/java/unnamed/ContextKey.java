package unnamed;

/** Key of an element of a Context. */
public interface ContextKey {
}
