/*
 * An immutable pair of strings; equals is not overridden, so two pairs are equal only when they
 * are the same object.
 */
package unnamed;

/** Two strings. */
public class BaseStringPair {
    public final String first;
    public final String second;

    public BaseStringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
