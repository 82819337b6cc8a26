// Stand-in for the debug settings of the consent service (Google UMP consent SDK).
package unnamed;

public class DebugSettings {
    public final int mode;

    public DebugSettings(int mode) {
        this.mode = mode;
    }
}
