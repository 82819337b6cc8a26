/*
 * Abstract base holding a HashMap of entries and an insertion-ordered LinkedHashSet of keys, plus
 * an empty onReset hook for subclasses.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class StateStore {
    public final HashMap entries = new HashMap<>();
    public final LinkedHashSet keys = new LinkedHashSet<>();

    public void onReset() {}
}
