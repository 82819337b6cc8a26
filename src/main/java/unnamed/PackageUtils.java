package unnamed;

import android.content.Context;

/** Gives the package manager of a context. */
public final class PackageUtils {
    /**
     * Makes a new wrapper on every call; nothing is cached.
     */
    public static PackageManagerWrap getPackageManager(Context context) {
        return new PackageManagerWrap(context);
    }
}
