/*
 * Runs one of two boolean checks, chosen by the constructor that built it. Type 0 asks whether the
 * installed com.android.vending package reports a versionCode of at least 80837300. Type 1 reports
 * whether the service logger's tag is loggable at level 3.
 */
package unnamed;

import android.util.Log;

public final class CompatibilityChecker {

	public final AppService service;
	public final int type;

    public CompatibilityChecker(CreateArgs createArgs) {
		type = 0;
		this.service = createArgs.q;
	} //Install Referrer

    public CompatibilityChecker(ServiceContext serviceContext, AppService appService) {
    	type = 1;
    	service = appService;
	}

	public final boolean check() {
		switch(type) {
			case 0: {
				boolean compatible = false;
				try {
					// A missing PackageManager, or any exception while reading package info, is
					// logged verbosely and yields false.
					PackageManagerWrap packageManagerWrap = PackageUtils.getPackageManager(service.context);
					if (packageManagerWrap == null) {
						Logger logger = service.logger;
						AppService.checkInitialized(logger);
						logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
					} else if (packageManagerWrap.getPackageInfo(128, "com.android.vending").versionCode >= 80837300) {
						compatible = true;
					}
				} catch (Exception exception) {
					Logger logger = service.logger;
					AppService.checkInitialized(logger);
					logger.verbose.log("Failed to retrieve Play Store version for Install Referrer", exception);
				}
				return compatible;
			}
			default: {
				Logger logger = service.logger;
				AppService.checkInitialized(logger);
				return Log.isLoggable(logger.getTag(), 3);
			}
		}
	}

}
