/*
 * Holds a window and its insets host for subclasses that set the navigation bar's light look.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** Controls the look of a window's system bars. */
public abstract class SystemBarController {
    public final Window window;
    public final InsetsHost host;

    public SystemBarController(Window window, InsetsHost host) {
        this.window = window;
        this.host = host;
    }

    public abstract void setLightNavigationBar(boolean light);

    public void unsetSystemUiFlag(int flag) {
        View decorView = window.getDecorView();
        // Clears only the given bits and keeps the rest: flags 0x12 with flag 0x10 leave 0x02.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }
}
