/*
 * Confirm action of a delete dialog: it removes the given file if it exists, refreshes the
 * feature, and then closes the dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;
import java.util.Objects;

public final class DeleteFileConfirm implements CommAlertDialog.ButtonClickListener {
    public final TemplateHeadPictureFeature feature;
    public final File file;

    @Override
    public final void onClick(CommAlertDialog binder, View view) {
        SettingsEditor refreshable = this.feature;
        File file = this.file;
        Objects.requireNonNull(refreshable);
        // Any exception from the existence check or the delete is logged and swallowed, so the
        // refresh and the dismiss still run.
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The refresh runs even when no file existed, so the feature re-reads its state either
        // way.
        refreshable.refresh();
        binder.dialog.dismiss();
    }

    public DeleteFileConfirm(TemplateHeadPictureFeature feature, File file) {
        this.feature = feature;
        this.file = file;
    }
}
