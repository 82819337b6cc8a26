package unnamed;

/** Type of MainActivity.aAD; no member of it is called. */
public final class AppDialog {
}
