/*
 * Layout parameters for children of a LinearLayout that add nothing to the superclass; each
 * constructor forwards its arguments to the matching LinearLayout.LayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ChildLayoutParams extends LinearLayout.LayoutParams {
    public ChildLayoutParams(int i, int i3) {
        super(i, i3);
    }

    /**
     * Reads the layout attributes from XML.
     */
    public ChildLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ChildLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
