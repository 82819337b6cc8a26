/*
 * Carries only the kind; the fold that receives it picks its behaviour from that number.
 */
package unnamed;

/** The operation a Context fold applies; kind 1 adds an element to a context. */
public final class CombineFunction {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }
}
