/*
 * Keeps fields in two stores, a list of entries and a sorted map, and treats the pair as one
 * value, so isEmpty, equals and hashCode all look at both. Writes go through putAll, which calls
 * ensureMutable first and so throws once mutable is false. mutableCopy builds a fresh, writable
 * map and fills it from this one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Fields by number: the first ones as entries in arrayEntries, the rest in overflowEntries, which
 * secondaryEntries views in descending order. Frozen once immutable; written only while mutable.
 */
public final class FieldMap {
    public final List arrayEntries = new ArrayList();
    public Map overflowEntries = new TreeMap();
    /**
     * descendingMap is a live view of the TreeMap built on the line above, so it follows every
     * change to that map; assigning a different map to overflowEntries would leave this view on
     * the old one.
     */
    public Map secondaryEntries = ((TreeMap) overflowEntries).descendingMap();
    public boolean immutable;
    public boolean mutable = true;

    public static FieldMap create() {
        return new FieldMap();
    }

    public Map.Entry entryAt(int index) {
        // Throws IndexOutOfBoundsException when index is not below the list's size.
        return (Map.Entry) arrayEntries.get(index);
    }

    public Set overflowEntrySet() {
        return overflowEntries.entrySet();
    }

    public boolean isEmpty() {
        return arrayEntries.isEmpty() && overflowEntries.isEmpty();
    }

    public FieldMap mutableCopy() {
        FieldMap copy = new FieldMap();
        // putAll appends to the copy's own list and map, so the copy shares the entry objects by
        // reference rather than cloning them.
        copy.putAll(this);
        return copy;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    public void putAll(FieldMap other) {
        ensureMutable();
        arrayEntries.addAll(other.arrayEntries);
        overflowEntries.putAll(other.overflowEntries);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldMap && arrayEntries.equals(((FieldMap) other).arrayEntries)
                && overflowEntries.equals(((FieldMap) other).overflowEntries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrayEntries, overflowEntries);
    }
}
