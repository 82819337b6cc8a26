/*
 * Declares one callback that receives the refreshed token response and the user it belongs to.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzahv;

/** Told when a user's token has been refreshed. */
public interface TokenResultCallback {
    void onTokenResult(zzahv tokenResponse, AuthUser user);
}
