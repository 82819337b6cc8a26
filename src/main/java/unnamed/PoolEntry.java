/*
 * Pooled record holding a value and head and tail PoolItem links. The shared pool keeps at most 20
 * released entries.
 */
package unnamed;

import androidx.core.util.Pools.SimplePool;

public final class PoolEntry {
   public static final SimplePool POOL = new SimplePool(20);
   public int value;
   public PoolItem head;
   public PoolItem tail;

   public static PoolEntry obtain() {
      // A reused entry keeps the fields it had when released, because obtain does not reset them.
      PoolEntry entry = (PoolEntry)POOL.acquire();
      if(entry == null) {
         entry = new PoolEntry();
      }

      return entry;
   }
}
