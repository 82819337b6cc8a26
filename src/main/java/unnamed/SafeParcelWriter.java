package unnamed;

/** A ParcelWriter under the name its callers use. */
public class SafeParcelWriter extends ParcelWriter {
}
