/*
 * Wraps a context and answers package-information queries through its PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The package manager of a context. */
public class PackageManagerWrap {
    public final Context context;

    public PackageManagerWrap(Context context) {
        this.context = context;
    }

    /**
     * The parameter order is flags then packageName, the reverse of the platform call below;
     * NameNotFoundException passes through when the package is absent.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
