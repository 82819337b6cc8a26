// Stand-in for the client builder of the work account API (Play services auth).
package com.google.android.gms.internal.auth;

public class zzal {
}
