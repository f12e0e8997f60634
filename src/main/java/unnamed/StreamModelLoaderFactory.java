package unnamed;

import android.content.Context;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Creates {@link PackageModelLoader}s that load {@link KeyValueEntry} models as input streams.
 */
public class StreamModelLoaderFactory implements ModelLoaderFactory<KeyValueEntry, InputStream> {
    /**
     * Kept so each loader built here gets this same context.
     */
    public final Context context;

    public StreamModelLoaderFactory(final Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader<KeyValueEntry, InputStream> build(final MultiModelLoaderFactory multiFactory) {
        return new PackageModelLoader(context);
    }

    @Override
    public void teardown() {
        // Nothing is held between builds.
    }
}
