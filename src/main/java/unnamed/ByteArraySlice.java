/*
 * Presents a range of a byte array held by ItemList, indexed from 0 through the offset and length
 * fields. The constructor turns offset plus length into an end position for ItemList.checkRange,
 * then stores the length again as end minus offset. byteAt checks its index, while uncheckedByteAt
 * and copyTo index the array directly.
 */
package unnamed;

public final class ByteArraySlice extends ItemList {
    public final int offset;
    public final int length;

    @Override
    public final void copyTo(final int count, final byte[] array) {
        // Copies count bytes starting at offset into the start of array.
        System.arraycopy(bytes, this.offset, array, 0, count);
    }

    // The argument is not checked.
    @Override
    public final byte uncheckedByteAt(final int i) {
        return bytes[offset + i];
    }

    @Override
    public final byte byteAt(final int index) {
        // fails when index is negative or not below length
        final int length = this.length;
        // One test covers both bounds, since the OR is negative when either operand is. For
        // example, with length 4 and index 4, length-(index+1) is 4-5 = -1.
        if ((index | length - (index + 1)) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException(IndexMessages.prefixed(index, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(
                    EditTextUtils.rangeMessage(index, length, "Index > length: ", ", "));
        }
        return bytes[offset + index];
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    public ByteArraySlice(final byte[] array, final int offset, int length) {
        super(array);
        length = offset + length;
        ItemList.checkRange(offset, length, array.length);
        this.offset = offset;
        this.length = length - offset;
    }
}
