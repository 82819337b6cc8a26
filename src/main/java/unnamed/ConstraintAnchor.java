/*
 * An anchor counts as connected only while mTarget is set; otherwise its stored margin is ignored.
 */
package unnamed;

/** One side of a widget (its type, as its index in mListAnchors), connected to a target anchor. */
public class ConstraintAnchor {
    public final ConstraintWidget mOwner;
    public final int mType;
    public ConstraintAnchor mTarget;
    public int mMargin;

    public ConstraintAnchor(ConstraintWidget owner, int type) {
        this.mOwner = owner;
        this.mType = type;
    }

    /** The margin to the target; none without a target. */
    public int getMargin() {
        // A margin set before connecting, or left after mTarget is cleared, reads as 0.
        return mTarget == null ? 0 : mMargin;
    }
}
