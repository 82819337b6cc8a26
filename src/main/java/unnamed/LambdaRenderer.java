/*
 * Writes one "Any?" per unit of arity: arity 0 gives "() -> Any?", and arity 1 gives "(Any?) ->
 * Any?".
 */
package unnamed;

/** Shows a function as its type, such as "(Any?, Any?) -> Any?". */
public final class LambdaRenderer {
    public static String render(ArityFunction function) {
        StringBuilder text = new StringBuilder("(");
        for (int i = 0; i < function.getArity(); i++) {
            text.append(i == 0 ? "Any?" : ", Any?");
        }
        return text.append(") -> Any?").toString();
    }
}
