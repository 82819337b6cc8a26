package unnamed;

/** The window insets builder for API 29; it builds what the base builder builds. */
public class WindowInsetsBuilder29 extends WindowInsetsBuilderBase {
}
