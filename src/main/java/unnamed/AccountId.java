/*
 * Wraps one non-null string as a parcelable identifier. Its equality and hash come only from that
 * string. It is written to a parcel as field 2 inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountId extends SafeParcelableBase {
    public static final Parcelable.Creator<AccountId> CREATOR;
    public final String value;
    static {
        CREATOR = new ParcelableCreator(4);
    }

    public AccountId(String value) {
        super();
        // Rejecting null here lets equals and hashCode dereference value without their own checks.
        Checks.checkNotNull(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof AccountId)) {
            return false;
        }

        return this.value.equals(((AccountId)other).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header begun here must be closed with the value it returns, and only after every
        // field has been written.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.value, false);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
