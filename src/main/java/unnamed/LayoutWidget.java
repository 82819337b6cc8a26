package unnamed;

/** The layout widget that a helper view measures. */
public class LayoutWidget {
}
