package unnamed;

/** A coroutine context: a set of elements, each under its own key. */
public interface Context {
    /** Combines the elements one by one into initial with operation. */
    Object fold(Object initial, CombineFunction operation);
}
