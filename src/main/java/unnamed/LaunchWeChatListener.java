/*
 * Dialog button handler that dismisses the dialog and then opens the app detail settings screen
 * through ColorUtils.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class LaunchWeChatListener implements CommAlertDialog.ButtonClickListener {
    public final HeadPictureFeature feature;

    @Override
    public final void onClick(CommAlertDialog dialog, View confirmButton) {
        HeadPictureFeature feature = this.feature;
        dialog.dialog.dismiss();
        // The feature's context must be an Activity, or the cast throws.
        ColorUtils.openAppDetailSettings((Activity) feature.getContext());
    }

    public LaunchWeChatListener(HeadPictureFeature feature) {
        this.feature = feature;
    }
}
