/*
 * Drawable that paints an ActionBarContainer's own backgrounds, read from the container's fields
 * through HiddenFields, and reports their outline. In split mode only the split background is
 * used. Otherwise the main background is drawn, with the stacked background layered over it when
 * the container is stacked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {

	public final ActionBarContainer container;

	public ActionBarBackground(ActionBarContainer container) {
		this.container = container;
	}

	@Override
	public final void draw(final Canvas canvas) {
		// Split mode returns early, so neither the main nor the stacked background is drawn there,
		// and a null split background draws nothing.
		if ((Boolean) HiddenFields.get(this.container, "mIsSplit")) {
			Drawable drawable = (Drawable) HiddenFields.get(this.container, "mSplitBackground");
			if (drawable != null) {
				drawable.draw(canvas);
				return;
			}
			return;
		}
		Drawable drawable2 = (Drawable) HiddenFields.get(this.container, "mBackground");
		if (drawable2 != null) {
			drawable2.draw(canvas);
		}
		ActionBarContainer actionBarContainer = this.container;
		Drawable drawable3 = (Drawable) HiddenFields.get(actionBarContainer, "mStackedBackground");
		if (drawable3 != null && (Boolean) HiddenFields.get(actionBarContainer, "mIsStacked")) {
			drawable3.draw(canvas);
		}
	}

	/**
	 * Alpha and colour filter are not passed on to the wrapped drawables.
	 */
	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setColorFilter(ColorFilter f) {
	}

	@Override
	public final int getOpacity() {
		return 0;
	}

	@Override
	public final void getOutline(Outline outline) {
		if ((Boolean) HiddenFields.get(this.container, "mIsSplit")) {
			if (HiddenFields.get(this.container, "mSplitBackground") != null) {
				((Drawable) HiddenFields.get(this.container, "mSplitBackground")).getOutline(outline);
				return;
			}
			return;
		}
		// The outline comes only from the main background and ignores the stacked one; with no
		// background the outline is left as given.
		if (HiddenFields.get(this.container, "mBackground") != null) {
			((Drawable) HiddenFields.get(this.container, "mBackground")).getOutline(outline);
		}
	}
}
