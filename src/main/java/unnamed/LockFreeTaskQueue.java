/*
 * A task queue that lets threads add, take and close without locks, by passing each call to the
 * current LockFreeQueueNode held in _cur$volatile. Every method reads that node with a volatile
 * read through the Unsafe field offset. When the node reports that it can no longer serve the
 * call, the caller builds node.copy(), installs it with compare-and-swap, and retries on whichever
 * node is then current. size() only reads the current node's packed state and never changes it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {
    public static final AtomicReferenceFieldUpdater<LockFreeTaskQueue, Object> currentUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
    public static final long currentOffset;
    static {
        try {
            // The raw field offset is computed once so that the volatile reads and
            // compare-and-swaps below can address _cur$volatile directly; any reflection failure
            // is rethrown unchanged from the static initializer.
            currentOffset = UnsafeHolder.unsafe.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }
    /**
     * The queue starts on a node built with 8, and is only ever replaced by a copy of the node
     * current at that moment.
     */
    private volatile Object _cur$volatile = new LockFreeQueueNode(8, false);


    public final boolean addTask(Runnable runnable) {
        while (true) {
            LockFreeQueueNode current = (LockFreeQueueNode) UnsafeHolder.unsafe.getObjectVolatile(this, currentOffset);
            // Result 0 means the task was stored and 2 makes the method return false; result 1 and
            // any other value lead to another pass of the outer loop.
            int addTaskResult = current.tryAddTask(runnable);
            switch (addTaskResult) {
                case 0:
                    return true;
                case 1:
                    // The node can take no more: swap in its copy and try again
                    LockFreeQueueNode next = current.copy();
                    // The loop stops once this thread's swap succeeds or another thread has
                    // already replaced current; either way the outer loop then retries on the new
                    // node.
                    do {
                        if (UnsafeHolder.unsafe.compareAndSwapObject(this, currentOffset, current,  next))
                            break;
                    } while (UnsafeHolder.unsafe.getObjectVolatile(this, currentOffset) == current);
                    break;
                case 2:
                    return false;
                default:
                    continue;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeQueueNode current = (LockFreeQueueNode) UnsafeHolder.unsafe.getObjectVolatile(this, currentOffset);
            // If the node cannot close as it stands, it is replaced by its copy and the close is
            // tried again on the new node.
            if (current.closeQueue()) return;
            LockFreeQueueNode next = current.copy();
            do {
                if (UnsafeHolder.unsafe.compareAndSwapObject(this, currentOffset, current,  next))
                    break;
            } while (UnsafeHolder.unsafe.getObjectVolatile(this, currentOffset) == current);
        }
    }

    public final int size() {
        LockFreeQueueNode current = (LockFreeQueueNode) UnsafeHolder.unsafe.getObjectVolatile(this, currentOffset);
        // The low 30 bits are subtracted from bits 30 to 59, and the result is masked back to 30
        // bits, so the count stays right after wrap-around. For example, a low index of 0x3ffffffe
        // and a high index of 1 give (1 - 0x3ffffffe) & 0x3fffffff = 3.
        long state = LockFreeQueueNode.stateUpdater.get(current);

        // Difference of the two 30-bit indices packed into the node's state
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object takeNext() {
        while (true) {
            LockFreeQueueNode current = (LockFreeQueueNode) UnsafeHolder.unsafe.getObjectVolatile(this, currentOffset);
            Object next = current.takeNext();
            // Only the freeze sentinel triggers a node swap; any other value, null included, goes
            // straight back to the caller.
            if (next != LockFreeQueueNode.freezeSentinel) return next;
            LockFreeQueueNode nextQueue = current.copy();
            do {
                if (UnsafeHolder.unsafe.compareAndSwapObject(this, currentOffset, current, nextQueue))
                    break;
            } while (UnsafeHolder.unsafe.getObjectVolatile(this, currentOffset) == current);
        }
    }

    /**
     * The cast to the erased T lets a checked Throwable pass without being declared, and the
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
