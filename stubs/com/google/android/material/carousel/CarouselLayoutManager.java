// Stand-in for Material's carousel layout manager (newer than Material 1.4.0): its layout direction and scroll offset.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out no items, unlike Material's carousel manager.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {
    /** The scroll offset, in pixels. */
    public int n;
    public boolean layoutRtl;

    /** Whether the carousel is laid out right to left. */
    public boolean D0() {
        return layoutRtl;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }
}
