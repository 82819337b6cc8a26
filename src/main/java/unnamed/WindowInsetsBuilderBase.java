/*
 * Builds a new WindowInsetsCompat on every call and keeps no state.
 */
package unnamed;

/** Builds window insets. */
public class WindowInsetsBuilderBase {
    public WindowInsetsCompat build() {
        return new WindowInsetsCompat();
    }
}
