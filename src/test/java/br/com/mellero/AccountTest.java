/*
 * Drives email sign-up and login through Robolectric against the FirebaseAuth singleton. Each test
 * launches the app while signed out, takes the intent that opens LoginActivity, fills that form
 * and clicks a button. It then checks whether the form is finishing and who is signed in. The
 * helpers chain loginStart, open and submit, so every form is built from the app's real start
 * intent. AUTH is static and shared by every test, so the signOut before each test keeps one
 * test's user out of the next.
 */
package br.com.mellero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import com.google.firebase.auth.FirebaseAuth;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final FirebaseAuth AUTH = FirebaseAuth.getInstance();

    @Before
    public void signOut() {
        AUTH.signOut();
    }

    @Test
    public void registerThenLogIn() {
        LoginActivity form = submit(loginStart(), "ana@example.com", "segredo1", R.id.button_sign_up);
        assertTrue(form.isFinishing());
        // A finishing form and this account as the current user together show that sign-up
        // succeeded and also signed the user in.
        assertEquals("ana@example.com", AUTH.getCurrentUser().userInfo.email);

        AUTH.signOut();
        // The same start intent is reused at the end, so the last check reopens exactly the form
        // that a signed-out launch produces.
        Intent start = loginStart();
        assertTrue(submit(start, "ana@example.com", "segredo1", R.id.button_login).isFinishing());
        assertEquals("ana@example.com", AUTH.getCurrentUser().userInfo.email);
        // A signed-in user skips the form.
        assertTrue(open(start).isFinishing());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServiceMessage() {
        AUTH.createUserWithEmailAndPassword("rui@example.com", "segredo1");
        AUTH.signOut();
        LoginActivity form = submit(loginStart(), "rui@example.com", "errada99", R.id.button_login);
        // Repeats the refused sign-in directly to get the service's own message, so the toast
        // check does not depend on any fixed text.
        String refusal = AUTH.signInWithEmailAndPassword("rui@example.com", "errada99").getException().getMessage();
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(AUTH.getCurrentUser());
    }

    @Test
    public void emptyEmailIsMarkedAndNothingSent() {
        LoginActivity form = submit(loginStart(), "", "segredo1", R.id.button_login);
        // The email field must carry the insiraemailsenha resource text, and the current user must
        // stay null, showing no sign-in took place.
        assertEquals(form.getString(R.string.insiraemailsenha), form.inputEmail.getError().toString());
        assertFalse(form.isFinishing());
        assertNull(AUTH.getCurrentUser());
    }

    /** The drawer's sign-up entry checks the typed password of the signed-in account and closes. */
    @Test
    public void drawerSignUpDialogTakesEmailAndPassword() {
        MainActivity main = TestSupport.launch();
        AUTH.createUserWithEmailAndPassword("eva@example.com", "segredo1");
        main.userEmailText.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.emailSignUp)).setText("eva@example.com");
        ((EditText) dialog.findViewById(R.id.passwordSignUp)).setText("segredo1");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(dialog.isShowing());
    }

    /** The intent with which the app, started by a signed-out user, opens the login form. */
    private static Intent loginStart() {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call launches
        // the app again to get a new one.
        Intent start = shadowOf(TestSupport.launch()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), start.getComponent().getClassName());
        return start;
    }

    private static LoginActivity open(Intent start) {
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        TestSupport.idle();
        return form;
    }

    /**
     * Both fields are filled before the click because the button's handler reads them; button is
     * the sign-up or login button id.
     */
    private static LoginActivity submit(Intent start, String email, String password, int button) {
        LoginActivity form = open(start);
        form.inputEmail.setText(email);
        form.inputPassword.setText(password);
        form.findViewById(button).performClick();
        TestSupport.idle();
        return form;
    }
}
