package unnamed;

import java.util.List;

/** A list that builds its own reversed view. */
public interface ReversibleList {
    /**
     * Builds and returns a reversed view of the list.
     */
    List reverse();
}
