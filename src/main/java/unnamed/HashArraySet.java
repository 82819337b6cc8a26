/*
 * Starts empty with zero-length arrays; only the first itemCount slots count.
 */
package unnamed;

/** A set kept as arrays sorted by hash: itemCount items with their hashes. */
public class HashArraySet {
    public int[] hashes = new int[0];
    public Object[] items = new Object[0];
    public int itemCount;
}
