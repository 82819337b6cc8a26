/*
 * Writes SafeParcelable objects field by field. Every object starts with beginHeader, which
 * returns a start position that must be handed unchanged to the matching finish call once all
 * fields are written. The aliases forward to beginHeader and finishHeader, and the field writers
 * forward to the library's SafeParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Writes SafeParcelables: an object header, then each field under its id. The begin and finish
 * calls go by three names each; the header id argument is always the object header's.
 */
public class ParcelWriter {
    /** Starts an object; returns where it starts, for the finishing call. */
    public static int beginHeader(int headerId, Parcel parcel) {
        // headerId is not used; the start position comes from the parcel alone.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginObjectHeader(int headerId, Parcel parcel) {
        return beginHeader(headerId, parcel);
    }

    public static int startObject(int headerId, Parcel parcel) {
        return beginHeader(headerId, parcel);
    }

    /** Ends the object begun at start. */
    public static void finishHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        finishHeader(start, parcel);
    }

    public static void endObject(int start, Parcel parcel) {
        finishHeader(start, parcel);
    }

    /** Writes the header of field id whose data takes size bytes. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        // One int holds the id in its low 16 bits and the size in its high 16 bits, so a size of
        // 0xFFFF or more needs the long form. An id must fit in 16 bits, or it mixes with the size
        // bits.
        if (size >= 0xFFFF) {
            // A high half of 0xFFFF marks "size follows": id 3 with 70000 bytes writes 0xFFFF0003,
            // then 70000. A size of exactly 0xFFFF also takes this form, since the short form
            // would read as the marker.
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            // Short form, for example id 3 with 8 bytes gives 0x00080003.
            parcel.writeInt(id | size << 16);
        }
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        writeFieldHeader(parcel, id, size);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeStringField(Parcel parcel, int id, String value, boolean writeNull) {
        writeString(parcel, id, value, writeNull);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }
}
