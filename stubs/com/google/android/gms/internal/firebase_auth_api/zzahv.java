// Stand-in for the token response of the sign-in service (Firebase Auth): the user's tokens.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahv {
}
