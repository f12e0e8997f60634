/*
 * Dialog button handler that shares a given file from the design activity and then dismisses the
 * dialog.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.WidgetDesignActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.io.File;
import java.util.Objects;

public final class FileShareListener implements CommAlertDialog.ButtonClickListener {
    public final WidgetDesignActivity activity;
    /**
     * Passed on by absolute path, so a relative file is resolved against the current working
     * directory at click time.
     */
    public final File file;

    public FileShareListener(WidgetDesignActivity widgetDesignActivity, File file) {
        this.activity = widgetDesignActivity;
        this.file = file;
    }

    @Override // com.jalnezo.comm.widget.global.dialog.CommAlertDialog.ButtonClickListener
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        WidgetDesignActivity widgetDesignActivity = this.activity;
        File file = this.file;
        Objects.requireNonNull(widgetDesignActivity);
        // Sharing starts before the dismiss, so the dialog stays up if shareFile throws.
        FileUtils.shareFile(widgetDesignActivity, file.getAbsolutePath());
        commAlertDialog.dialog.dismiss();
    }
}
