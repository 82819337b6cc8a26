/*
 * Only records its kind; it adds no behaviour to Utf8Processor.
 */
package unnamed;

/** A Utf8Processor: kind 1 uses Unsafe access, kind 0 plain array access. */
public final class Utf8ProcessorImpl extends Utf8Processor {
    public final int kind;

    public Utf8ProcessorImpl(int kind) {
        this.kind = kind;
    }
}
