/*
 * Wraps a byte array whose size is the array's length and whose offset is 0; subclasses can move
 * where reading starts by overriding getOffset. itemAt boxes the result of byteAt into a Byte.
 */
package unnamed;

/** An immutable run of bytes, read one byte (item) at a time. */
public class ItemList {
    public final byte[] bytes;

    public ItemList(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte byteAt(int index) {
        return bytes[getOffset() + index];
    }

    /** byteAt without the bounds check that subclasses add. */
    public byte uncheckedByteAt(int index) {
        return bytes[getOffset() + index];
    }

    public Object itemAt(int index) {
        return byteAt(index);
    }

    /** Where the bytes start in the shared array. */
    public int getOffset() {
        return 0;
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first count bytes into target. */
    public void copyTo(int count, byte[] target) {
        // count must not exceed the bytes after the offset or the length of target, or arraycopy
        // throws IndexOutOfBoundsException.
        System.arraycopy(bytes, getOffset(), target, 0, count);
    }

    /** Checks that start..end lies inside 0..size and returns its length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        // The OR is negative if any one of the four values is negative. For start 2, end 5 and
        // size 4, size - end is -1, so it throws; with size 6 it returns 3.
        if ((start | end | length | size - end) < 0) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of 0.." + size);
        }
        return length;
    }
}
