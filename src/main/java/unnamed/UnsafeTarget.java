package unnamed;

/** An object whose fields are changed by compare-and-swap. */
public class UnsafeTarget {
}
