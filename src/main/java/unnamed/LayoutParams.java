/*
 * The constructor sets the size and leaves all margins at zero; viewHolder stays null until it is
 * assigned.
 */
package unnamed;

import android.view.ViewGroup;

/** Layout parameters of a list item, which know its view holder. */
public class LayoutParams extends ViewGroup.MarginLayoutParams {
    public ViewHolderWrapper viewHolder;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
