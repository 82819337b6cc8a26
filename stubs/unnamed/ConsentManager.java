// Stand-in for the holder of the consent service's objects (Google UMP consent SDK).
package unnamed;

/** Holds the consent information (a zzj) or, as request parameters, the DebugSettings. */
public class ConsentManager {
    public static ConsentManager instance;
    public Object value;
}
