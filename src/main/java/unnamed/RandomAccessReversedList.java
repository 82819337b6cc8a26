package unnamed;

import java.util.List;
import java.util.RandomAccess;

/** A ReversedList of a list with fast access by index. */
public class RandomAccessReversedList extends ReversedList implements RandomAccess {
    /**
     * Adds only the RandomAccess marker, so index-based algorithms treat the reversed view as fast
     * to index.
     */
    public RandomAccessReversedList(List list) {
        super(list);
    }
}
