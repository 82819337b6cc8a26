// Stand-in for the background-work library's (AndroidX WorkManager) database: its preferences, kept in memory.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Preference;

public class WorkDatabase {
    private final ReentrantLock lock = new ReentrantLock();
    private final PreferenceDao preferences = new PreferenceDao();

    /** Holds the database for this thread until endTransaction. */
    public void beginTransaction() {
        lock.lock();
    }

    /**
     * Empty here; Room rolls back a transaction ended without this call, but this stub keeps every
     * change.
     */
    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
        lock.unlock();
    }

    public PreferenceDao preferenceDao() {
        return preferences;
    }

    /** Values by key. */
    public static class PreferenceDao {
        private final Map<String, Long> values = new HashMap<>();

        public synchronized Long getLongValue(String key) {
            return values.get(key);
        }

        public synchronized void insertPreference(Preference preference) {
            values.put(preference.key, preference.value);
        }
    }
}
