/*
 * A parcelable value holding a version label, two numbers and two flags, written field by field
 * into a Parcel and created back through a shared creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkVersion extends ParcelableModel {
    public static final Parcelable.Creator<SdkVersion> CREATOR = new IndexedParcelCreator(5);
    public final String version;
    public final int major;
    public final int minor;
    public final boolean isSnapshot;
    public final boolean isDebug;

    public SdkVersion(String str, int i, int i3, boolean z, boolean z2) {
        this.version = str;
        this.major = i;
        this.minor = i3;
        this.isSnapshot = z;
        this.isDebug = z2;
    }

    public SdkVersion(int i, int i3, boolean z) {
        // Delegates with a third number of 0, which the next constructor does not use, and with
        // isDebug false.
        this(i, i3, 0, z, false);
    }

    public SdkVersion(int i, int i3, int i4, boolean z, boolean z2) {
        // The label is built from the two numbers and the snapshot flag alone.
        this(buildVersionName(i, i3, z), i, i3, z, z2);
    }

    // Version label from the two numbers, ending in "0" for a snapshot and "1" otherwise.
    private static String buildVersionName(int i, int i3, boolean z) {
        String snapshot;
        snapshot = z ? "0" : "1";
        // The capacity comes from the decimal lengths of both numbers plus a fixed allowance for
        // the surrounding text.
        StringBuilder sb = new StringBuilder(String.valueOf(i3).length() + (String.valueOf(i).length() + 13) + 2);
        StringBuilders.appendTwoNumbers(sb, "afma-sdk-a-v", i, ".", i3);
        return TextHelpers.appendAndBuild(".", snapshot, sb);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 2 to 6 follow in order. Each int is preceded by a header giving its id and a
        // size of 4, and endObject closes the object using the position returned here.
        int start = ParcelWriter.startObject(20293, parcel);
        ParcelWriter.writeStringField(parcel, 2, this.version, false);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        // Booleans are stored as the ints 1 or 0.
        parcel.writeInt(this.isSnapshot ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(this.isDebug ? 1 : 0);
        ParcelWriter.endObject(start, parcel);
    }

    public static SdkVersion currentVersion() {
        // Both numbers take the same value, and the label is built with the snapshot flag set.
        return new SdkVersion(12451000, 12451000, true);
    }
}
