package unnamed;

/** A Continuation under the name its callers use. */
public interface ContinuationHandle extends Continuation {
}
