/*
 * Share helper that turns a file path into a content URI through FileProvider, picks a MIME type
 * from the file name and starts a chooser. authority() gives the provider name used for the URI.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the app's files (exported images, logs) with other apps through the app's file provider.
 */
public final class FileUtils {

    public static String authority(Context context) {
        // getUriForFile accepts this authority only when a provider with it is declared and covers
        // the file's folder; otherwise it throws.
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * Opens the system share sheet for the file at path.
     */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, authority(context), file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        // The extension is looked up in the system MIME map; no match, or no extension, leaves
        // type null.
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Grants the receiving app read access to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, file.getName());
        // NEW_TASK lets the chooser start from a context that is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
