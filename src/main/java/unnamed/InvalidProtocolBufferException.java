/*
 * As an IOException subclass, it is caught by any handler for IOException. invalidWireType returns
 * a new instance with a fixed message for a tag whose wire type is invalid.
 */
package unnamed;

import java.io.IOException;

/** Thrown on protocol buffer data that cannot be read. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }

    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }
}
