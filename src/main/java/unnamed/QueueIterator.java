/*
 * Pulls one element per hasNext call from the channel queue into receiveResult for the caller to
 * read.
 */
package unnamed;

/** Receives a channel's elements one by one into receiveResult. */
public final class QueueIterator {
    public final ChannelProducer.Channel queue;
    public Object receiveResult = QueueSymbols.noReceiveResult;

    public QueueIterator(ChannelProducer.Channel queue) {
        this.queue = queue;
    }

    /**
     * Waits for the next element. False once the channel is closed normally; closed with a cause,
     * true with channelClosed as the result.
     */
    public boolean hasNext() throws InterruptedException {
        receiveResult = queue.elements.take();
        if (receiveResult != QueueSymbols.channelClosed) {
            return true;
        }
        // The closed marker goes back into the queue, so every later hasNext sees the close again
        // and returns without waiting forever.
        queue.elements.add(receiveResult);
        return queue.closeCause != null;
    }
}
