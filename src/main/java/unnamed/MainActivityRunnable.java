/*
 * run picks the activity method from code: 11 calls updateToolbarScrolling, and every other code,
 * not only 12, calls refreshAllWithTabs.
 */
package unnamed;

import br.com.mellero.MainActivity;

/**
 * Posted by OpenTabelaPersonalizar: 11 after the custom-table editor was opened pins the toolbar
 * for it; 12 refreshes the title and the tab label.
 */
public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int code;

    public MainActivityRunnable(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        if (code == 11) {
            activity.updateToolbarScrolling();
        } else {
            activity.refreshAllWithTabs();
        }
    }
}
