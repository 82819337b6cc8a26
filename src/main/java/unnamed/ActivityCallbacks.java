package unnamed;

/** Implemented by MainActivity; no member of it is called. */
public interface ActivityCallbacks {
}
