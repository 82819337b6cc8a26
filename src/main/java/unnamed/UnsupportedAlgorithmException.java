/*
 * A checked exception, so callers must catch or declare it.
 */
package unnamed;

/** Thrown for a COSE value of no supported algorithm. */
public class UnsupportedAlgorithmException extends Exception {
    public UnsupportedAlgorithmException(String message) {
        super(message);
    }
}
