/*
 * ImageButton that records the visibility callers set, apart from visibility applied internally.
 * setVisibility routes through applyVisibility with fromUser true, so userVisibility follows it,
 * while applyVisibility with false changes only what is shown. getUserSetVisibility returns the
 * recorded value.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class UserVisibilityImageButton extends ImageButton {
    public int userVisibility;

    public final void applyVisibility(final int visibility, final boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override
    public void setVisibility(final int visibility) {
        this.applyVisibility(visibility, true);
    }

    public UserVisibilityImageButton(final Context context, final AttributeSet set, final int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
