/*
 * Cancelling the producer closes its channel with the cancellation as cause. The channel is an
 * unbounded queue with the closed marker appended after everything already sent, so a reader
 * drains all earlier elements before reaching it.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;

/** A producer and the channel it sends into; cancelling closes the channel. */
public class ChannelProducer {
    public final Channel channel = new Channel();

    public void cancel(CancellationException cause) {
        channel.close(cause);
    }

    /** Elements in the order sent; QueueSymbols.channelClosed follows the last. */
    public static final class Channel {
        public final LinkedBlockingQueue<Object> elements = new LinkedBlockingQueue<>();
        public Throwable closeCause;

        public void close(Throwable cause) {
            // The cause is stored before the marker is queued, so a reader that takes the marker
            // already sees it.
            closeCause = cause;
            elements.add(QueueSymbols.channelClosed);
        }

        /** What a receive from the closed channel throws. */
        public Throwable receiveException() {
            return closeCause != null ? closeCause : new NoSuchElementException("Channel was closed");
        }
    }
}
