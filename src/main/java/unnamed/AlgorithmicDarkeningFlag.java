/*
 * Decides whether the algorithmic-darkening feature is on. API level 33 or higher counts as
 * supported. On devices below API 29, an enabled flag also needs the current package's versionName
 * to start with a number of at least 105.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFlag extends FeatureFlag
{
    public final Pattern versionPattern;
    
    public AlgorithmicDarkeningFlag() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Anchored at the start of the input, so it matches only the leading run of digits in a
        // dotted version name.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }
    
    @Override
    public boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }
    
    @Override
    public boolean isEnabled() {
        final boolean enabled = super.isEnabled();
        if (enabled && Build.VERSION.SDK_INT < 29) {
            PackageInfo packageInfo;
            if (Build.VERSION.SDK_INT >= 26) {
                packageInfo = PackageInfoApi26.getCurrentPackageInfo();
            } else {
                packageInfo = null;
                try {
                    packageInfo = PackageInfoReader.readPackageInfo();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                }
            }
            if (packageInfo != null) {
                final Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
                // Leading digits 104 give false, and 105 or more give true. A name that does not
                // begin with a digit fails find and gives false.
                return matcher.find() && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
            }
            // Reached when no package info was obtained, including when the reader threw, so the
            // flag reports off.
            return false;
        }
        return enabled;
    }
}
