/*
 * Exposes the constraint layout library's layout-parameter attribute array under one name.
 */
package unnamed;

/** Attribute arrays of the layout library's views. */
public final class StyleableArrays {
    public static final int[] constraintLayout = androidx.constraintlayout.widget.R.styleable.ConstraintLayout_Layout;
}
