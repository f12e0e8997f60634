/*
 * A typed image request builder on top of ImageRequest. Most overrides call the parent method and
 * cast the result back to GlideRequestBuilder, so a chain of option, transform and source calls
 * keeps this class's type. Each such cast expects the parent to return this object or a copy of
 * the same runtime class. The actual option storage, transforms, source loading and cloning all
 * happen in ImageRequest.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends ImageRequest implements Cloneable {
    public GlideRequestBuilder(ImageLoader loader, RequestManager requestManager, Class transcodeClass, Context context) {
        super(loader, requestManager, transcodeClass, context);
    }

    @Override
    public RequestOptions applyOptions(RequestOptions options) {
        return (GlideRequestBuilder) super.applyRequest(options);
    }

    @Override
    public RequestOptions cloneWithOptions() {
        // Returns the parent's copy cast to this type; clone, cloneOptions and cloneRequest below
        // follow the same pattern.
        return (GlideRequestBuilder) super.cloneWithOptions();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public RequestOptions cloneOptions() {
        return (GlideRequestBuilder) super.cloneOptions();
    }

    @Override
    public RequestOptions cloneRequest() {
        // Delegates to clone, so it yields the same copy as clone().
        return clone();
    }

    @Override
    public RequestOptions transcodeAs(Class transcodeClass) {
        // Only the transcode class changes through the parent; the cast keeps the builder type for
        // chaining.
        return (GlideRequestBuilder) super.transcodeAs(transcodeClass);
    }

    @Override
    public RequestOptions withTransition(TransitionOptions transitionOptions) {
        return (GlideRequestBuilder) super.withTransition(transitionOptions);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public RequestOptions lockRequest() {
        // Sets the inherited locked flag directly and returns this without calling the parent
        // method.
        this.locked = true;
        return this;
    }

    @Override
    public RequestOptions disableAnimation() {
        return (GlideRequestBuilder) super.disableAnimation();
    }

    @Override
    public RequestOptions fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public RequestOptions centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    public RequestOptions overrideSize(int size) {
        // Requests a square size; for example, overrideSize(64) becomes overrideDimensions(64,
        // 64). Any change to overrideDimensions therefore also applies here.
        return (GlideRequestBuilder) overrideDimensions(size, size);
    }

    @Override
    public RequestOptions overrideDimensions(int width, int height) {
        return (GlideRequestBuilder) super.overrideDimensions(width, height);
    }

    @Override
    public RequestOptions setTimeoutMillis(int value) {
        // Each of the option setters below is a direct pass-through to the parent with the same
        // argument.
        return (GlideRequestBuilder) super.setTimeoutMillis(value);
    }

    @Override
    public RequestOptions placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public RequestOptions setPriority(Priority priority) {
        return (GlideRequestBuilder) super.setPriority(priority);
    }

    @Override
    public RequestOptions setOption(Option option, Object value) {
        return (GlideRequestBuilder) super.setOption(option, value);
    }

    @Override
    public RequestOptions setSignature(Key key) {
        return (GlideRequestBuilder) super.setSignature(key);
    }

    @Override
    public RequestOptions setThumbnail(float sizeMultiplier) {
        return (GlideRequestBuilder) super.setThumbnail(sizeMultiplier);
    }

    @Override
    public RequestOptions setOnlyRetrieveFromCache(boolean value) {
        return (GlideRequestBuilder) super.setOnlyRetrieveFromCache(value);
    }

    @Override
    public RequestOptions transform(Transformation transformation) {
        // Goes through applyTransform with true as the second argument, not through a parent
        // transform method.
        return (GlideRequestBuilder) applyTransform(transformation, true);
    }

    @Override
    public RequestOptions transformArray(Transformation[] transformations) {
        // Unlike the single transform above, the array form is left to the parent.
        return (GlideRequestBuilder) super.transformArray(transformations);
    }

    @Override
    public RequestOptions setUseAnimation(boolean value) {
        return (GlideRequestBuilder) super.setUseAnimation(value);
    }

    @Override
    public ImageRequest listener(RequestListener requestListener) {
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    public ImageRequest applyRequest(RequestOptions options) {
        return (GlideRequestBuilder) super.applyRequest(options);
    }

    @Override
    public ImageRequest fromBitmap(Bitmap bitmap) {
        return (GlideRequestBuilder) super.fromBitmap(bitmap);
    }

    @Override
    public ImageRequest fromUri(Uri uri) {
        // Uri, File, String and plain Object sources all go through loadFromModel. Bitmaps and
        // resource ids use the parent's dedicated methods.
        return (GlideRequestBuilder) loadFromModel(uri);
    }

    @Override
    public ImageRequest fromFile(File file) {
        return (GlideRequestBuilder) loadFromModel(file);
    }

    @Override
    public ImageRequest fromResourceId(Integer resourceId) {
        return (GlideRequestBuilder) super.fromResourceId(resourceId);
    }

    @Override
    public ImageRequest fromModel(Object model) {
        return (GlideRequestBuilder) loadFromModel(model);
    }

    @Override
    public ImageRequest fromString(String string) {
        return (GlideRequestBuilder) loadFromModel(string);
    }
}
