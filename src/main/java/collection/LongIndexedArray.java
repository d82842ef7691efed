/*
 * Maps long keys to values in two parallel arrays that grow by one slot per new key. A slot is
 * deleted by storing DELETED in values and setting garbage. Every public method compacts first, so
 * sizes and indices never count deleted slots.
 */
package collection;

import java.util.Arrays;

public class LongIndexedArray {
    public static final Object DELETED = new Object();
    public Object[] values = new Object[0];
    public boolean garbage;
    private long[] keys = new long[0];

    public void put(long key, Object value) {
        compact();
        int index = 0;
        // Linear scan: a key that is already present keeps its slot, and only its value changes.
        while (index < keys.length && keys[index] != key) {
            index++;
        }
        if (index == keys.length) {
            keys = Arrays.copyOf(keys, index + 1);
            values = Arrays.copyOf(values, index + 1);
            keys[index] = key;
        }
        values[index] = value;
    }

    public int size() {
        compact();
        return values.length;
    }

    public Object valueAt(int index) {
        compact();
        return values[index];
    }

    private void compact() {
        if (!garbage) {
            return;
        }
        int kept = 0;
        // Both arrays shift together so keys stay aligned with values. For example, keys [7,3]
        // with values [DELETED,x] become keys [3] and values [x].
        for (int i = 0; i < values.length; i++) {
            if (values[i] != DELETED) {
                keys[kept] = keys[i];
                values[kept++] = values[i];
            }
        }
        keys = Arrays.copyOf(keys, kept);
        values = Arrays.copyOf(values, kept);
        garbage = false;
    }
}
