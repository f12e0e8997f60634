/*
 * Disk cache factory for an internal cache folder named image_manager_disk_cache, given a size of
 * 262144000 (250 × 1024 × 1024).
 */
package unnamed;

import android.content.Context;

public final class ImageDiskCache extends SizedDiskCacheFactory {
    public ImageDiskCache(Context context) {
        super(new InternalCacheDirectory(context, "image_manager_disk_cache"), 262144000L);
    }
}
