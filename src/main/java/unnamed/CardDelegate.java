/*
 * The padding code reads the background and view through this and hands shadow insets back in
 * left, top, right, bottom order.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** What the card padding code needs of a card: its background, its view, and its shadow padding. */
public interface CardDelegate {
    Drawable getBackground();

    View getCardView();

    void setShadowPadding(int left, int top, int right, int bottom);
}
