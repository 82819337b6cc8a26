/*
 * Adds nothing to ItemList; the byte array goes straight to its constructor.
 */
package unnamed;

/** An ItemList under the name its callers use. */
public class ByteString extends ItemList {
    public ByteString(byte[] bytes) {
        super(bytes);
    }
}
