/*
 * Builds, once at class load, a single static FidoApi handle named WorkAccount.API, from a new
 * ApiOptions and a client builder created with 8.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccountConstants {
    public static final FidoApi workAccountApi;

    static {
        ApiOptions options = new ApiOptions();
        ApiClientBuilder clientBuilder = new ApiClientBuilder(8);
        workAccountApi = new FidoApi("WorkAccount.API", clientBuilder, options);
        new zzal();
    }
}
