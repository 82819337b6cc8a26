package unnamed;

/** A tag that a notifier dispatches. */
public class Tag {
}
