// Stand-in for the flag store of the ads service (Google Mobile Ads): no flag is set.
package unnamed;

public class AdsConfigHolder {
    public static final AdsConfigHolder instance = new AdsConfigHolder();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object zzd(Object flag) {
            return Boolean.FALSE;
        }
    }
}
