package unnamed;

/** Writes the fields of a protocol buffer message. */
public interface ProtoWriter {
}
