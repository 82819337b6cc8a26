// Stand-in for the sign-in service's e-mail/password credential (Firebase Auth).
package unnamed;

public class EmailCredential {
    public final String email;
    public final String password;

    /** The two unnamed arguments and the flag are not used here. */
    public EmailCredential(String email, String password, String unused1, String unused2, boolean unusedFlag) {
        this.email = email;
        this.password = password;
    }
}
