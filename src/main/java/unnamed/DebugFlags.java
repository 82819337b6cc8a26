package unnamed;

/** Debugging switches of the coroutine code. */
public final class DebugFlags {
    /** Whether rethrown exceptions get their stack trace recovered. */
    public static boolean stackTraceMode;
}
