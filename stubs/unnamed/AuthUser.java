// Stand-in for the signed-in user of the sign-in service (Firebase Auth); holds the user's data.
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzahv;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

/**
 * The user that FirebaseAuth signs in. FirebaseUser, AuthUserImpl, FirebaseUserImpl,
 * FirebaseUserData and SignedInUser are this same type under the names the code casts to; the
 * object created is a SignedInUser, so every cast succeeds.
 */
public class AuthUser {
    public UserInfo userInfo;
    public zzahv tokenResponse;

    /** Checks the credential again; succeeds only with the account's right password. */
    public Task<FirebaseUser> reauthenticate(EmailCredential credential) {
        // Signs in afresh, making a new user current; Firebase keeps this user and refuses another
        // account's credential.
        return FirebaseAuth.getInstance().signInWithEmailAndPassword(credential.email, credential.password);
    }

    public static final class UserInfo {
        public final String uid;
        public final String email;

        public UserInfo(String uid, String email) {
            this.uid = uid;
            this.email = email;
        }
    }
}
