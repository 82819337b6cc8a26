/*
 * Each instance creates its own WindowInsetsCompatImpl and passes itself in.
 */
package unnamed;

/** Window insets, as their WindowInsetsCompatImpl answers them. */
public class WindowInsetsCompat {
    public final WindowInsetsCompatImpl mImpl = new WindowInsetsCompatImpl(this);
}
