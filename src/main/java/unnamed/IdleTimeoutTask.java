/*
 * Task for one of two timers, selected by taskType. A value of 0 closes an idle connection; any
 * other value only warns that queued tasks have waited long.
 */
package unnamed;

public final class IdleTimeoutTask extends Task {

	public final ServiceDelegate owner;
	public final int taskType;

	public IdleTimeoutTask(ServiceDelegate owner, AppService appService, int taskType) {
		super(appService);
		this.taskType = taskType;
		this.owner = owner;
	}

	@Override
	public final void run() {
		switch(taskType) {
			case 0: {
				// checkThread runs before the connection check, and disconnecting happens only
				// while still connected, so a firing after a disconnect does nothing.
				owner.checkThread();
				if (owner.isConnected()) {
					Logger logger = ((AppService) owner.host).logger;
					AppService.checkInitialized(logger);
					logger.verbose.log("Inactivity, disconnecting from the service");
					owner.disconnect();
				}
				break;
			}
			default: {
				Logger logger = ((AppService) owner.host).logger;
				AppService.checkInitialized(logger);
				logger.warning.log("Tasks have been queued for a long time");
				break;
			}
		}
	}

}
