/*
 * Component factory that builds AnalyticsImpl from a component container. It fetches the
 * FirebaseAppRef instance, a Provider for AnalyticsDependency, and four executors looked up by the
 * qualifier keys given at construction.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AnalyticsComponentRegistrar implements ComponentFactory {
	public final Provider lightweightExecutor;
	public final Provider backgroundExecutor;
	public final Provider blockingExecutor;
	public final Provider uiExecutor;

	public AnalyticsComponentRegistrar(Provider blockingExecutor, Provider uiExecutor, Provider lightweightExecutor, Provider backgroundExecutor) {
		this.blockingExecutor = blockingExecutor;
		this.uiExecutor = uiExecutor;
		this.lightweightExecutor = lightweightExecutor;
		this.backgroundExecutor = backgroundExecutor;
	}

	@Override
	public final Object create(ComponentContainer componentContainer) {
		// The constructor's argument order differs from the field order. Only the background
		// executor is cast to ScheduledExecutorService, so its qualifier must resolve to one or
		// the cast fails.
		return new AnalyticsImpl((FirebaseAppRef) componentContainer.get(FirebaseAppRef.class), componentContainer.getProvider(AnalyticsDependency.class), (Executor) componentContainer.getQualified(blockingExecutor), (Executor) componentContainer.getQualified(uiExecutor), (Executor) componentContainer.getQualified(lightweightExecutor), (ScheduledExecutorService) componentContainer.getQualified(backgroundExecutor));
	}
}
