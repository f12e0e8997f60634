/*
 * Confirm handler for the express number dialog. Non-empty input closes the dialog and is saved
 * under "express_num" through the host; empty input leaves the dialog open and saves nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class ExpressNumConfirmListener implements CommAlertDialog.ButtonClickListener {
    public final ExpressNumFeature host;

    @Override
    public final void onClick(CommAlertDialog dialog, View widget) {
        SettingsEditor instance = host;
        String newExpressNum = dialog.binding.txtEt.getText().toString();


        if (!TextUtils.isEmpty(newExpressNum)) {
            dialog.dialog.dismiss();
            instance.saveValue("express_num", newExpressNum);
        }


    }

    public ExpressNumConfirmListener(ExpressNumFeature host) {
        this.host = host;
    }
}
