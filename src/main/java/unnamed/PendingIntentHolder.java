/*
 * Wraps a non-null PendingIntent as a safe-parcelable. writeToParcel stores it as field 1 inside a
 * header block, and CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PendingIntentHolder extends AbstractSafeParcelable {
	public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new ParcelableCreator(16);
	public final PendingIntent pendingIntent;
	
	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The position that beginHeader returns must go to finishHeader, which closes the block
		// after field 1.
		int header = ParcelWriter.beginHeader(20293, parcel);
		ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i, false);
		ParcelWriter.finishHeader(header, parcel);
	}
	
	public PendingIntentHolder(PendingIntent pendingIntent) {
		// A null intent is rejected at construction.
		CheckUtils.checkNotNull(pendingIntent);
		this.pendingIntent = pendingIntent;
	}
}
