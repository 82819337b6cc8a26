/*
 * Holds extension values in a FieldMap and writes single fields in a protobuf-style wire format to
 * a CodedOutputStream. Equality and hashing defer wholly to the FieldMap. makeImmutable freezes
 * message values in the map's array entries through the schema SchemaRegistry returns for their
 * class, then, if the map is not yet frozen, requires it to be empty before wrapping its overflow
 * and secondary maps read-only; clone likewise returns a copy only for an empty map. The int
 * constructor yields an already frozen instance, and the static block builds one such instance
 * without keeping it.
 */
package unnamed;

import static java.util.Collections.unmodifiableMap;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionSet {

    public static final int ZERO;
    /**
     * Set last in makeImmutable, and only once the map itself is frozen; once set, later
     * makeImmutable calls return at once.
     */
    public boolean immutable;
    public final FieldMap fields;

    static {
        ZERO = 0 * 1;
        new ExtensionSet(0);
    }

    /**
     * Builds a fresh FieldMap and freezes it straight away; the second makeImmutable call returns
     * at once when the first has already set immutable.
     */
    public ExtensionSet(int i) {
        FieldMap f = FieldMap.create();
        this.fields = f;
        makeImmutable();
        makeImmutable();
    }

    @Override
    public final Object clone() {
        // The copy starts with an empty FieldMap and is returned only when this map has neither
        // array nor overflow entries; otherwise the first entry is inspected and either a null key
        // ends in throw null, or Errors.fail is called and null is returned.
        ExtensionSet copy = new ExtensionSet();
        FieldMap extensionSet = this.fields;
        if (extensionSet.arrayEntries.size() > 0) {
            Map.Entry entry = extensionSet.entryAt(0);
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            Errors.fail();
            return null;
        } else {
            Iterator it = extensionSet.overflowEntrySet().iterator();
            if (!it.hasNext()) {
                return copy;
            }
            Map.Entry next = (Map.Entry) it.next();
            if (next.getKey() == null) {
                next.getValue();
                throw null;
            }
            Errors.fail();
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionSet)) {
            return false;
        }
        return this.fields.equals(((ExtensionSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public ExtensionSet() {
        this.fields = FieldMap.create();
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        FieldMap fieldMap = this.fields;
        int size = fieldMap.arrayEntries.size();
        // Only array entries are walked here; each Message value has the schema looked up by its
        // runtime class freeze its contents before the message itself is marked immutable.
        for (int i = 0; i < size; i++) {
            Map.Entry entry = fieldMap.entryAt(i);
            if (entry.getValue() instanceof Message) {
                Message message = (Message) entry.getValue();
                // These getClass calls act as null checks: a null message or registry throws
                // NullPointerException here.
                message.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                schemaRegistry.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // A map that is not yet frozen must be empty to go further: the first array entry, or
        // failing that the first overflow entry, gets its key null-checked and leads to
        // Errors.fail, leaving both immutable flags unset.
        if (!fieldMap.immutable) {
            if (fieldMap.arrayEntries.size() > 0) {
                fieldMap.entryAt(0).getKey().getClass();
                Errors.fail();
                return;
            }
            Iterator it = fieldMap.overflowEntrySet().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                Errors.fail();
                return;
            }
        }
        if (!fieldMap.immutable) {
            // Empty maps are swapped for the shared Collections.EMPTY_MAP rather than wrapped;
            // non-empty ones become read-only views, so later writes through these fields throw
            // UnsupportedOperationException.
            fieldMap.overflowEntries = fieldMap.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : unmodifiableMap(fieldMap.overflowEntries);
            fieldMap.secondaryEntries = fieldMap.secondaryEntries.isEmpty() ? Collections.EMPTY_MAP : unmodifiableMap(fieldMap.secondaryEntries);
            fieldMap.immutable = true;
        }
        this.immutable = true;
    }

    /**
     * Writes obj as field number i: a tag built from i and the field type's wire type, then the
     * value encoded by the case matching fieldType's ordinal; obj must be of the boxed type that
     * case casts to, or a ClassCastException follows.
     */
    public static void writeField(CodedOutputStream codedOutputCodedStream, FieldType fieldType, int i, Object obj) throws IOException {
        if (fieldType == FieldType.GROUP) {
            MessageLite messageLite = (MessageLite) obj;
            // Groups are bracketed by a start-group tag (wire type 3) and an end-group tag (wire
            // type 4), with no length prefix in between.
            codedOutputCodedStream.writeTag(i, 3);
            messageLite.writeTo(codedOutputCodedStream);
            codedOutputCodedStream.writeTag(i, 4);
            return;
        }
        codedOutputCodedStream.writeTag(i, fieldType.wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // Doubles go out as their raw IEEE bits in eight fixed bytes, so NaN payloads are
                // kept as they are.
                codedOutputCodedStream.writeFixed64(Double.doubleToRawLongBits((Double) obj));
                return;
            case 1:
                codedOutputCodedStream.writeFixed32(Float.floatToRawIntBits((Float) obj));
                return;
            case 2:
                codedOutputCodedStream.writeVarint64(((Long) obj).longValue());
                return;
            case 3:
                codedOutputCodedStream.writeVarint64(((Long) obj).longValue());
                return;
            case 4:
                codedOutputCodedStream.writeInt32(((Integer) obj).intValue());
                return;
            case 5:
                codedOutputCodedStream.writeFixed64(((Long) obj).longValue());
                return;
            case 6:
                codedOutputCodedStream.writeFixed32(((Integer) obj).intValue());
                return;
            case 7:
                // Booleans take exactly one byte, 1 for true and 0 for false.
                codedOutputCodedStream.writeByte(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // Text may arrive either as an ItemList or as a plain String, and each goes to its
                // own writer.
                boolean z = obj instanceof ItemList;
                if (z) {
                    codedOutputCodedStream.writeItemList((ItemList) obj);
                    return;
                } else {
                    codedOutputCodedStream.writeString((String) obj);
                    return;
                }
            case 9:
                ((MessageLite) obj).writeTo(codedOutputCodedStream);
                return;
            case 10:
                // Length-prefixed message
                MessageLite message = (MessageLite) obj;
                // The size prefix comes from computeSerializedSize(null) and must match the number
                // of bytes writeTo then emits.
                codedOutputCodedStream.writeVarint32(((Message) message).computeSerializedSize(null));
                message.writeTo(codedOutputCodedStream);
                return;
            case 11:
                boolean z2 = obj instanceof ItemList;
                if (z2) {
                    codedOutputCodedStream.writeItemList((ItemList) obj);
                    return;
                } else {
                    // Raw bytes get a varint length before the data; for example a three-byte
                    // array is written as 3 followed by the three bytes.
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    codedOutputCodedStream.writeVarint32(length);
                    codedOutputCodedStream.write(bArr, 0, length);
                    return;
                }
            case 12:
                codedOutputCodedStream.writeVarint32(((Integer) obj).intValue());
                return;
            case 13:
                codedOutputCodedStream.writeInt32(((Integer) obj).intValue());
                return;
            case 14:
                codedOutputCodedStream.writeFixed32(((Integer) obj).intValue());
                return;
            case 15:
                codedOutputCodedStream.writeFixed64(((Long) obj).longValue());
                return;
            case 16:
                // ZigZag-encoded int
                int intValue = ((Integer) obj).intValue();
                // Maps signed to unsigned so small magnitudes stay short: -1 gives (-1) ^ (-2) =
                // 1, and 1 gives 0 ^ 2 = 2.
                codedOutputCodedStream.writeVarint32((intValue >> 31) ^ (intValue << 1));
                return;
            case 17:
                // ZigZag-encoded long
                long longValue = ((Long) obj).longValue();
                // Same mapping at 64 bits, shifting by 63 so the sign fills every bit; for example
                // -2 gives (-1) ^ (-4) = 3.
                codedOutputCodedStream.writeVarint64((longValue >> 63) ^ (longValue << 1));
                return;
            // Unmatched ordinals leave only the tag written, with no value after it.
            default:
                return;
        }
    }
}
