package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import br.com.mellero.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTagFinder {
    public static final ArrayList pending = new ArrayList<>();
    public WeakHashMap trackedViews;
    public SparseArray viewsByKey;
    public WeakReference lastReference;

    // Children are visited last-first; a tracked view whose tag list is not empty notifies its last
    // entry, and is the result when that listener handles the event.
    public final View findTaggedView(View view, KeyEvent event) {
        int i;
        View findTaggedView;
        WeakHashMap weakHashMap = this.trackedViews;
        // Only views already in trackedViews are searched; if the map is null nothing is searched
        // and the result is null.
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are searched from last to first and the first non-null result is
                // returned.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    findTaggedView = findTaggedView(viewGroup.getChildAt(childCount), event);
                    if (findTaggedView != null) {
                        return findTaggedView;
                    }
                }
            }
            // The tag holds an ArrayList; an empty or missing list skips the notification.
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null && (i = arrayList.size() - 1) >= 0 && TaggedListeners.notifyLast(arrayList, view, event)) {
                return view;
            }
        }
        // Null when no view in the tracked tree handles the event.
        return null;
    }
}
