package unnamed;

import android.view.View;
import android.view.Window;

public final class StatusBarWindowDelegate extends SystemBarController {
    public StatusBarWindowDelegate(Window window, InsetsHost host) {
        super(window, host);
    }

    @Override
    public final void setLightNavigationBar(boolean light) {
        if (light) {
            // Drop the translucent navigation flag, draw the system bar backgrounds and set the light flag (0x10)
            Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        // Only flag 16 is cleared. The window flags changed by the light branch stay as they are.
        this.unsetSystemUiFlag(16);
    }
}
