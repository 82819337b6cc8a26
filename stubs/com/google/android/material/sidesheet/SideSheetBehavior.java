// Stand-in for Material's side sheet behaviour (newer than Material 1.4.0): its sheet view and state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /** The sheet, once laid out. */
    public WeakReference<V> viewRef;
    public int state;

    /**
     * Only stored here; Material also slides a laid-out sheet.
     */
    public void setState(int state) {
        this.state = state;
    }
}
