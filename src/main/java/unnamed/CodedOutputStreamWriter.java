/*
 * Only holds the stream that message fields go to; it adds no encoding of its own.
 */
package unnamed;

/** Writes message fields to a CodedOutputStream. */
public class CodedOutputStreamWriter {
    public final CodedOutputStream output;

    public CodedOutputStreamWriter(CodedOutputStream output) {
        this.output = output;
    }
}
