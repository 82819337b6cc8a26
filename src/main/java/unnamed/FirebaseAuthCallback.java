/*
 * Handles results of Firebase auth calls in two modes chosen by kind. On a token result it hands
 * the user and the token to FirebaseAuth.f. On failure it calls auth.d() for a fixed set of status
 * codes. Kind 0 first stores the token on the user and reacts to one more status code than the
 * other kinds.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzahv;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

public final class FirebaseAuthCallback implements AuthResultCallback, TokenResultCallback {
    public final int kind;
    public final FirebaseAuth auth;
    public FirebaseAuthCallback(FirebaseAuth auth, int kind) {
        super();
        this.kind = kind;
        // Only kind 1 may be constructed with a null auth.
        if(kind != 1) {
            Objects.requireNonNull(auth);
            this.auth = auth;
            return;
        }

        this.auth = auth;
    }

    @Override
    public final void onTokenResult(zzahv tokenResponse, AuthUser user) {
        int kind = this.kind;
        FirebaseAuth auth = this.auth;
        switch(kind) {
            case 0: {
                Checks.checkNotNull(tokenResponse);
                Checks.checkNotNull(user);
                ((AuthUserImpl)user).tokenResponse = tokenResponse;
                // getClass() throws on a null auth, so a missing auth fails here before f is
                // called.
                auth.getClass();
                FirebaseAuth.f(auth, user, tokenResponse, true, true);
                return;
            }
            default: {
                auth.getClass();
                FirebaseAuth.f(auth, user, tokenResponse, true, true);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Status status) {
        int kind = this.kind;
        FirebaseAuth auth = this.auth;
        switch(kind) {
            case 0: {
                // Codes 17011, 17021, 17005 and 17091 all lead to auth.d(), and any other code is
                // ignored.
                if(status.getStatusCode() != 17011) {
                    if(status.getStatusCode() != 17021) {
                        if(status.getStatusCode() != 17005) {
                            if(status.getStatusCode() != 17091) {
                                return;
                            }
                        }
                    }
                }
                else {
                    auth.d();
                    return;
                }

                auth.d();
                return;
            }
            default: {
                // Same as kind 0 except that 17091 is not included.
                if(status.getStatusCode() != 17011) {
                    if(status.getStatusCode() != 17021) {
                        if(status.getStatusCode() != 17005) {
                            return;
                        }
                    }
                }
                else {
                    auth.d();
                    return;
                }

                auth.d();
                return;
            }
        }
    }
}
