/*
 * Gives one process-wide INSTANCE that holds a thread-safe ConcurrentHashMap, plus a shared
 * NamedKey constant.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCache {
	public static final ConcurrentCache INSTANCE = new ConcurrentCache();
	public static final NamedKey EMPTY_KEY = new NamedKey("");
	
	public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
