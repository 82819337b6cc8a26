/*
 * A single shared flag store whose lookups never read any source.
 */
package unnamed;

/** The ads flag store: with no ads service, no flag is set. */
public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        /** Value of flag. */
        public Object zzd(Object flag) {
            // Returns FALSE for every flag passed in, so any feature that waits for a true value
            // stays off.
            return Boolean.FALSE;
        }
    }
}
