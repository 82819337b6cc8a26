/*
 * Rebuilds an SdkVersion from the values that readFields returns for its format string, using
 * entries 2 to 6 as constructor arguments.
 */
package unnamed;

import android.os.Parcel;

/** Reads back kind 5, SdkVersion. */
public class IndexedParcelCreator extends ParcelableCreator {
    public IndexedParcelCreator(int kind) {
        super(kind);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        Object[] f = readFields(in, "-siizz");
        // Each cast must match the type readFields produced at that index, or a ClassCastException
        // follows.
        return new SdkVersion((String) f[2], (Integer) f[3], (Integer) f[4], (Boolean) f[5], (Boolean) f[6]);
    }

    @Override
    public Object[] newArray(int size) {
        return new SdkVersion[size];
    }
}
