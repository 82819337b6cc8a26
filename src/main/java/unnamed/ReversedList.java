/*
 * A live list view that shows a backing list in reverse order; every read and write goes straight
 * to the backing list. An element index n maps to size-1-n, and a position (a gap between
 * elements) maps to size-n through reverseIndex. Iterators, ranges and sub-lists are built from
 * these same mappings.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class ReversedList extends AbstractList
{
    public final List list;

    public ReversedList(final List list) {
        Objects.requireNonNull(list);
        this.list = list;
    }

    public final void add(final int n, final Object o) {
        // Inserting at view position n inserts at backing position size-n. With 3 elements, add(0,
        // x) appends to the backing list, which makes x first in this view.
        list.add(this.reverseIndex(n), o);
    }

    public final void clear() {
        this.list.clear();
    }

    public final Object get(final int n) {
        final List list = this.list;
        CollectionPreconditions.checkElementIndex(n, list.size());
        return list.get(list.size() - 1 - n);
    }

    public final Iterator iterator() {
        return this.listIterator();
    }

    public final ListIterator listIterator(final int n) {
        return new ReverseListIterator(this, this.list.listIterator(this.reverseIndex(n)));
    }

    public final Object remove(final int n) {
        final List list = this.list;
        CollectionPreconditions.checkElementIndex(n, list.size());
        return list.remove(list.size() - 1 - n);
    }

    public final void removeRange(final int n, final int n2) {
        this.subList(n, n2).clear();
    }

    public final Object set(final int n, final Object o) {
        final List list = this.list;
        CollectionPreconditions.checkElementIndex(n, list.size());
        return list.set(list.size() - 1 - n, o);
    }

    public final int size() {
        return this.list.size();
    }

    public final List subList(final int n, final int n2) {
        final List list = this.list;
        CollectionPreconditions.checkPositionIndexes(n, n2, list.size());
        // The view range [n, n2) becomes the backing range [size-n2, size-n), then is reversed
        // again. With size 5, subList(1, 3) wraps backing subList(2, 4).
        return CollectionPreconditions.reverse(list.subList(this.reverseIndex(n2), this.reverseIndex(n)));
    }

    // Maps a position in this view to the matching position in the backing list
    public final int reverseIndex(final int n) {
        final int size = this.list.size();
        CollectionPreconditions.checkPositionIndex(n, size);
        // With size 5, position 0 maps to 5 and position 5 maps to 0.
        return size - n;
    }
}
