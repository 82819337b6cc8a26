package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOffsetHelper
{

    public final int kind;
    public int mode;
    public CarouselLayoutManager layoutManager;

    /**
     * Sets kind only. mode stays 0, so getCarouselOffset returns 0 without touching the null
     * layoutManager.
     */
    public CarouselOffsetHelper(int kind)
    {
        this.kind = kind;
    }

    // Mode 1 gets kind 0, every other mode kind 1
    public CarouselOffsetHelper(CarouselLayoutManager layoutManager, int orientation)
    {
        this(orientation == 1 ? 0 : 1);

        this.mode = orientation;
        this.layoutManager = layoutManager;
    }

    /** Offset for the current mode: 0 in mode 0, otherwise the layout manager's n while D0() holds. */
    public final int getCarouselOffset() {

        return switch (mode) {
            case 0 -> 0;
            default -> layoutManager.D0() ? layoutManager.n : 0;
        };
    }
}
