package unnamed;

/** A collector that only throws its stored error: ThrowableHolder. */
public interface ThrowingSink extends FlowSink {
}
