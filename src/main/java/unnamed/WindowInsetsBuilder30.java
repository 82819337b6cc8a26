package unnamed;

/** The window insets builder for API 30; it builds what the base builder builds. */
public class WindowInsetsBuilder30 extends WindowInsetsBuilder29 {
}
