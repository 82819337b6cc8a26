/*
 * Supplies the next item view for a layout pass and tracks the adapter position to fill next,
 * stepping by itemDirection. When scrapList is set, views come only from that list and the
 * position jumps to the nearest remaining scrap view ahead. Otherwise views come from the
 * RecyclerView.Recycler one position at a time.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutState2 {
    public boolean isLayoutValid;
    public int offset;
    public int scrollAmount;
    public int position;
    public int itemDirection;
    public int availableSpace;
    public int visibleRange;
    public int extraSpace;
    public int scrollOffset;
    public int itemCount;
    public List scrapList;
    public boolean isRecycling;

    // Moves the position to the nearest non-removed scrap view ahead in the item direction.
    public final void updatePositionFromView(View ignored) {
        // Distance is measured along itemDirection, so views behind the cursor come out negative
        // and are skipped. For example, position 5 with direction 1 and scrap at 4, 7 and 9 gives
        // -1, 2 and 4 and picks 7, while direction -1 picks 4.
        int size = scrapList.size();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int index = 0; index < size; index++) {
            View view = ((ViewHolderWrapper) scrapList.get(index)).itemView;
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            if (view != ignored && !layoutParams.viewHolder.isRemoved()) {
                int distance = (layoutParams.viewHolder.getLayoutPosition() - position) * itemDirection;
                if (distance >= 0 && distance < closestDistance) {
                    closest = view;
                    // An exact match cannot be beaten, so the scan stops early.
                    if (distance == 0) {
                        break;
                    }
                    closestDistance = distance;
                }
            }
        }
        if (closest == null) {
            // -1 marks that no usable scrap view lies ahead in this direction.
            position = -1;
            return;
        }
        position = ((LayoutParams) closest.getLayoutParams()).viewHolder.getLayoutPosition();
    }

    public final View getNextView(RecyclerView.Recycler recycler) {
        List scrapList = this.scrapList;
        // With scrap present the recycler is never asked. The found view is passed as ignored so
        // the position moves past it, and null means the wanted position is not in scrap.
        if (scrapList != null) {
            int size = scrapList.size();
            for (int index = 0; index < size; index++) {
                View view = ((ViewHolderWrapper) this.scrapList.get(index)).itemView;
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                if (!layoutParams.viewHolder.isRemoved() && position == layoutParams.viewHolder.getLayoutPosition()) {
                    updatePositionFromView(view);
                    return view;
                }
            }
            return null;
        }
        // The recycler path always advances the position by one step in itemDirection after
        // fetching.
        View view = recycler.getViewForPosition(position);
        position += itemDirection;
        return view;
    }
}
