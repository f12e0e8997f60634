/*
 * Process-wide LRU cache of bitmaps keyed by string, capped at one eighth of the VM's maximum
 * heap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache {
    public static LruCache<String, Bitmap> bitmapCache = new LruCache((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        public int sizeOf(Object key, Object value) {
            String imageUrl = (String) key;
            Bitmap bitmap = (Bitmap) value;
            return bitmap.getByteCount();
        }
    };
}
