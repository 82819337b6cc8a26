/*
 * Hands out job ids from a counter stored in the WorkDatabase preference table. A class-wide lock
 * plus a transaction keep the read and the increment together.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class JobIdGenerator {
	public final WorkDatabase database;

	public int nextJobId(int i) {
		synchronized (JobIdGenerator.class) {
			WorkDatabase db = this.database;
			db.beginTransaction();
			int currentId;
            try {
	            Long l = db.preferenceDao().getLongValue("next_job_scheduler_id");
	            int storedId = l != null ? l.intValue() : 0;
				// The stored counter wraps to 0 after Integer.MAX_VALUE.
				int nextId = storedId == Integer.MAX_VALUE ? 0 : storedId + 1;
				Preference preference = new Preference("next_job_scheduler_id", nextId);
				db.preferenceDao().insertPreference(preference);
				db.setTransactionSuccessful();
				currentId = storedId;
			} finally {
				db.endTransaction();
			}
			// An id outside 0..i resets the counter to 1 and returns 0. Example: stored 5 with i =
			// 3 returns 0, and the next call reads 1.
			if (currentId < 0 || currentId > i) {
				this.database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", 1L));
				i = 0;
			} else {
				i = currentId;
			}
			return i;
		}
	}
	
	public JobIdGenerator(WorkDatabase database) {
		this.database = database;
	}
}
