/*
 * A base broadcast receiver with state shared by the whole class: an int-keyed SparseArray and a
 * next request code that starts at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class SparseReceiverBase extends BroadcastReceiver {
    public static final SparseArray receiversByCode = new SparseArray();
    public static int nextRequestCode = 1;
}
