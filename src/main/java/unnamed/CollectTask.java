/*
 * Only carries the three values given to its constructor. The raw List and ArrayList types leave
 * element types unchecked at compile time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Work that goes through items and collects the clean-up actions they leave into cleanUps. */
public final class CollectTask {
    public final List items;
    public final ArrayList cleanUps;
    public final Object completion;

    public CollectTask(List items, ArrayList cleanUps, Object completion) {
        this.items = items;
        this.cleanUps = cleanUps;
        this.completion = completion;
    }
}
