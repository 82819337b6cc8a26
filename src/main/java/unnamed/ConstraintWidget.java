/*
 * Each widget creates its eight anchors at construction and keeps mTop and mBottom as shortcuts
 * into mListAnchors. The runs, the parent and the position and size fields are filled in from
 * outside.
 */
package unnamed;

/**
 * A widget of a constraint layout: its anchors (left, right, top, bottom, baseline, center,
 * center x, center y), its size rules and the runs that solve it. Dimension behaviours are 1 fixed,
 * 2 wrap content, 3 match constraint, 4 match parent.
 */
public class ConstraintWidget {
    public final ConstraintAnchor[] mListAnchors = new ConstraintAnchor[8];
    public final ConstraintAnchor mTop;
    public final ConstraintAnchor mBottom;
    /**
     * Both directions start as fixed, behaviour 1.
     */
    public final int[] mListDimensionBehaviors = {1, 1};
    public ConstraintWidget mParent;
    public WidgetRun horizontalRun;
    public WidgetRun verticalRun;
    public String mDebugName;
    public boolean measured;
    public boolean hasBaseline;
    public int mX;
    public int mY;
    public int mHeight;
    public int mVisibility;
    public int mBaselineDistance;
    public float mDimensionRatio;
    public int mDimensionRatioSide = -1;
    public int mMatchConstraintDefaultWidth;
    public int mMatchConstraintDefaultHeight;
    public float mMatchConstraintPercentHeight = 1;
    /**
     * A bias of 0.5 centres the widget between its constraints until it is set otherwise.
     */
    public float mHorizontalBiasPercent = 0.5f;
    public float mVerticalBiasPercent = 0.5f;

    public ConstraintWidget() {
        for (int i = 0; i < mListAnchors.length; i++) {
            // The index doubles as the anchor's type, so getAnchor(type) returns the anchor built
            // here.
            mListAnchors[i] = new ConstraintAnchor(this, i);
        }
        // Indexes 2 and 3 are top and bottom in the anchor order the class comment gives.
        mTop = mListAnchors[2];
        mBottom = mListAnchors[3];
    }

    public ConstraintAnchor getAnchor(int type) {
        return mListAnchors[type];
    }

    public int getY() {
        return mY;
    }

    public int getHeight() {
        // Visibility 8 is gone, as in Android's View.GONE, so a gone widget takes no height
        // whatever mHeight holds.
        return mVisibility == 8 ? 0 : mHeight;
    }

    /** Whether top or bottom is joined both ways to another widget. */
    public boolean isInVerticalChain() {
        // && binds tighter than ||. Example: A is chained when A.top targets B.bottom and B.bottom
        // targets A.top back.
        return mTop.mTarget != null && mTop.mTarget.mTarget == mTop || mBottom.mTarget != null && mBottom.mTarget.mTarget == mBottom;
    }
}
