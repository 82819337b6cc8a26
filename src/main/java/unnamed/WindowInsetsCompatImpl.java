/*
 * Base insets implementation that reports nothing. Getters return Insets.NONE, null or false, or
 * fall back to getSystemWindowInsets, and the setters and attach hook do nothing. Subclasses that
 * override getSystemWindowInsets also change the system gesture, mandatory gesture and waterfall
 * results. The shared CONSUMED value is built once per process by a builder chosen by API level,
 * and inset returns it.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;

import java.util.Objects;

public class WindowInsetsCompatImpl
{
    public static final WindowInsetsCompat CONSUMED;
    public final WindowInsetsCompat insetsCompat;
    
    static {
        // API 30 and up uses WindowInsetsBuilder30, API 29 uses WindowInsetsBuilder29, and lower
        // levels use WindowInsetsBuilderBase. The built result is then followed through its
        // consumed insets to a single shared value.
        CONSUMED = ((Build.VERSION.SDK_INT >= 30) ? new WindowInsetsBuilder30() : ((Build.VERSION.SDK_INT >= 29) ? new WindowInsetsBuilder29() : new WindowInsetsBuilderBase())).build().mImpl.getConsumedInsets().mImpl.getInsetsCompat().mImpl.getHostInsets();
    }
    
    public WindowInsetsCompatImpl(final WindowInsetsCompat insetsCompat) {
        this.insetsCompat = insetsCompat;
    }
    
    public WindowInsetsCompat getConsumedInsets() {
        return this.insetsCompat;
    }
    
    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }
    
    /**
     * The type mask n is ignored; every type reports no insets.
     */
    public Insets getInsets(final int n) {
        return Insets.NONE;
    }
    
    public Insets getMandatorySystemGestureInsets() {
        return this.getSystemWindowInsets();
    }
    
    public Insets getSystemGestureInsets() {
        return this.getSystemWindowInsets();
    }
    
    public Insets getSystemWindowInsets() {
        return Insets.NONE;
    }
    
    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }
    
    public Insets getWaterfallInsets() {
        return this.getSystemWindowInsets();
    }
    
    public WindowInsetsCompat inset(final int n, final int n2, final int n3, final int n4) {
        // The offsets are ignored; every call returns the shared CONSUMED value.
        return WindowInsetsCompatImpl.CONSUMED;
    }
    
    public boolean isConsumed() {
        return false;
    }
    
    public boolean isRound() {
        return false;
    }
    
    public WindowInsetsCompat getInsetsCompat() {
        return this.insetsCompat;
    }
    
    public WindowInsetsCompat getHostInsets() {
        return this.insetsCompat;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompatImpl)) {
            return false;
        }
        final WindowInsetsCompatImpl windowInsetsCompatImpl = (WindowInsetsCompatImpl)o;
        // Equality compares only consumed state, roundness, system window insets, tappable insets
        // and cutout; stable, gesture and waterfall insets are not checked.
        return this.isConsumed() == windowInsetsCompatImpl.isConsumed() && this.isRound() == windowInsetsCompatImpl.isRound() && Objects.equals(this.getSystemWindowInsets(), windowInsetsCompatImpl.getSystemWindowInsets()) && Objects.equals(this.getTappableElementInsets(), windowInsetsCompatImpl.getTappableElementInsets()) && Objects.equals(this.getDisplayCutout(), windowInsetsCompatImpl.getDisplayCutout());
    }
    
    @Override
    public int hashCode() {
        // The hash is built from the same five values that equals compares, so equal objects hash
        // alike.
        return Objects.hash(this.isConsumed(), this.isRound(), this.getSystemWindowInsets(), this.getTappableElementInsets(), this.getDisplayCutout());
    }
    
    public void onViewAttached(final View view) {
    }
    
    public void setRootWindowInsets(final WindowInsetsCompat windowInsetsCompat) {
    }
    
    public void setStableInsets(final Insets insets2) {
    }
    
    public void setTypeInsets(final Insets[] array) {
    }
}
