/*
 * Declaration container that can also report the class it targets.
 */
package unnamed;

public interface ClassSupplier extends DeclarationContainer {
    Class getTargetClass();
}
