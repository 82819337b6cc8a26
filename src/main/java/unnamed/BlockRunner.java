/*
 * Runs a CollectTask and returns its untyped result.
 */
package unnamed;

/** Runs a block of work. */
public interface BlockRunner {
    Object run(CollectTask task);
}
