package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

/** The WebView package in use, on API 26 and newer. */
public final class PackageInfoApi26 {
    /**
     * Asks the platform WebView API directly for the current provider package; only callable where
     * that API exists.
     */
    public static PackageInfo getCurrentPackageInfo() {
        return WebView.getCurrentWebViewPackage();
    }
}
