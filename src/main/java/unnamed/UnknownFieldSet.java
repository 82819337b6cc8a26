/*
 * Keeps protobuf fields as parallel tag and value arrays. It appends to them while mutable,
 * computes and caches their encoded size, writes them to a coded stream and compares them by
 * content. Each tag packs the field number above three wire-type bits. The value type follows the
 * wire type: Long for 0 and 1, ByteString for 2, a nested set for 3 and Integer for 5. EMPTY is
 * immutable, so storeField on it throws.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
	public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
	public int count;
	public int[] tags;
	public Object[] values;
	public boolean mutable;
	public int memoizedSize = -1;

	public final void ensureCapacity(int i) {
		int[] currentTags = this.tags;
		if (i > currentTags.length) {
			// New capacity is 1.5 times count, at least the requested size and at least 8.
			// Example: count 10 needing 11 gives 15; count 2 needing 3 gives 8.
			int grown = this.count / 2 + this.count;
			int capacity = grown >= i ? grown : i;
			int newCapacity = capacity < 8 ? 8 : capacity;
			this.tags = Arrays.copyOf(currentTags, newCapacity);
			this.values = Arrays.copyOf(this.values, newCapacity);
		}
	}

	public final int getSerializedSize() {
		int fieldSize;
		int memoized = this.memoizedSize;
		// -1 means the size has not been computed yet.
		if (memoized != -1) {
			return memoized;
		}
		int size = 0;
		for (int index = 0; index < this.count; index++) {
			int tag = this.tags[index];
			// Example: tag 26 is field 3 with wire type 2.
			int fieldNumber = tag >>> 3;
			int wireType = tag & 7;
			if (wireType != 0) {
				if (wireType == 1) {
					((Long) this.values[index]).getClass();
					fieldSize = CodedOutputStream.computeTagSize(fieldNumber) + 8;
				} else if (wireType == 2) {
					fieldSize = CodedOutputStream.computeBytesSize(fieldNumber, (ByteString) this.values[index]);
				} else if (wireType != 3) {
					if (wireType == 5) {
						((Integer) this.values[index]).getClass();
						fieldSize = CodedOutputStream.computeTagSize(fieldNumber) + 4;
					} else {
						ErrorUtil.throwUnchecked(InvalidProtocolBufferException.invalidWireType());
						return 0;
					}
				} else {
					// A group is framed by a start tag and an end tag, so two tag sizes are added
					// to the nested size.
					fieldSize = (((UnknownFieldSet) this.values[index]).getSerializedSize() + (CodedOutputStream.computeTagSize(fieldNumber) * 2));
				}
			} else {
				// Size of the varint value plus its tag.
				fieldSize = CodedOutputStream.computeUInt64SizeNoTag((Long) this.values[index]) + CodedOutputStream.computeTagSize(fieldNumber);
			}
			size += fieldSize;
		}
		this.memoizedSize = size;
		return size;
	}

	public final void storeField(int i, Object obj) {
		if (!this.mutable) {
			ErrorUtil.throwUnsupported();
			return;
		}
		// Grows first so that index count is in range before the write.
		ensureCapacity(this.count + 1);
		int[] currentTags = this.tags;
		int position = this.count;
		currentTags[position] = i;
		this.values[position] = obj;
		this.count = position + 1;
	}

	public final void writeTo(CodedOutputStreamWriter writer) throws IOException {
		if (this.count != 0) {
			CodedOutputStream c = (CodedOutputStream) writer.output;
			for (int i = 0; i < this.count; i++) {
				int tag = this.tags[i];
				Object value = this.values[i];

				int fieldNumber = tag >>> 3;
				int wireType = tag & 7;
				if (wireType != 0) {
					if (wireType == 1) {
						c.writeFixed64(fieldNumber, (Long) value);
					} else if (wireType == 2) {
						c.writeBytes(fieldNumber, (ByteString) value);
					} else if (wireType != 3) {
						if (wireType == 5) {
							c.writeFixed32(fieldNumber, (Integer) value);
						} else {
							ThrowHelper.rethrow(InvalidProtocolBufferException.invalidWireType());
							return;
						}
					} else {
						// The nested fields are written between a start tag of wire type 3 and an
						// end tag of wire type 4. Wire types 4, 6 and 7 fall to the
						// invalid-wire-type error.
						c.writeTag(fieldNumber, 3);
						((UnknownFieldSet) value).writeTo(writer);
						c.writeTag(fieldNumber, 4);
					}
				} else {
					c.writeUInt64(fieldNumber, (Long) value);
				}
			}
		}
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof UnknownFieldSet)) {
			return false;
		}
		UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
		int n = this.count;
		// Only the first count entries are compared, first the tags and then the values; spare
		// array capacity is ignored.
		if (n == unknownFieldSet.count) {
			int[] ownTags = this.tags;
			int[] otherTags = unknownFieldSet.tags;
			for (int index = 0; index < n; index++) {
				if (ownTags[index] != otherTags[index]) {
					return false;
				}
			}
			Object[] ownValues = this.values;
			Object[] otherValues = unknownFieldSet.values;
			int valueCount = this.count;
			for (int index = 0; index < valueCount; index++) {
				if (!ownValues[index].equals(otherValues[index])) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Mixes count, tags and values over the same first count entries that equals compares, so
		// equal sets hash alike.
		int result = (this.count + 527) * 31;
		int[] currentTags = this.tags;
		int tagsHash = 17;
		for (int index = 0; index < this.count; index++) {
			tagsHash = (tagsHash * 31) + currentTags[index];
		}
		int combined = (result + tagsHash) * 31;
		Object[] currentValues = this.values;
		int valuesHash = 17;
		for (int index = 0; index < this.count; index++) {
			valuesHash = (valuesHash * 31) + currentValues[index].hashCode();
		}
		return combined + valuesHash;
	}

	public UnknownFieldSet(int i, int[] tags, Object[] values, boolean mutable) {
		this.count = i;
		this.tags = tags;
		this.values = values;
		this.mutable = mutable;
	}
}
