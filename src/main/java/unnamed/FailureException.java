/*
 * Checked exception that carries only a message.
 */
package unnamed;

public final class FailureException extends Exception {
	public FailureException(String str) {
		super(str);
	}
}
