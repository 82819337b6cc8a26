package unnamed;

/** Receives the connection events of an API client. */
public interface ConnectionCallbacks {
}
