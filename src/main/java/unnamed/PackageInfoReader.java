package unnamed;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

/** The WebView package loaded, asked of the platform's WebView factory below API 26. */
public final class PackageInfoReader {
    public static PackageInfo readPackageInfo() throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // Loads the WebViewFactory class by name and invokes its static getLoadedPackageInfo with
        // a null receiver; any reflection failure comes back as one of the declared checked
        // exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
