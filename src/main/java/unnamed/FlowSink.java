package unnamed;

/** A Request under the name the flow code uses. */
public interface FlowSink extends Request {
}
