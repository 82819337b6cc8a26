/*
 * Plain mutable holder for a container view, its parent, a width and height, and two flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutState {
   public boolean clipped;
   public int height;
   public ViewGroup container;
   public ViewGroup parent;
   public boolean enabled;
   public int width;
}
