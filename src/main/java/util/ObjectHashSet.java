/*
 * Set of non-null objects stored in one power-of-two array with open addressing and linear
 * probing. add() hashes a value to a home slot, walks forward to an equal entry or the first empty
 * slot, and doubles the table when the size reaches three quarters of capacity. shiftKeys() closes
 * the gap left at an emptied slot so later probes still find the entries after it.
 */
package util;

// open-addressing hash set with linear probing
public final class ObjectHashSet {
   public int mask;
   public int size;
   public int threshold;
   public Object[] table;

   public ObjectHashSet() {
      // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, mask 15 and threshold 12.
      int leadingZeros = Integer.numberOfLeadingZeros(16 - 1);
      int capacity = 1 << 32 - leadingZeros;
      this.mask = capacity - 1;
      this.threshold = (int)((float)capacity * 0.75F);
      this.table = new Object[capacity];
   }

   public final void add(Object value) {
      Object[] entries = this.table;
      int currentMask = this.mask;
      // A null value throws here, which keeps null free to mark empty slots; a hashCode of 1 mixes
      // to slot 14 in a 16-slot table.
      int hash = value.hashCode() * -1640531527;
      int index = (hash ^ hash >>> 16) & currentMask;
      Object current = entries[index];
      if (current != null) {
         if (current.equals(value)) {
            // Duplicates leave size and table unchanged.
            return;
         }

         while(true) {
            index = index + 1 & currentMask;
            current = entries[index];
            if (current == null) {
               break;
            }

            if (current.equals(value)) {
               return;
            }
         }
      }

      entries[index] = value;
      int newSize = this.size + 1;
      this.size = newSize;
      // At capacity 16 the twelfth distinct value triggers a resize to 32 slots with threshold 24.
      if (newSize >= this.threshold) {
         entries = this.table;
         int oldIndex = entries.length;
         int newCapacity = oldIndex << 1;
         int newMask = newCapacity - 1;
         Object[] newEntries = new Object[newCapacity];

         // rehash every stored entry into the doubled table
         for(int remaining = newSize; remaining != 0; --remaining) {
            Object entry;
            do {
               --oldIndex;
               entry = entries[oldIndex];
            } while(entry == null);

            hash = entry.hashCode() * -1640531527;
            index = (hash ^ hash >>> 16) & newMask;
            // Entries are already distinct, so placement in the new table needs only the next free
            // slot, no equals check.
            if (newEntries[index] != null) {
               while(true) {
                  index = index + 1 & newMask;
                  if (newEntries[index] == null) {
                     break;
                  }
               }
            }

            newEntries[index] = entries[oldIndex];
         }

         this.mask = newMask;
         this.threshold = (int)((float)newCapacity * 0.75F);
         this.table = newEntries;
      }

   }

   public final void shiftKeys(int pos, int currentMask, Object[] entries) {
      // The slot at pos is taken to hold the value being removed, so size drops before the
      // following entries are shifted.
      this.size--;

      while(true) {
         int slot = pos + 1;

         while(true) {
            slot &= currentMask;
            Object entry = entries[slot];
            if (entry == null) {
               entries[pos] = null;
               return;
            }

            int hash = entry.hashCode() * -1640531527;
            int home = (hash ^ hash >>> 16) & currentMask;
            // move the entry back unless its home slot lies cyclically between pos and slot
            if (pos <= slot ? pos >= home || home > slot : pos >= home && home > slot) {
               entries[pos] = entry;
               pos = slot;
               break;
            }

            slot++;
         }
      }
   }
}
