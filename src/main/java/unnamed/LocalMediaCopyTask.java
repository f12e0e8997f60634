/*
 * Observable source that copies each picked media file to the path held by the compress engine.
 * For each item it creates the target's parent directories if they are missing, then copies the
 * source file's bytes into the target. Only after a successful copy does it mark the item
 * compressed and record the target's absolute path. The emitter completes once all items have been
 * handled.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class LocalMediaCopyTask implements ObservableOnSubscribe {
    public final ImageCompressEngine compressor;
    public final List medias;

    public LocalMediaCopyTask(ImageCompressEngine compressor, List medias) {
        this.compressor = compressor;
        this.medias = medias;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ImageCompressEngine compressor = this.compressor;
        List medias = this.medias;
        Objects.requireNonNull(compressor);
        // The raw list is cast per element, so any element that is not a LocalMedia throws
        // ClassCastException.
        for (LocalMedia media : (List<LocalMedia>) medias) {
            File target = new File(compressor.path);
            File parent = target.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }

            File source = new File(media.getRealPath());
            boolean copied = false;

            try {
                // A missing source or a failed copy leaves the media unmarked; a failed copy is
                // also logged.
                if (source.exists() && source.isFile()) {
                    FileInputStream input = new FileInputStream(source);
                    FileOutputStream output = new FileOutputStream(target);
                    // The copy reads in 1 KB chunks. A 3000-byte file takes reads of 1024, 1024
                    // and 952 bytes, then -1, which ends the loop.
                    byte[] buffer = new byte[1024];

                    while (true) {
                        int read = input.read(buffer);
                        if (-1 == read) {
                            break;
                        }

                        output.write(buffer, 0, read);
                    }
                    input.close();
                    output.flush();
                    output.close();
                    copied = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (copied) {
                media.setCompressed(true);
                // The absolute path of the target is stored, so the recorded path does not depend
                // on the working directory.
                media.setCompressPath(target.getAbsolutePath());
            }
        }

        // Completion is signaled even when copies fail, because errors are only printed and never
        // sent to onError.
        emitter.onComplete();
    }
}
