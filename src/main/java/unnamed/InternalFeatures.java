/*
 * Holds the first feature, created when this class is first loaded.
 */
package unnamed;

/** The WebView features; reading one makes them all. */
public final class InternalFeatures {
    public static final FeatureFlag firstFeature = new AlgorithmicDarkeningFlag();
}
