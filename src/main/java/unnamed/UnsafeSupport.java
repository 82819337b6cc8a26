/*
 * Both flags test the same thing, whether UnsafeHolder found an instance, and are fixed at class
 * load.
 */
package unnamed;

/** What Unsafe access the UTF-8 code may use. */
public final class UnsafeSupport {
    public static final boolean unsafeArraySupported = UnsafeHolder.unsafe != null;
    public static final boolean unsafeBufferSupported = UnsafeHolder.unsafe != null;
}
