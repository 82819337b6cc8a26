/*
 * Declares a single callback that takes a Completer and returns any result.
 */
package unnamed;

public interface CompleterAttacher
{
    Object attachCompleter(final Completer completer);
}
