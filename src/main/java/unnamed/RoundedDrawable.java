/*
 * Draws an anti-aliased round rectangle into rect, which updateBounds recomputes from the bounds
 * whenever they change. After changing radius, padding or the inset flags, call updateBounds(null)
 * to refit the rect to the current bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rectangle with rounded corners. With insetForPadding it draws inside its
 * bounds by the card's shadow padding.
 */
public class RoundedDrawable extends Drawable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;

    /** Sets the drawn rectangle from bounds, or from the drawable's bounds when null. */
    public void updateBounds(Rect bounds) {
        // A null bounds falls back to the current bounds, which is how a caller refits after
        // changing the settings.
        rect.set(bounds == null ? getBounds() : bounds);
        if (insetForPadding) {
            // The radius inset is the part of a corner outside its 45° point: a radius of 8 gives
            // about 2.34.
            float extra = insetForRadius ? (float) ((1 - RoundRectShadow.cos45) * radius) : 0;
            // The vertical inset is 1.5 times the padding: with padding 4 and that extra inset,
            // 0..100 bounds become about 6.34..93.66 across and 8.34..91.66 down.
            rect.inset(padding + extra, padding * 1.5f + extra);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the area outside the rounded corners is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
