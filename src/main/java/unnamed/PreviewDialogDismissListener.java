/*
 * Click handler bound to one preview activity and its custom dialog; each click dismisses that
 * dialog, but only while the activity is not finishing, so a click during teardown does nothing.
 */
package unnamed;

import android.view.View;

import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.dialog.PictureCustomDialog;

public final class PreviewDialogDismissListener implements View.OnClickListener {
    public final PictureExternalPreviewActivity activity;
    public final PictureCustomDialog dialog;

    public PreviewDialogDismissListener(PictureExternalPreviewActivity activity, PictureCustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isFinishing()) {
            this.dialog.dismiss();
        }
    }
}
