/*
 * Presents a ReversedList by driving the backing list's iterator in the opposite direction. Next
 * and previous swap roles, and so do hasNext and hasPrevious. Mutations go straight to the backing
 * iterator, with a step back after add to keep the reversed order consistent.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** Walks a ReversedList by walking the backing list's iterator backwards. */
public final class ReverseListIterator implements ListIterator {
    public final ReversedList list;
    public final ListIterator forward;

    public ReverseListIterator(ReversedList list, ListIterator forward) {
        this.list = list;
        this.forward = forward;
    }

    @Override
    public boolean hasNext() {
        return forward.hasPrevious();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return forward.previous();
    }

    @Override
    public boolean hasPrevious() {
        return forward.hasNext();
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return forward.next();
    }

    @Override
    public int nextIndex() {
        // The backing cursor position is turned into a position in the reversed list through
        // list.reverseIndex.
        return list.reverseIndex(forward.nextIndex());
    }

    @Override
    public int previousIndex() {
        // The reversed cursor sits between two elements, so the previous index is always one less
        // than the next index.
        return nextIndex() - 1;
    }

    @Override
    public void add(Object element) {
        forward.add(element);
        // The backing add leaves its cursor after the new element; stepping back puts the element
        // after the reversed cursor, as ListIterator.add requires.
        forward.previous();
    }

    @Override
    public void remove() {
        // remove and set act on whatever the last next or previous call returned from the backing
        // iterator, which is the same element the caller saw.
        forward.remove();
    }

    @Override
    public void set(Object element) {
        forward.set(element);
    }
}
