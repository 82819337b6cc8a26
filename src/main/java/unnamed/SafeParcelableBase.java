package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** An AbstractSafeParcelable under the name its callers use. */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
