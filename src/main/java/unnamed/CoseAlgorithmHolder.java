/*
 * A Parcelable wrapper around one COSE algorithm, identified by its integer COSE value.
 * fromCoseValue maps a value to an algorithm: -262 goes straight to RS1, and other values are
 * searched in the RSA enum first and then in the EC enum. A value found in neither throws
 * UnsupportedAlgorithmException. Equality compares only COSE values, and writeToParcel stores just
 * that integer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CoseAlgorithmHolder implements Parcelable {

    public static final Parcelable.Creator<CoseAlgorithmHolder> CREATOR = new CreatorFactory(16);

    public final CoseAlgorithm algorithm;

    public CoseAlgorithmHolder(CoseAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    public static CoseAlgorithmHolder fromCoseValue(int coseValue) {
        try {
            CoseAlgorithm algorithm;
            if (coseValue != -262) {
                RsaCoseAlgorithm[] values = RsaCoseAlgorithm.values();
                int length = values.length;
                int i = 0;
                // The label lets the inner EC loop leave both loops at once as soon as it finds a
                // match.
                search:
                while (true) {
                    // The EC values are searched only after every RSA entry has failed to match. A
                    // value missing from both enums ends in the exception below.
                    if (i >= length) {
                        EcCoseAlgorithm[] values2 = EcCoseAlgorithm.values();
                        int length2 = values2.length;
                        int i2 = 0;
                        while (true) {
                            if (i2 >= length2) {
                                throw new UnsupportedAlgorithmException(IntConcat.wrap(coseValue, "Algorithm with COSE value ", " not supported"));
                            }
                            EcCoseAlgorithm ecAlgorithm = values2[i2];
                            if (ecAlgorithm.coseValue == coseValue) {
                                algorithm = ecAlgorithm;
                                break search;
                            }
                            i2++;
                        }
                    }
                    RsaCoseAlgorithm rsaAlgorithm = values[i];
                    if (rsaAlgorithm.coseValue == coseValue) {
                        algorithm = rsaAlgorithm;
                        break;
                    }
                    i++;
                }
            } else {
                algorithm = RsaCoseAlgorithm.RS1;
            }
            return new CoseAlgorithmHolder(algorithm);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CoseAlgorithmHolder) {
            CoseAlgorithmHolder coseAlgorithmHolder = (CoseAlgorithmHolder) other;
            if (this.algorithm.getCoseValue() == coseAlgorithmHolder.algorithm.getCoseValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.algorithm});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        // Only the COSE value is written, so the parcel holds a single int.
        parcel.writeInt(this.algorithm.getCoseValue());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
