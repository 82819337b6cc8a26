/*
 * Immutable settings value written to a Parcel in SafeParcel form. beginHeader opens the object,
 * each field follows tagged by an id from 2 to 10, booleans are written as the ints 1 or 0, and
 * finishHeader closes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSettings extends AbstractSafeParcelable {

	/**
	 * CREATOR must read back the same field ids and types that writeToParcel writes.
	 */
	public static final Parcelable.Creator<ParcelableSettings> CREATOR = new CreatorFactory(7);

	public final boolean autoSave;
	public final boolean showHints;
	public final String label;
	public final boolean vibrate;
	public final float scale;
	public final int priority;
	public final boolean compact;
	public final boolean darkMode;
	public final boolean animated;

	public ParcelableSettings(boolean autoSave,
							  boolean showHints,
							  String label,
							  boolean vibrate,
							  float scale,
							  int priority,
							  boolean compact,
							  boolean darkMode,
							  boolean animated) {
		this.autoSave = autoSave;
		this.showHints = showHints;
		this.label = label;
		this.vibrate = vibrate;
		this.scale = scale;
		this.priority = priority;
		this.compact = compact;
		this.darkMode = darkMode;
		this.animated = animated;
	}

	/**
	 * The shorter constructor leaves label null and sets priority to -1.
	 */
	public ParcelableSettings(
		boolean autoSave,
		boolean showHints,
		boolean vibrate,
		float scale,
		boolean compact,
		boolean darkMode,
		boolean animated
	) {
		this(
			autoSave,
			showHints,
			null,
			vibrate,
			scale,
			-1,
			compact,
			darkMode,
			animated
		);
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The headerStart returned by beginHeader is handed to finishHeader at the end, so every
		// field write has to stay between the two calls.
		int headerStart = SafeParcelWriter.beginHeader(20293, dest);
		// Each fixed-size field gets a header with its id and a size of 4 before the raw value.
		SafeParcelWriter.writeFieldHeader(dest, 2, 4);
		dest.writeInt(this.autoSave ? 1 : 0);
		SafeParcelWriter.writeFieldHeader(dest, 3, 4);
		dest.writeInt(this.showHints ? 1 : 0);
		// label goes through writeString instead of a fixed 4-size header, since a string's length
		// varies.
		SafeParcelWriter.writeString(dest, 4, this.label, false);
		SafeParcelWriter.writeFieldHeader(dest, 5, 4);
		dest.writeInt(this.vibrate ? 1 : 0);
		SafeParcelWriter.writeFieldHeader(dest, 6, 4);
		dest.writeFloat(this.scale);
		SafeParcelWriter.writeFieldHeader(dest, 7, 4);
		dest.writeInt(this.priority);
		SafeParcelWriter.writeFieldHeader(dest, 8, 4);
		dest.writeInt(this.compact ? 1 : 0);
		SafeParcelWriter.writeFieldHeader(dest, 9, 4);
		dest.writeInt(this.darkMode ? 1 : 0);
		SafeParcelWriter.writeFieldHeader(dest, 10, 4);
		dest.writeInt(this.animated ? 1 : 0);
		SafeParcelWriter.finishHeader(headerStart, dest);
	}
}
