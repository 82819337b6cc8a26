/*
 * Lets callers ask how many parameters a function takes before they call it.
 */
package unnamed;

/** A function that knows how many arguments it takes. */
public interface ArityAware {
    int getArity();
}
