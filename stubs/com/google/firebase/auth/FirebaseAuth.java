// Stand-in for the sign-in service (Firebase Auth): accounts kept in memory for the run.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzahv;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import unnamed.AuthUser;
import unnamed.FirebaseUser;
import unnamed.SignedInUser;

/**
 * Keeps the accounts created during the run (e-mail and password) and the signed-in user. Every
 * call completes at once; a refused call fails its Task with an Exception whose message the app
 * shows.
 */
public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    /** Passwords by normalised e-mail. */
    private final Map<String, String> passwords = new HashMap<>();
    /** The signed-in user, null while nobody is signed in. */
    public FirebaseUser f;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public synchronized Task<FirebaseUser> createUserWithEmailAndPassword(String email, String password) {
        String key = key(email);
        if (key.isEmpty() || password == null || password.isEmpty()) {
            // Firebase throws IllegalArgumentException at once for a null or empty e-mail or
            // password, while here the Task fails instead.
            return Tasks.forException(new Exception("E-mail and password are required."));
        }
        if (passwords.containsKey(key)) {
            // Firebase fails such calls with FirebaseAuthException subclasses, while here a plain
            // Exception carries only the message.
            return Tasks.forException(new Exception("An account already exists for " + key + "."));
        }
        passwords.put(key, password);
        return Tasks.forResult(signIn(key));
    }

    public synchronized Task<FirebaseUser> signInWithEmailAndPassword(String email, String password) {
        String key = key(email);
        String known = passwords.get(key);
        if (known == null) {
            return Tasks.forException(new Exception("No account exists for " + key + "."));
        }
        if (!known.equals(password)) {
            return Tasks.forException(new Exception("The password is wrong."));
        }
        return Tasks.forResult(signIn(key));
    }

    /** No mail is sent here; the request succeeds for a known e-mail only. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        String key = key(email);
        if (!passwords.containsKey(key)) {
            return Tasks.forException(new Exception("No account exists for " + key + "."));
        }
        return Tasks.forResult(null);
    }

    public synchronized void signOut() {
        f = null;
    }

    /** Makes user the signed-in user, with its refreshed token. */
    public static void f(FirebaseAuth auth, AuthUser user, zzahv tokenResponse, boolean notifyIdToken, boolean notifyUser) {
        synchronized (auth) {
            if (tokenResponse != null) {
                user.tokenResponse = tokenResponse;
            }
            auth.f = (FirebaseUser) user;
        }
    }

    /** Signs the current user out (its token was refused). */
    public void d() {
        signOut();
    }

    private FirebaseUser signIn(String key) {
        // Firebase gives a new account a random uid that does not come from its e-mail.
        SignedInUser user = new SignedInUser();
        // The uid follows from the e-mail, so an account created again finds its cloud backup.
        user.userInfo = new AuthUser.UserInfo(
                UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString(), key);
        f = user;
        return user;
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }
}
