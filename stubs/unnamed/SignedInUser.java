// Stand-in for the sign-in service's user (Firebase Auth): the same type as AuthUser, under the name the code uses.
package unnamed;

public class SignedInUser extends FirebaseUserData {
}
