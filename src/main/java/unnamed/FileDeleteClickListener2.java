/*
 * Handles the confirm button of a delete dialog. It removes the file if it exists, asks the owning
 * feature to refresh so it shows the change, and then closes the dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;
import java.util.Objects;

public final class FileDeleteClickListener2 implements CommAlertDialog.ButtonClickListener {
    public final HeadPictureFeature2 store;
    public final File file;

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        HeadPictureFeature2 feature = this.store;
        File file = this.file;
        Objects.requireNonNull(feature);
        // Any exception from the check or the delete is printed and swallowed, so refresh and
        // dismiss still run.
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        feature.refresh();
        dialog.dialog.dismiss();
    }

    public FileDeleteClickListener2(HeadPictureFeature2 feature, File file) {
        this.store = feature;
        this.file = file;
    }
}
