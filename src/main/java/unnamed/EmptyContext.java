/*
 * fold returns initial without ever calling operation, since there are no elements to combine.
 */
package unnamed;

/** The Context with no element. */
public final class EmptyContext implements Context {
    public static final EmptyContext instance = new EmptyContext();

    @Override
    public Object fold(Object initial, CombineFunction operation) {
        return initial;
    }
}
