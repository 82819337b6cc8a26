package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * Single callback that receives the ConnectionResult of a failed connection.
 */
public interface OnConnectionFailedListener {
	void onConnectionFailed(ConnectionResult result);
}
