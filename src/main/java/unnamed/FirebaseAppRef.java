package unnamed;

/** The app that Firebase components belong to. */
public class FirebaseAppRef {
}
