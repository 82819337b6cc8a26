/*
 * Generated messages carry a one-way immutable flag and hand size computation to a ProtoSchema,
 * either the one passed in or the one SchemaRegistry holds for the runtime class.
 */
package unnamed;

/** A generated message: frozen once built; its schema computes its size. */
public abstract class Message implements MessageLite, ProtoMessage {
    public boolean immutable;

    public void markImmutable() {
        immutable = true;
    }

    /** Size of the message written out, by schema, or by its registered schema when null. */
    public int computeSerializedSize(ProtoSchema schema) {
        return (schema != null ? schema : SchemaRegistry.INSTANCE.schemaFor(getClass())).serializedSize(this);
    }
}
