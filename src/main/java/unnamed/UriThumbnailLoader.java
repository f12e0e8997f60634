/*
 * ModelLoader that opens InputStreams for Uris that ColorUtils.isMediaUri accepts, as long as no
 * path segment is exactly "video". buildLoadData pairs a UriDataFetcher for the uri with a fetcher
 * from ThumbnailFetcherFactory, but only when ColorUtils.isValidSize accepts the width and height;
 * otherwise it returns null. Each call to the nested factory builds a new loader.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class UriThumbnailLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public UriThumbnailLoader(Context context) {
        // Only the application context is kept, so the loader does not hold on to a short-lived
        // activity context.
        appContext = context.getApplicationContext();
    }


    @Override
    public LoadData<InputStream> buildLoadData(Uri uri, int width, int height, Options options) {
        return ColorUtils.isValidSize(width, height) ? new LoadData<>(new UriDataFetcher(uri), ThumbnailFetcherFactory.buildFetcher(
                appContext, uri,  new ThumbnailFetcherFactory.ContentResolverWrapper(appContext.getContentResolver()))) : null;
    }

    @Override
    public boolean handles(Uri uri) {
        return ColorUtils.isMediaUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static class UriThumbnailLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriThumbnailLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(ModelLoaderGroup group) {
            return new UriThumbnailLoader(context);
        }

    }
}
