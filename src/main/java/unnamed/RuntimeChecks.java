/*
 * Runtime checks: throwOnFailure rethrows a FailureResult's exception unchecked, and
 * throwUninitialized always throws.
 */
package unnamed;

/** Checks of the Kotlin runtime. */
public final class RuntimeChecks {
    /** Throws the exception of a failed result; any other result passes. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            ErrorUtil.throwUnchecked(((FailureResult) result).exception);
        }
    }

    public static void throwUninitialized(String propertyName) {
        // The message includes the property name, for example "lateinit property foo has not been
        // initialized".
        throw new UninitializedPropertyException("lateinit property " + propertyName + " has not been initialized");
    }
}
