/*
 * Producers call tryAddTask and consumers call takeNext. Both work on head and tail counters
 * packed into state, and every method is synchronized on the node. When tryAddTask answers 1 or
 * takeNext returns freezeSentinel, the caller must move to the node returned by copy(), which
 * freezes this node and carries over its pending tasks and its closed bit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * A fixed-size ring of tasks. state packs the head index (bits 0-29), the tail index (bits 30-59),
 * frozen (bit 60) and closed (bit 61). A full or closing node freezes and hands over to its copy.
 */
public final class LockFreeQueueNode {
    public static final AtomicLongFieldUpdater<LockFreeQueueNode> stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeQueueNode.class, "state");
    /** What takeNext returns from a frozen node. */
    public static final Object freezeSentinel = new SymbolMarker("REMOVE_FROZEN", 0);
    private static final long MASK = 0x3FFFFFFFL;
    private static final long FROZEN = 1L << 60;
    private static final long CLOSED = 1L << 61;
    public volatile long state;
    public final Object[] items;
    public final boolean singleConsumer;
    public LockFreeQueueNode next;

    public LockFreeQueueNode(int capacity, boolean singleConsumer) {
        this.items = new Object[capacity];
        this.singleConsumer = singleConsumer;
    }

    /** 0 added, 1 frozen (use the copy), 2 closed. */
    public synchronized int tryAddTask(Runnable task) {
        long s = state;
        if ((s & CLOSED) != 0) {
            return 2;
        }
        long head = s & MASK;
        long tail = s >> 30 & MASK;
        // Example: with capacity 4, head 2 and tail 6 hold four tasks, so the node freezes and the
        // add returns 1.
        if ((s & FROZEN) != 0 || tail - head >= items.length) {
            state = s | FROZEN;
            return 1;
        }
        // Slots wrap around the ring: tail 5 in a ring of 4 goes to slot 1.
        items[(int) (tail % items.length)] = task;
        // Only the tail bits change; the counter wraps to 0 through the mask after 0x3FFFFFFF.
        state = s & ~(MASK << 30) | ((tail + 1) & MASK) << 30;
        return 0;
    }

    /** The next task, null when empty, or freezeSentinel when frozen. */
    public synchronized Object takeNext() {
        long s = state;
        if ((s & FROZEN) != 0) {
            return freezeSentinel;
        }
        long head = s & MASK;
        if (head == (s >> 30 & MASK)) {
            return null;
        }
        Object task = items[(int) (head % items.length)];
        // Clearing the slot drops the node's reference to the task being handed out.
        items[(int) (head % items.length)] = null;
        state = s & ~MASK | (head + 1) & MASK;
        return task;
    }

    /** Closes the node; false when it is frozen, so its copy must be closed instead. */
    public synchronized boolean closeQueue() {
        if ((state & FROZEN) != 0) {
            // A frozen node is left unchanged and reports only its closed bit.
            return (state & CLOSED) != 0;
        }
        state |= CLOSED;
        return true;
    }

    /** Freezes this node and returns the node that takes over: its tasks, twice the room when full. */
    public synchronized LockFreeQueueNode copy() {
        // Only the first call builds the successor; later calls return the same next.
        if (next == null) {
            state |= FROZEN;
            long head = state & MASK;
            long tail = state >> 30 & MASK;
            // A full node, such as one with tail - head of 4 in a ring of 4, gets a ring of 8;
            // otherwise the size stays the same.
            next = new LockFreeQueueNode(tail - head >= items.length ? items.length * 2 : items.length, singleConsumer);
            for (long i = head; i < tail; i++) {
                // Example: head 6 and tail 9 in a ring of 4 copy slots 2, 3 and 0 into slots 0, 1
                // and 2 of the new ring.
                next.items[(int) (i - head)] = items[(int) (i % items.length)];
            }
            // The new state has head 0, tail equal to the task count and this node's closed bit,
            // but not its frozen bit, so the successor accepts tasks.
            next.state = (tail - head) << 30 | state & CLOSED;
        }
        return next;
    }
}
