/*
 * A message serialises itself to a CodedOutputStream, and any IOException passes up to the caller.
 */
package unnamed;

import java.io.IOException;

/** A protocol buffer message that writes itself out. */
public interface MessageLite {
    void writeTo(CodedOutputStream output) throws IOException;
}
