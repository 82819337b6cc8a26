// Stand-in for the cloud storage service's task runner (Firebase Storage): runs a StorageTask's copy.
package unnamed;

public class UploadRunnable implements Runnable {
    public final StorageTask task;
    public final int mode;

    public UploadRunnable(StorageTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public void run() {
        task.run();
    }
}
