/*
 * Handles the result of a VIP check. A user who is not logged in gets the alert from
 * ColorUtils.createAlertDialog. A logged-in user without VIP gets a cancelable VipDialog with its
 * close area hidden, the needs-VIP message and a button wired to UsageAccessClickListener2, and a
 * logged-in VIP user sees nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.jni.ValidVipCallback;

public final class VipCheckCallback implements ValidVipCallback {
    public final Context context;

    public VipCheckCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void callback(boolean valid) {
        Context context = this.context;
        // Login is checked first, so the valid flag is ignored while logged out.
        if (!RaccoonComm.isLogin()) {//未登陆提示
            CommAlertDialog alert = ColorUtils.createAlertDialog(context);
            alert.dialog.show();
        } else if (!valid) { //登陆但不是vip
            VipDialog vipDialog = new VipDialog(context);
            vipDialog.binding.closeLayout.setVisibility(View.GONE);
            // Cancelable, so the back key can still close the dialog even though the close area is
            // hidden.
            vipDialog.dialog.setCancelable(true);
            String buyMsg = context.getString(R.string.fun_need_vip);
            vipDialog.binding.tipsTv.setText(buyMsg);

            vipDialog.setButton(new UsageAccessClickListener2(context), null);
            vipDialog.dialog.show();
        }
    }
}
