/*
 * Button handler for a dialog shown by MusicPickFeature. It opens settings through
 * ColorUtils.openSettings using the feature's context, then dismisses the alert that owns the
 * button.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class ConfirmDismissListener implements CommAlertDialog.ButtonClickListener {
    public final MusicPickFeature host;

    @Override
    public final void onClick(final CommAlertDialog alert, final View button) {
        ColorUtils.openSettings(this.host.getContext());
        alert.dialog.dismiss();
    }

    public ConfirmDismissListener(MusicPickFeature host) {
        this.host = host;
    }
}
