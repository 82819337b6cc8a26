package unnamed;

/** Shadow geometry of rounded cards. */
public final class RoundRectShadow {
    /**
     * About 0.7071; RoundedDrawable uses it to size the radius inset.
     */
    public static final double cos45 = Math.cos(Math.toRadians(45));
    /** How shadow padding is computed: 0 from the elevation alone. */
    public static int paddingMode;
}
