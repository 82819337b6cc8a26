/*
 * run ignores code and scrolls mainListView to activity.indx. indx must hold the wanted row when
 * the runnable executes, not when it is posted.
 */
package unnamed;

import br.com.mellero.MainActivity;

/**
 * Posted by onResume (code 9) once the screen is up: puts the list back on the row that the last
 * build chose (today, or the visible date restored after a recreation).
 */
public final class DelayedAction implements Runnable {
    public final MainActivity activity;
    public final int code;

    public DelayedAction(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.mainListView.setSelection(activity.indx);
    }
}
