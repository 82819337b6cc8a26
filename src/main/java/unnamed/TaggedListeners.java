package unnamed;

/** Tells the listeners kept in a view's tag of an unhandled key event. */
public final class TaggedListeners {
    /** Would tell the last listener of the event; its caller passes neither, so nothing is told. */
    public static void notifyLast() {
    }
}
