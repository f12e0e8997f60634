/*
 * Dialog button handler that deletes the chosen file if it still exists, then refreshes the owning
 * feature and closes the dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;
import java.util.Objects;

public final class FileDeleteClickListener implements CommAlertDialog.ButtonClickListener {
    public final HeadPictureFeature feature;
    public final File file;

    public FileDeleteClickListener(HeadPictureFeature headPictureFeature, File file) {
        this.feature = headPictureFeature;
        this.file = file;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        SettingsEditor headPictureFeature = feature;
        File file = this.file;
        Objects.requireNonNull(headPictureFeature);
        // Failures such as a SecurityException are only printed, so the refresh and dismiss below
        // still run.
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The refresh happens whether or not the file was removed, so the feature shows whatever
        // remains on disk.
        headPictureFeature.refresh();
        commAlertDialog.dialog.dismiss();
    }
}
