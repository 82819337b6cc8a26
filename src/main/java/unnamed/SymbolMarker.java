/*
 * Without equals or hashCode overrides, two markers match only when they are the same object.
 */
package unnamed;

/** A unique marker object, shown by its name. */
public final class SymbolMarker {
    public final String name;
    public final int kind;

    public SymbolMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
