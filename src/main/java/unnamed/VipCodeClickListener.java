/*
 * Checks the typed code and sends it as a one-field map, then handles the reply on the main
 * thread. The server message is always toasted. Only reply code 0 closes the dialog and reloads
 * the account. A rejected code or a failure leaves the dialog open so the user can try again.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;

/**
 * "Activate" on the VIP code dialog: sends the code to the back end; an accepted code refreshes
 * the account, whose VIP the back end has extended.
 */
public final class VipCodeClickListener implements CommAlertDialog.ButtonClickListener {

    public final PurchaseActivityImpl activity;
    public final CommAlertDialog dialog;

    public VipCodeClickListener(PurchaseActivityImpl activity, CommAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(CommAlertDialog d, View view) {
        // Reads from the dialog given at construction, not from the d argument. Trimming makes a
        // code of only spaces count as empty and keeps stray spaces out of the request.
        String code = dialog.binding.txtEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showRes(R.string.input_vip_code);
            return;
        }
        Map<String, String> request = new HashMap<>();
        request.put("code", code);
        // The call runs on the io scheduler, and ResponseMapper converts the raw reply. Results
        // come back on the main thread, where the toast and dialog can be touched.
        ApiHolder.api.requestVipCode(request)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.INSTANCE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // 0 is the short toast length; the message is shown for both accepted and
                    // rejected codes.
                    ToastUtils.show(resp.getMsg(), 0);
                    if (resp.getCode() == 0) {
                        dialog.dialog.dismiss();
                        activity.viewModel.refreshAccount(false);
                    }
                }, e -> ToastUtils.show(e.getMessage(), 0));
    }
}
