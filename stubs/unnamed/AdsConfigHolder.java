// Stand-in for the flag store of the ads service (Google Mobile Ads): the same store as AdsConfig.
package unnamed;

public class AdsConfigHolder extends AdsConfig {
}
