/*
 * Mirrors this helper's own visibility and elevation onto the views whose ids it references inside
 * a ConstraintLayout parent. init turns on each behaviour when its styleable attribute is present
 * in the XML. onAttachedToWindow then copies visibility and adds elevation to each referenced
 * view's translationZ. Later setVisibility, setElevation and layout updates hand the parent to
 * updateReferencedViews.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

/* Helper that copies its visibility and elevation onto the referenced views. */
public abstract class VisibilityElevationHelper extends ReferenceHelperView {

    /**
     * Set only by init when the attribute at index 6 is present; otherwise stays false.
     */
    public boolean applyVisibility;

    /**
     * Set only by init when the attribute at index 22 is present.
     */
    public boolean applyElevation;

    @Override
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            TypedArray array = getContext().obtainStyledAttributes(attributeSet, StyleableArrays.constraintLayout);
            for (int i = 0; i < array.getIndexCount(); i++) {
                int attr = array.getIndex(i);
                if (attr == 6) {
                    this.applyVisibility = true;
                } else if (attr == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray must be recycled once read so the platform can reuse it.
            array.recycle();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            // Referenced views are looked up through a ConstraintLayout parent, so any other
            // parent leaves them untouched.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout parentLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < referencedCount; i++) {
                    int id = referencedIds[i];
                    View view = (View) parentLayout.getViewById(id);
                    // Ids with no matching view in the parent are skipped.
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        if (applyElevation && elevation > 0) {
                            // The elevation is added, not assigned: translationZ 2 with elevation
                            // 4 gives 6; a zero or negative elevation changes nothing.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float z) {
        super.setElevation(z);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            updateReferencedViews((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            updateReferencedViews((ConstraintLayout) parent);
        }
    }

    @Override
    public final void onLayoutUpdated(ConstraintLayout container) {
        updateReferencedViews(container);
    }

    // Implemented by subclasses for their layout widget
    public abstract void measureWidget(LayoutWidget widget, int widthSpec, int heightSpec);

    public VisibilityElevationHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
