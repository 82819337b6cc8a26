/*
 * Handles a Request with a Callback and returns an untyped result.
 */
package unnamed;

public interface RequestHandler {
    Object handle(Request request, Callback callback);
}
