package unnamed;

/** Marker base of callbacks. */
public interface BaseCallback {
}
