package unnamed;

/** The view whose insets a window controller works on. */
public class InsetsHost {
}
