/*
 * Declares per-type operations on protocol-buffer-style messages, which are passed as plain
 * objects. The operations are merge, freeze, validate, compare, hash, parse from a reader, size,
 * write and create new instances.
 */
package unnamed;

import java.io.IOException;

public interface ProtoSchema {
    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    boolean messagesEqual(ProtoMessage first, ProtoMessage second);

    void parseFrom(Object message, ProtoReader reader, ExtensionLookup extensions) throws IOException;

    int serializedSize(ProtoMessage message);

    void writeTo(Object message, ProtoWriter writer) throws IOException;

    int computeHashCode(ProtoMessage message);

    ProtoMessage newInstance();
}
