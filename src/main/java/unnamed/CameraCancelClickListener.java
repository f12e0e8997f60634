/*
 * Click handler that cancels the custom camera screen: it closes the dialog, tells the globally
 * registered result listener about the cancellation, then exits the activity.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public final class CameraCancelClickListener implements View.OnClickListener {
    public final PictureCustomCameraActivity activity;
    public final PictureCustomDialog dialog;

    public final void onClick(View view) {
        PictureCustomCameraActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // The dialog is dismissed only while the activity is not finishing, but the listener call
        // and exit still run either way.
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }

        // The listener is a static field on the selection config and is null when no caller
        // registered one.
        OnResultCallbackListener<LocalMedia> listener = PictureSelectionConfig.listener;
        if (listener != null) {
            listener.onCancel();
        }

        activity.exit();
    }

    public CameraCancelClickListener(PictureCustomCameraActivity activity, PictureCustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
