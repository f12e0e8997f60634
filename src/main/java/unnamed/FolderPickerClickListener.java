/*
 * Handles the dialog click by asking FolderRandomFragment for the write-storage permission,
 * passing a RefreshCallback for the same page to act on the outcome; the button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * The folder mode dialog's positive button: asks for storage access, then the picked picture's
 * folder is saved (RefreshCallback).
 */
public final class FolderPickerClickListener implements DialogInterface.OnClickListener {
    public final FolderRandomFragment page;

    public FolderPickerClickListener(FolderRandomFragment page) {
        this.page = page;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        page.requestPermission(new RefreshCallback(page), "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
