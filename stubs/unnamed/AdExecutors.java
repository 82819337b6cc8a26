// Stand-in for the executors of the ads service (Google Mobile Ads): they run a job at once.
package unnamed;

import java.util.concurrent.Executor;

public class AdExecutors {
    public static final Executor backgroundExecutor = Runnable::run;
    public static final Executor defaultExecutor = Runnable::run;
}
