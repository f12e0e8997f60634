/*
 * Acts as an RxJava Observable source that downsizes the cropped image of each picked media item
 * and writes it to a file named from config.outputDir. For each LocalMedia it reads only the
 * source dimensions, picks a target size, loads a resized Bitmap through Glide and waits for it,
 * saves it as PNG or JPEG, deletes the cropped source file and records the new path on the item.
 * The emitter gets no items, only onComplete after the whole list has been processed; an exception
 * thrown while waiting for Glide leaves subscribe before onComplete.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

public final class ImageCompressTask implements ObservableOnSubscribe {
    public final ImageCompressEngine2 config;
    public final Context context;
    public final List medias;

    @Override
    public final void subscribe(ObservableEmitter emitter) throws InterruptedException, ExecutionException {
        ImageCompressEngine2 config = this.config;
        List medias = this.medias;
        Context context = this.context;
        // Fails with NullPointerException before any file is touched if the task was built without
        // a config.
        Objects.requireNonNull(config);

        int index = 0;
        for(LocalMedia localMedia : ((List<LocalMedia>) medias)) {
            Bitmap.CompressFormat compressFormat;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth
            // and outHeight, which the size check below needs.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localMedia.getCutPath(), options);
            int reqWidth = config.sizeLimit;
            int reqHeight = config.sizeThreshold;
            // Never scale above the source resolution
            if (options.outWidth * options.outHeight < reqWidth * reqHeight) {
                reqWidth = options.outWidth;
                reqHeight = options.outHeight;
            }
            FutureTarget<Bitmap> mTarget = Glide.with(context).asBitmap().load(localMedia.getCutPath()).override(reqWidth, reqHeight).submit();
            // get blocks until Glide finishes, so subscribe must run off the main thread; items
            // are processed one after another.
            Bitmap bitmap = mTarget.get();
            // The first item writes to the outputDir file; each later one gets its index appended,
            // so no item overwrites another.
            File file = new File(index == 0 ? config.outputDir : config.outputDir + "_" + index);
            index++;
            // The format is chosen from the file name only, ignoring case: photo.PNG is saved as
            // PNG, while any other extension, including .webp, is saved as JPEG.
            if (localMedia.getFileName().toLowerCase().endsWith(".png")) {
                compressFormat = Bitmap.CompressFormat.PNG;
            }
            else {
                compressFormat = Bitmap.CompressFormat.JPEG;
            }
            ImageSaver.save(bitmap, file, compressFormat, 80);
            // The cropped source is deleted once the compressed copy has been saved, so from here
            // on only getCompressPath points at an image for this item.
            new File(localMedia.getCutPath()).delete();
            localMedia.setCompressed(true);
            localMedia.setCompressPath(file.getAbsolutePath());
        }

        emitter.onComplete();

    }

    public ImageCompressTask(
        ImageCompressEngine2 compressEngine2,
            List list,
                Context context
    ) {
    this.config = compressEngine2;
    this.medias = list;
    this.context = context;
}
}
