/*
 * Immutable holder for the app reference, one dependency and four executors; it only stores them.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** The analytics component, with the executors it runs its work on. */
public class AnalyticsImpl {
    public final FirebaseAppRef app;
    public final Object dependency;
    public final Executor blockingExecutor;
    public final Executor uiExecutor;
    public final Executor lightweightExecutor;
    /**
     * This is the only scheduled executor, so delayed or periodic work has to run on it.
     */
    public final ScheduledExecutorService backgroundExecutor;

    /**
     * Each argument is stored as given, in order, without checks, so a null is kept as null.
     */
    public AnalyticsImpl(FirebaseAppRef app, Object dependency, Executor blockingExecutor, Executor uiExecutor, Executor lightweightExecutor, ScheduledExecutorService backgroundExecutor) {
        this.app = app;
        this.dependency = dependency;
        this.blockingExecutor = blockingExecutor;
        this.uiExecutor = uiExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
