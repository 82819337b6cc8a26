/*
 * Detects Android from the java.vm.name property, which ART also reports as Dalvik.
 */
package unnamed;

/** Tells whether the code runs on an Android device. */
public final class AndroidSupport {
    public static boolean isOnAndroidDevice() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
