package unnamed;

/** A WindowInsetsCompat under the name its callers use. */
public class WindowInsetsWrapper extends WindowInsetsCompat {
}
