package unnamed;

/** Completes the future that a CompleterAttacher is attached to. */
public class Completer {
}
