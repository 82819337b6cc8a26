package unnamed;

/** Type of MainActivity.appHelper; no member of it is called. */
public final class AppHelper {
}
