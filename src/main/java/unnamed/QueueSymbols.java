package unnamed;

/** Markers a channel queue hands out in place of elements. */
public final class QueueSymbols {
    /** The channel is closed. */
    public static final Object channelClosed = new SymbolMarker("CLOSED", 0);
    /** Nothing has been received yet. */
    public static final Object noReceiveResult = new SymbolMarker("NO_RECEIVE_RESULT", 0);
}
