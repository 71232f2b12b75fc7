// Stand-in for Glide's ArrayPool (name clash only with the analytics helpers): hands out byte
// arrays of at least the requested size and takes them back.
package pool;

import java.util.ArrayDeque;

public class MixPanelHelper {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized Object get(int size, Class<?> type) {
        byte[] array = free.poll();
        // A too-small polled array is discarded; Glide's pool picks one by size.
        return array != null && array.length >= size ? array : new byte[size];
    }

    public synchronized void put(Object array) {
        if (array instanceof byte[] && free.size() < 4) free.offer((byte[]) array);
    }
}
