/*
 * Walks from the owner's class up through its superclasses, makes the first field declared with
 * that name accessible and returns its value. When several classes declare the name, the one
 * lowest in the hierarchy wins. A missing field ends in IllegalStateException.
 */
package unnamed;

import java.lang.reflect.Field;

/** Reads a field that a library keeps out of reach of other packages. */
public final class HiddenFields {
    /** The value of field name of owner, declared by its class or a superclass. */
    public static Object get(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // declared further up
            } catch (IllegalAccessException e) {
                // The IllegalAccessException is kept as the cause of the IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass().getName());
    }
}
