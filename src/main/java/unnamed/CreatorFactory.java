/*
 * The kind chosen at construction picks both what createFromParcel reads and what array newArray
 * makes.
 */
package unnamed;

import android.os.Parcel;

/** Reads back kind 7, ParcelableSettings, and kind 16, CoseAlgorithmHolder. */
public class CreatorFactory extends ParcelableCreator {
    public CreatorFactory(int kind) {
        super(kind);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 16) {
            // Kind 16 reads one int, the COSE value, and turns it back into a holder.
            return CoseAlgorithmHolder.fromCoseValue(in.readInt());
        }
        // Any other kind reads a field array. Entries 2 to 10 are cast in order to the
        // constructor's parameter types, so a mismatch throws ClassCastException.
        Object[] f = readFields(in, "-zzszfizzz");
        return new ParcelableSettings((Boolean) f[2], (Boolean) f[3], (String) f[4], (Boolean) f[5], (Float) f[6], (Integer) f[7], (Boolean) f[8], (Boolean) f[9], (Boolean) f[10]);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 16 ? new CoseAlgorithmHolder[size] : new ParcelableSettings[size];
    }
}
