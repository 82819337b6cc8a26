package unnamed;

/** Reads the fields of a protocol buffer message. */
public interface ProtoReader {
}
