package unnamed;

/** How created activities are themed. */
public final class ActivityConfig {
    /** Theme overlay applied to every created activity, 0 for none. */
    public static int mode;
}
