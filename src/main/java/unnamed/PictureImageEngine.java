/*
 * Image loader for the picture selector library, with every path built on Glide. Each method first
 * checks the context with ColorUtils.isValid and returns without loading if that check fails. The
 * folder and grid methods load fixed-size, centre-cropped thumbnails. The preview methods load a
 * full bitmap and then use MediaUtils.isLongImg to choose between the plain ImageView and the
 * zoomable SubsamplingScaleImageView.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.raccoon.dialogwidget.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ImageViewTarget;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class PictureImageEngine implements ImageEngine {

    /**
     * Static field for a shared engine; nothing in this class assigns it.
     */
    public static PictureImageEngine instance;

    /**
     * Uses asGif, so the url must point to an animated GIF to decode as one.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ColorUtils.isValid(context)) {
            return;
        }
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ColorUtils.isValid(context)) {
            return;
        }
        // Decodes at 180x180 with centre crop, first showing a half-size thumbnail and the
        // placeholder until the full bitmap arrives.
        RequestBuilder<Bitmap> bitmapRequest = Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .thumbnail(0.5f)
                .placeholder(R.drawable.picture_image_placeholder);
        bitmapRequest
                .into(new BitmapImageViewTarget(imageView){
                    @Override
                    protected void setResource(Bitmap resource) {
                        Resources resources = context.getResources();
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(resources, resource);
                        // round the corners with a radius of 8
                        circularBitmapDrawable.setCornerRadius(8.0F);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ColorUtils.isValid(context)) {
            return;
        }
        // Grid cells use a fixed 200x200 centre crop with the shared placeholder, through Glide's
        // default drawable target.
        RequestBuilder<Drawable> drawableRequest = Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder);
        drawableRequest.into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ColorUtils.isValid(context)) {
            return;
        }
        // Full-size load with no resizing or placeholder.
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Preview load that reports loading state to the callback and sends the bitmap to whichever of
     * the two views fits its shape.
     */
    @Override
    public void loadImage(@NonNull Context context, String url,
                          final ImageView imageView,
                          final SubsamplingScaleImageView longImageView,
                          final OnImageCompleteCallback callback) {
        if (!ColorUtils.isValid(context)) {
            return;
        }
        RequestBuilder<Bitmap> imageRequest = Glide.with(context)
                .asBitmap()
                .load(url);
        imageRequest.into(new ImageViewTarget<Bitmap>(imageView){
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // Clears the old image first, which calls onHideLoading through
                        // setResource before onShowLoading below, so the net state is loading.
                        setResource(null);
                        view.setImageDrawable(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure, shows the error drawable and ends the loading state; neither
                        // view's visibility is changed.
                        setResource(null);
                        view.setImageDrawable(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // The request was built with asBitmap, so the resource is a Bitmap.
                        Bitmap bitmap = resource;
                        // Loading is reported as finished even for a null bitmap, so the callback
                        // always leaves the loading state here.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        if (bitmap != null) {
                            // Only one of the two views stays visible: a long image goes to the
                            // subsampling view, and any other image goes to the ImageView.
                            boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                            if (eqLongImage) {
                                // The long view allows quick scale and pinch zoom, uses a 100 ms
                                // double-tap zoom, and uses centre crop as its minimum scale.
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The cached bitmap is shown from a starting state with scale 0,
                                // centre at the origin and orientation 0.
                                longImageView.setImage(ImageSource.cachedBitmap(bitmap),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }

    /**
     * Same view selection as the callback version, without loading callbacks or custom start and
     * failure handling.
     */
    public void loadImage(@NonNull Context context, String url, final ImageView imageView,
                          final SubsamplingScaleImageView longImageView) {
        if (!ColorUtils.isValid(context)) {
            return;
        }
        RequestBuilder<Bitmap> imageRequest = Glide.with(context)
                .asBitmap()
                .load(url);
        imageRequest.into(new ImageViewTarget<Bitmap>(imageView){

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                Bitmap bitmap = resource;
                // A null bitmap leaves both views' visibility and content unchanged.
                if (bitmap != null) {
                    boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                    longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    if (eqLongImage) {
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImageView.setImage(ImageSource.cachedBitmap(bitmap),
                                new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }
}
