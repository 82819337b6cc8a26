/*
 * Abstract root that stores only an integer tag, set by subclasses through the constructor.
 */
package unnamed;

/** Base of character matchers; kind tells which one. */
public abstract class BaseCharMatcher {
    public final int kind;

    public BaseCharMatcher(int kind) {
        this.kind = kind;
    }
}
