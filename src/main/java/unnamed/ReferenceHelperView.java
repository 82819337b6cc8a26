/*
 * A zero-size helper view in a ConstraintLayout that holds a list of child ids and pushes its own
 * visibility and elevation onto those children. Subclasses read their attributes in init, which
 * the constructor calls, and react in onLayoutUpdated.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** An invisible view of a ConstraintLayout that acts on the views whose ids it references. */
public class ReferenceHelperView extends View {
    public int[] referencedIds = new int[0];
    /**
     * Only the first referencedCount ids are used, so the array may be larger than the live list.
     */
    public int referencedCount;

    public ReferenceHelperView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    /** Reads the view's attributes; this base reads none. */
    public void init(AttributeSet attributeSet) {
    }

    /** Called after container has laid out its children. */
    public void onLayoutUpdated(ConstraintLayout container) {
    }

    /** Gives the referenced views this view's visibility, and raises them by its elevation. */
    public void updateReferencedViews(ConstraintLayout container) {
        float elevation = getElevation();
        // Ids with no matching view in container are skipped silently.
        for (int i = 0; i < referencedCount; i++) {
            View view = container.getViewById(referencedIds[i]);
            if (view != null) {
                // The referenced views follow this view's visibility, so hiding the helper hides
                // the group.
                view.setVisibility(getVisibility());
                if (elevation > 0) {
                    // The elevation is added to the current translationZ, so each call lifts the
                    // views by the elevation again.
                    view.setTranslationZ(view.getTranslationZ() + elevation);
                }
            }
        }
    }
}
