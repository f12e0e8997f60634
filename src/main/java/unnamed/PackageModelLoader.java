/*
 * Glide model loader that accepts every KeyValueEntry and reads its stream through a
 * PackageDataFetcher. The cache key combines the entry's value and key, so entries that differ in
 * either field are cached separately.
 */
package unnamed;

import android.content.Context;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;


import java.io.InputStream;

/**
 * Model loader for package entries.
 */
public class PackageModelLoader implements ModelLoader<KeyValueEntry, InputStream> {
        public final Context context;

        public PackageModelLoader(Context context){
            this.context = context;
        }

        @Override public LoadData<InputStream> buildLoadData(KeyValueEntry o,
                int width, int height, Options options) {
            KeyValueEntry model = o;
            // Example: key "a.b" with value "x" gives "pack=x,pkg=a.b". Width, height and options
            // play no part in the key.
            String tag = String.format("pack=%s,pkg=%s", model.value, model.key);
            return new LoadData<>(new ObjectKey(tag), new PackageDataFetcher(context, model));
        }

        /**
         * Because this returns true for every entry, no KeyValueEntry is ever rejected by this
         * loader.
         */
        @Override public boolean handles(KeyValueEntry o) {
            return true;
        }
    }
