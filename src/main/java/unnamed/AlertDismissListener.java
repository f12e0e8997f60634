/*
 * A single shared button handler that closes whichever dialog was clicked by dismissing its dialog
 * field, so one instance can serve every such dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class AlertDismissListener implements CommAlertDialog.ButtonClickListener {
    public static final AlertDismissListener INSTANCE = new AlertDismissListener();
    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        int mode = OrderPresenter.MODE;
        commAlertDialog.dialog.dismiss();
    }
}
