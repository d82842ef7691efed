/*
 * Per-item record of flags and pre and post ItemInfo, recycled through one shared pool. obtain
 * reuses a pooled record without resetting its fields, and creates a new record when the pool is
 * empty.
 */
package recycler;

import java.util.ArrayDeque;

public class HolderRecord {
    public static final Pool POOL = new Pool();
    public int flags;
    public ItemInfo preInfo;
    public ItemInfo postInfo;

    public static HolderRecord obtain() {
        HolderRecord record = POOL.free.poll();
        return record != null ? record : new HolderRecord();
    }

    public static class Pool {
        private final ArrayDeque<HolderRecord> free = new ArrayDeque<>();

        public void release(HolderRecord record) {
            // Caps the pool at 20 free records; any record released beyond that is simply not
            // kept.
            if (free.size() < 20) {
                free.push(record);
            }
        }
    }
}
