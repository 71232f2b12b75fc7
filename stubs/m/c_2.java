// Stand-in for an LRU cache class under an R8 name (androidx.collection.LruCache); e() is put().
package m;

import android.graphics.drawable.Drawable;
import android.util.LruCache;

public class c_2 extends LruCache<String, Drawable> {
    public c_2(int maxSize) {
        super(maxSize);
    }

    public Drawable e(String key, Drawable value) {
        return put(key, value);
    }
}
