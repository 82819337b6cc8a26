/*
 * Each feature adds itself to a shared static set when it is made. Provider support is a lookup of
 * its internal name in a second shared set.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A WebView feature, supported by the platform from some SDK level or by a WebView provider that
 * lists its internal name. Each pair of checks goes by two names.
 */
public abstract class FeatureFlag {
    /** Every feature made. */
    public static final Set<FeatureFlag> allFeatures = new HashSet<>();
    /** Internal names of the features the WebView provider reports. */
    public static final Set<String> providerFeatures = new HashSet<>();
    public final String name;
    public final String internalName;

    public FeatureFlag(String name, String internalName) {
        this.name = name;
        this.internalName = internalName;
        // Registration happens at construction, so every feature ever created stays in
        // allFeatures.
        allFeatures.add(this);
    }

    public abstract boolean isSdkSupported();

    public boolean isEnabled() {
        // False until the provider's names are added to providerFeatures; while that set is empty,
        // no feature is enabled.
        return providerFeatures.contains(internalName);
    }

    public boolean isSupportedByPlatform() {
        return isSdkSupported();
    }

    public boolean isSupportedByProvider() {
        return isEnabled();
    }
}
