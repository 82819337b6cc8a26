/*
 * Watches a view's layout and, when its width or height changes, posts a SideOffsetRunnable with
 * tag 2 for the carousel layout manager, so it runs on a later pass of the view's message queue.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager carouselLayoutManager) {
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int widthAfter = right - left;
        int heightAfter = bottom - top;
        // A move without a resize posts nothing: left 0→10 with right 100→110 keeps the width at
        // 100.
        if (widthAfter != oldRight - oldLeft || heightAfter != oldBottom - oldTop) {
            v.post(new SideOffsetRunnable(this.layoutManager, 2));
        }
    }
}
