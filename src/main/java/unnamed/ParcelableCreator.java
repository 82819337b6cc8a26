/*
 * Rebuilds the parcelables that ParcelWriter writes, choosing the class by kind. Each case reads
 * one object with readFields, using a type string that maps field ids to types, then passes the
 * needed values to the constructor. Any kind other than 4 and 16 is read as ParcelableByteString,
 * in both createFromParcel and newArray.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads back the SafeParcelables that ParcelWriter wrote: kind 4 AccountId, 16 PendingIntentHolder,
 * 21 ParcelableByteString.
 */
public class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 4:
                // With "-s", field 1 is skipped and field 2 is read as the String.
                return new AccountId((String) readFields(in, "-s")[2]);
            case 16:
                // With "p", field 1 is read as the PendingIntent.
                return new PendingIntentHolder((PendingIntent) readFields(in, "p")[1]);
            default:
                // "zbs" reads field 1 as the Boolean, 2 as the bytes and 3 as the String; the
                // constructor takes them as bytes, String, Boolean.
                Object[] fields = readFields(in, "zbs");
                return new ParcelableByteString((byte[]) fields[2], (String) fields[3], (Boolean) fields[1]);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // The array type follows the same kind mapping as createFromParcel.
        return kind == 4 ? new AccountId[size] : kind == 16 ? new PendingIntentHolder[size] : new ParcelableByteString[size];
    }

    /**
     * Reads one object; field id i is of type types[i - 1]: z boolean, i int, f float, s String,
     * b byte[], p PendingIntent. Returns the values by id; absent fields stay null.
     */
    public static Object[] readFields(Parcel in, String types) {
        // One extra slot lets values be indexed by field id directly; slot 0 is never filled.
        Object[] values = new Object[types.length() + 1];
        int end = SafeParcelReader.validateObjectHeader(in);
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            int id = SafeParcelReader.getFieldId(header);
            // An id outside 1..types.length(), or one whose letter is '-' or unknown, is skipped,
            // so extra or newer fields do not break reading.
            switch (id > 0 && id < values.length ? types.charAt(id - 1) : '-') {
                case 'z': values[id] = SafeParcelReader.readBoolean(in, header); break;
                case 'i': values[id] = SafeParcelReader.readInt(in, header); break;
                case 'f': values[id] = SafeParcelReader.readFloat(in, header); break;
                case 's': values[id] = SafeParcelReader.createString(in, header); break;
                case 'b': values[id] = SafeParcelReader.createByteArray(in, header); break;
                case 'p': values[id] = SafeParcelReader.createParcelable(in, header, PendingIntent.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Fails if the reads went past the object's declared end, so a corrupt size cannot
        // silently shift the next object.
        SafeParcelReader.ensureAtEnd(in, end);
        return values;
    }
}
