/*
 * A plain mutable holder; a ModuleVersionPolicy fills in both versions and the selected flag.
 */
package unnamed;

/** The versions of a module and the one chosen: -1 local, 1 remote, 0 none. */
public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selected;
}
