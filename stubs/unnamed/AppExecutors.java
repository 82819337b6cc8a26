// Stand-in for the cloud storage service's executors (Firebase Storage).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    /** One background thread, so the storage jobs run one after another, in the order given. */
    public static final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor(job -> {
        Thread thread = new Thread(job, "cloud-storage");
        thread.setDaemon(true);
        return thread;
    });
}
