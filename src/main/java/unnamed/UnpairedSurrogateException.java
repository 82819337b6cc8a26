/*
 * Puts both numbers in the message: index 3 and length 5 give "Unpaired surrogate at index 3 of
 * 5".
 */
package unnamed;

/** Thrown on a high surrogate that no low surrogate follows. */
public class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
