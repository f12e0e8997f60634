package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A wrapper for a {@link ModelLoader} that converts Android Uri's to {@link unnamed.UrlModel}s for other model
 * loaders.
 *
 * @param <Data> the type of data that the loader will load
 */
public class UriModelLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Only these two schemes pass handles(); a null scheme or any other scheme such as file or
     * content is rejected.
     */
    public static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("http", "https")));
    public final ModelLoader<UrlModel, Data> loader;

    public UriModelLoader(ModelLoader<UrlModel, Data> loader) {
        this.loader = loader;
    }

    @Override
    public LoadData<Data> buildLoadData(Uri model, int width, int height, LoadOptions options) {
        // The whole Uri string becomes the url, so the delegate sees query and fragment unchanged.
        UrlModel urlModel = new UrlModel(model.toString());
        return loader.buildLoadData(urlModel, width, height, options);
    }

    @Override
    public boolean handles(Uri model) {
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    /**
     * Factory for loading {@link InputStream}s from Uris.
     */
    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
            // The delegate is whatever the registry returns for UrlModel to InputStream.
            return new UriModelLoader<>(loaderRegistry.getModelLoader(UrlModel.class, InputStream.class));
        }
    }
}
