package unnamed;

/** What a suspended computation resumes. */
public interface Continuation {
}
