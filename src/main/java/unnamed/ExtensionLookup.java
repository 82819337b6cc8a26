package unnamed;

/** Finds the extensions known for a message type while parsing. */
public class ExtensionLookup {
}
