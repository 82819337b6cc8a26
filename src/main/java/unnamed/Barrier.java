/*
 * Keeps the covered widgets in a four-slot array, with mWidgetsCount of the slots in use, plus the
 * barrier's side, margin and gone-widget rule.
 */
package unnamed;

/** A widget placed at the outer edge of the widgets it covers; type 0 left, 1 right, 2 top, 3 bottom. */
public class Barrier extends ConstraintWidget implements Helper {
    public ConstraintWidget[] mWidgets = new ConstraintWidget[4];
    public int mWidgetsCount;
    public int mBarrierType;
    public int mMargin;
    public boolean mAllowsGoneWidget = true;
}
