/*
 * Confirm-button handler that deletes a file, has the background gradient tab save, and then
 * closes the dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;

public final class DeleteFileClickListener implements CommAlertDialog.ButtonClickListener {
    public final BackgroundGradientTab presenter;
    public final File file;

    public DeleteFileClickListener(BackgroundGradientTab presenter, File file) {
        this.presenter = presenter;
        this.file = file;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        BackgroundGradientTab tab = this.presenter;
        File f = this.file;

        // A failed or throwing delete is only logged, and save() and the dismiss still run
        // afterwards.
        try {
            if (f.exists()) {
                f.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        tab.save();
        dialog.dialog.dismiss();
    }
}
