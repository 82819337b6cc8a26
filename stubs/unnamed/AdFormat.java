// Stand-in for the ad formats of the ads service (Google Mobile Ads).
package unnamed;

public enum AdFormat {
    INTERSTITIAL, REWARDED, APP_OPEN_AD
}
