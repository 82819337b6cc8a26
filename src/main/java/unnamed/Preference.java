/*
 * An immutable key and value pair; the value is boxed as a Long from a primitive, so this
 * constructor never stores null.
 */
package unnamed;

/** A stored preference: a key and its value. */
public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
