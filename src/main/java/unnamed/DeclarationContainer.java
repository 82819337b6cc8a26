package unnamed;

/** Something that declares functions and properties, such as a class or a file. */
public interface DeclarationContainer {
}
