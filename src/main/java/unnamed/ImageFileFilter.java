/*
 * One stateless FileFilter shared by all callers; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the image files of a picture folder (jpg, jpeg, png, webp, bmp, gif), no folders.
 */
public final class ImageFileFilter {
    public static final FileFilter FILTER = file -> {
        if (!file.isFile()) {
            return false;
        }
        // Lower-casing with Locale.ROOT makes "PHOTO.JPG" match on any device language; only the
        // last suffix counts, so "a.png.txt" is rejected.
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".webp") || name.endsWith(".bmp") || name.endsWith(".gif");
    };

    private ImageFileFilter() {
    }
}
