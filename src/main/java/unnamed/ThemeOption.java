/*
 * Holds one unchangeable pair that ThemedListAdapter binds to a row.
 */
package unnamed;

/** One row of MainActivity's day-options dialog: an icon (drawable id) and its text. */
public final class ThemeOption {
    public final int icon;
    public final String text;

    public ThemeOption(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }
}
