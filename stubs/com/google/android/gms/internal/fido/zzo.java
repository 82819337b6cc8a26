// Stand-in for the client builder of the FIDO2 API (Play services FIDO).
package com.google.android.gms.internal.fido;

public class zzo {
}
