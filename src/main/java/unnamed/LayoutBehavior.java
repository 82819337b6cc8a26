package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** A CoordinatorLayout behaviour under the name its callers use. */
public class LayoutBehavior extends CoordinatorLayout.Behavior<View> {
}
