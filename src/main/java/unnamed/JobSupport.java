/*
 * Nodes sit in a copy-on-write list, so an iteration sees a snapshot while removeNode changes the
 * list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A job and the nodes told of its completion. */
public class JobSupport implements Job {
    public final List<CoroutineJobBase> nodes = new CopyOnWriteArrayList<>();

    public void removeNode(CoroutineJobBase node) {
        nodes.remove(node);
    }
}
