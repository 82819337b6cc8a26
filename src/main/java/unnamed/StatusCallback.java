/*
 * Binder interface that receives a StatusInfo through its onStatus call.
 */
package unnamed;

import android.os.IInterface;

public interface StatusCallback extends IInterface {
	void onStatus(StatusInfo statusInfo);

}
