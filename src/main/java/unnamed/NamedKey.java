/*
 * An immutable wrapper that gives a key its name, fixed at construction.
 */
package unnamed;

/** A key known by its name. */
public final class NamedKey {
    public final String name;

    public NamedKey(String name) {
        this.name = name;
    }
}
