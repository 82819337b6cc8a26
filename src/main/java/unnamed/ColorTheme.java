package unnamed;

/** ThemeColors under the name the dialogs and some screens use. */
public final class ColorTheme extends ThemeColors {
}
