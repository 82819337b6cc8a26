/*
 * Declares one loading call that takes a continuation to resume.
 */
package unnamed;

/** Loads something, suspending through the given continuation. */
public interface SuspendingLoader {
    Object load(ResumeContinuation continuation);
}
