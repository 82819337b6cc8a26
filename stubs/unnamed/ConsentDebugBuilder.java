// Stand-in for the debug settings builder of the consent service (Google UMP consent SDK).
package unnamed;

import android.content.Context;

public class ConsentDebugBuilder {
    public final int mode;

    public ConsentDebugBuilder(Context context, int mode) {
        this.mode = mode;
    }

    public DebugSettings build() {
        return new DebugSettings(mode);
    }
}
