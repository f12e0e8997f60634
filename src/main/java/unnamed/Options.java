/*
 * Final subclass of OptionsBase that exposes the request-option builders, including Glide's
 * Priority and DownsampleStrategy. Nearly every override calls the base method and casts its
 * result to Options, so chained calls keep this type. lock is the exception: it sets the locked
 * flag itself and returns this object. decode goes through applyDecode with true, and applyOptions
 * is a second name for apply. A cast only succeeds when the base method returns an Options
 * instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class Options extends OptionsBase implements Cloneable {

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Cloning goes through the base copy instead of Object.clone.
        return (Options) super.copy();
    }

    @Override
    public BaseOptions apply(BaseOptions<?> other) {
        return (Options) super.apply(other);
    }

    @Override
    public BaseOptions autoClone() {
        return (Options) super.autoClone();
    }

    @Override
    public BaseOptions copy() {
        return (Options) super.copy();
    }

    @Override
    public BaseOptions resourceClass(Class<?> resourceClass) {
        return (Options) super.resourceClass(resourceClass);
    }

    @Override
    public BaseOptions diskCacheStrategy(Compression diskCacheStrategy) {
        return (Options) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public BaseOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (Options) super.downsample(downsampleStrategy);
    }

    @Override
    public BaseOptions lock() {
        // Only the flag is set here; the base method is not called.
        locked = true;
        return this;
    }

    @Override
    public BaseOptions centerCrop() {
        return (Options) super.centerCrop();
    }

    @Override
    public BaseOptions fitCenter() {
        return (Options) super.fitCenter();
    }

    @Override
    public BaseOptions circleCrop() {
        return (Options) super.circleCrop();
    }

    @Override
    public BaseOptions override(int width, int height) {
        return (Options) super.override(width, height);
    }

    @Override
    public BaseOptions placeholder(int resourceId) {
        return (Options) super.placeholder(resourceId);
    }

    @Override
    public BaseOptions placeholder(Drawable drawable) {
        return (Options) super.placeholder(drawable);
    }

    @Override
    public BaseOptions priority(Priority priority) {
        return (Options) super.priority(priority);
    }

    @Override
    public <T> BaseOptions set(OptionKey<T> option,
                               T value) {
        return (Options) super.set(option, value);
    }

    @Override
    public BaseOptions transform(Transform transformation) {
        return (Options) super.transform(transformation);
    }

    @Override
    public BaseOptions sizeMultiplier(float sizeMultiplier) {
        return (Options) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public BaseOptions skipMemoryCache(boolean skip) {
        return (Options) super.skipMemoryCache(skip);
    }

    @Override
    public BaseOptions decode(DecodeType format) {
        // Passes true as the second argument of applyDecode.
        return (Options) applyDecode(format, true);
    }

    @Override
    public BaseOptions dontAnimate(boolean avoid) {
        return (Options) super.dontAnimate(avoid);
    }

    /**
     * Same call as apply, under a name that already returns Options.
     */
    public Options applyOptions(BaseOptions<?> requestOptions) {
        return (Options) super.apply(requestOptions);
    }

}
