/*
 * Holds a byte array, a label and an encrypted flag as a safe-parcelable value that compares by
 * content. writeToParcel writes the three fields under ids 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class ParcelableByteString extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableByteString> CREATOR = new ParcelableCreator(21);
    public final boolean isEncrypted;
    public final byte[] data;
    public final String label;

    public ParcelableByteString(byte[] data, String label, boolean isEncrypted) {
        // The null checks apply only when isEncrypted is set; otherwise data and label may both be
        // null.
        if (isEncrypted) {
            Preconditions.checkNotNull(data);
            Preconditions.checkNotNull(label);
        }
        this.isEncrypted = isEncrypted;
        this.data = data;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelableByteString)) {
            return false;
        }
        ParcelableByteString other = (ParcelableByteString) o;
        // Arrays.equals compares bytes by content and the label test is null-safe, so two
        // instances with equal contents are equal even when their arrays are different objects.
        if (isEncrypted == other.isEncrypted && Arrays.equals(data, other.data)) {
            String otherLabel = other.label;
            String label = this.label;
            if (label == otherLabel || label != null && label.equals(otherLabel)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the flag and label together, then adds the array's content hash, so equal
        // instances always get equal hashes.
        int hash = Arrays.hashCode(new Object[]{Boolean.valueOf(isEncrypted), label}) * 31;
        return Arrays.hashCode(data) + hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginHeader(20293, parcel);
        // The flag goes out as an int, 1 for true and 0 for false, after a header for field 1.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(isEncrypted ? 1 : 0);
        SafeParcelWriter.writeByteArray(parcel, 2, data, false);
        SafeParcelWriter.writeString(parcel, 3, label, false);
        SafeParcelWriter.finishHeader(header, parcel);
    }
}
