/*
 * Login screen backed by Firebase Authentication. For a user who is already signed in, it runs a
 * pending data refresh through a MainActivity instance and closes. The four buttons each get a
 * ButtonClickListener with a code from 0 to 3, and the task from getAuthTask gets an AuthListener
 * with code 1.
 */
package br.com.mellero;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.AuthListener;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;

public class LoginActivity extends BaseActivity {

    public EditText inputEmail, inputPassword;
    public FirebaseAuth auth;
    public ProgressBar progressBar;
    public Button loginButton;
    public Button exitButton;
    public Button registerButton;
    public Button resetButton;
    public MainActivity mainActivity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only its refreshPending flag and refreshData are used here.
        mainActivity = new MainActivity();

        //get firebase auth instance
        auth = FirebaseAuth.getInstance();

        if (auth.getCurrentUser() != null) {
            if (mainActivity.refreshPending){
                mainActivity.refreshPending = false;
                mainActivity.refreshData();
            }

            // finish() only asks for the activity to close; the layout and listeners below are
            // still set up.
            finish();
        }

        // set the view now
        setContentView(R.layout.activity_login);

        inputEmail = findViewById(R.id.email);
        inputPassword = findViewById(R.id.password);
        progressBar = findViewById(R.id.progressBar);
        loginButton = findViewById(R.id.button_login);
        exitButton = findViewById(R.id.button_exit);
        registerButton = findViewById(R.id.button_sign_up);
        resetButton = findViewById(R.id.btn_reset_password);

        //get firebase auth instance
        auth = FirebaseAuth.getInstance();

        loginButton.setOnClickListener(new ButtonClickListener(this, 0));

        registerButton.setOnClickListener(new ButtonClickListener(this, 1));

        resetButton.setOnClickListener(new ButtonClickListener(this, 2));

        exitButton.setOnClickListener(new ButtonClickListener(this, 3));

        // Passing the activity scopes the listener to it, so Firebase removes it when the activity
        // stops.
        getAuthTask().addOnCompleteListener(LoginActivity.this, new AuthListener(this, 1));
    }
}
