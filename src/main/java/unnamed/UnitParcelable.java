/*
 * Parcelable with no fields. Every instance equals every other and hashes to 0, which keeps equals
 * and hashCode consistent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class UnitParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UnitParcelable> CREATOR = new SafeParcelableCreator(13);

	@Override
	public final boolean equals(Object obj) {
		return this == obj || (obj instanceof UnitParcelable);
	}

	@Override
	public final int hashCode() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// Opens and at once closes a header block, so the parcel gets an empty block.
		ParcelWriter.finishHeader(ParcelWriter.beginHeader(20293, parcel), parcel);
	}
}
