package unnamed;

import br.com.mellero.MainActivity;

/** Posted by onResume (code 9) once the screen is up: builds the table around referenceDate. */
public final class DelayedAction implements Runnable {
    public final MainActivity activity;
    public final int code;

    public DelayedAction(MainActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        activity.buildScheduleRows();
    }
}
