/*
 * Reads back an object that has no fields and returns a fresh UnitParcelable.
 */
package unnamed;

import android.os.Parcel;

/** Reads back kind 13, UnitParcelable. */
public class SafeParcelableCreator extends ParcelableCreator {
    public SafeParcelableCreator(int kind) {
        super(kind);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // With an empty type string every field id is out of range and gets skipped, but the read
        // still moves the parcel past the whole object.
        readFields(in, "");
        return new UnitParcelable();
    }

    @Override
    public Object[] newArray(int size) {
        return new UnitParcelable[size];
    }
}
