package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Action bar background that draws the split, normal or stacked drawable of its container.
 */
public final class ActionBarBackground extends Drawable {

	public final ActionBarContainer container;

	public ActionBarBackground(ActionBarContainer container) {
		this.container = container;
	}

	@Override
	public final void draw(final Canvas canvas) {
		// In split mode only the split background is drawn, never the normal one or the stacked
		// one.
		if (this.container.mIsSplit) {
			Drawable drawable = this.container.mSplitBackground;
			if (drawable != null) {
				drawable.draw(canvas);
				return;
			}
			return;
		}
		Drawable drawable2 = this.container.mBackground;
		if (drawable2 != null) {
			drawable2.draw(canvas);
		}
		ActionBarContainer actionBarContainer = this.container;
		Drawable drawable3 = actionBarContainer.mStackedBackground;
		// The stacked background is drawn over the normal one, and only while the bar is stacked.
		if (drawable3 != null && actionBarContainer.mIsStacked) {
			drawable3.draw(canvas);
		}
	}

	/**
	 * Alpha and color filters are ignored; the drawables paint themselves.
	 */
	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setColorFilter(ColorFilter f) {
	}

	@Override
	public final int getOpacity() {
		// 0 is PixelFormat.UNKNOWN.
		return 0;
	}

	@Override
	public final void getOutline(Outline outline) {
		// The outline follows the same split or normal choice as draw, leaving out the stacked
		// layer.
		if (this.container.mIsSplit) {
			if (this.container.mSplitBackground != null) {
				this.container.mSplitBackground.getOutline(outline);
				return;
			}
			return;
		}
		if (this.container.mBackground != null) {
			this.container.mBackground.getOutline(outline);
		}
	}
}
