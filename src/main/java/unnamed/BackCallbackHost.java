package unnamed;

/** Owner of a registered back callback. */
public class BackCallbackHost {
    /** The callback registered with the window, null while none is. */
    public Object activeCallback;
}
