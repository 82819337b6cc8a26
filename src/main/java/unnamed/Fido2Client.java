/*
 * Client for the FIDO2 API. FIDO2_API pairs the name Fido.FIDO2_API with a zzo instance and fresh
 * ApiOptions, and the constructor passes everything to ApiClientBase.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.fido.zzo;

public final class Fido2Client extends ApiClientBase {

	public static final FidoApi FIDO2_API = new FidoApi("Fido.FIDO2_API", new zzo(), new ApiOptions());

	public Fido2Client(Context context, Activity activity, FidoApi fidoApi, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks) { super(context, activity, fidoApi, clientSettings, connectionCallbacks); }
}
