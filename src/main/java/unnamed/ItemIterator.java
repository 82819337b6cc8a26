/*
 * Walks an ItemList from first to last position, reading each item through itemAt. The size is
 * captured once at construction, so later changes to the list's length are not seen. Removal is
 * not supported.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterator implements Iterator {
   public int index;
   public final int size;
   public final ItemList source;

   public ItemIterator(ItemList source) {
      this.source = source;
      this.index = 0;
      this.size = source.size();
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if(this.index < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      int current = this.index;
      Object item;
      // Past the captured size, the index is left as it is and ErrorUtil.throwNoSuchElement is
      // called instead of reading the list.
      if(current < this.size) {
         int nextIndex = current + 1;
         this.index = nextIndex;
         item = this.source.itemAt(current);
      } else {
         ErrorUtil.throwNoSuchElement();
         item = null;
      }

      return item;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
