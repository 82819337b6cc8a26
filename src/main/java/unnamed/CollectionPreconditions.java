/*
 * Thin forwards to Guava, which throws IndexOutOfBoundsException or NullPointerException with a
 * formatted message.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/** Index and null checks of collections, and a list's reversed view. */
public final class CollectionPreconditions {
    public static void checkElementIndex(int index, int size) {
        // An element index must be below size; with size 3, index 3 throws here.
        Preconditions.checkElementIndex(index, size);
    }

    public static void checkPositionIndex(int index, int size) {
        // A position may equal size, so with size 3, index 3 passes here.
        Preconditions.checkPositionIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    public static void checkNotNull(Object value, String template, Object arg) {
        Preconditions.checkNotNull(value, template, arg);
    }

    public static List reverse(List list) {
        // Returns a view, not a copy: later changes to list show through it.
        return Lists.reverse(list);
    }
}
