/*
 * Receives the Alipay result map through RxJava and reports it by toast. The status is read from
 * the resultStatus key. onError and onComplete both dismiss the loading dialog, while onNext
 * leaves it open.
 */
package unnamed;

import com.dalsatec.core.utils.ToastUtils;
import com.example.raccoon.dialogwidget.R;

import java.util.Map;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.example.raccoon.dialogwidget.app.activity.purchase.PurchaseActivityImpl;

/**
 * Result of an Alipay payment: paid ("9000") refreshes the account, whose VIP the back end has
 * extended; otherwise the user is told it wasn't paid.
 */
public final class AliPayObserver implements Observer<Map<String, String>> {

    public final PurchaseActivityImpl activity;
    public final LoadingDialog progressHolder;

    public AliPayObserver(PurchaseActivityImpl activity, LoadingDialog progressHolder) {
        this.activity = activity;
        this.progressHolder = progressHolder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Map<String, String> result) {
        // A null map gives a null status, which falls through to the last branch.
        String status = result == null ? null : result.get("resultStatus");
        LogUtils.info("alipay result " + result);
        if ("9000".equals(status)) {
            ToastUtils.showRes(R.string.pay_success);
            // Refreshes the account through the activity's view model.
            activity.viewModel.refreshAccount(true);
        } else if ("6001".equals(status)) {
            // This status shows the cancel message instead of an error.
            ToastUtils.showRes(R.string.pay_cancel);
        } else {
            // Any other status shows the code and the memo entry joined by a space; a null map
            // shows an empty toast.
            ToastUtils.show(result == null ? "" : status + " " + result.get("memo"), 0);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Dismisses the dialog before reporting, so it is gone even when the payment fails.
        progressHolder.dialog.dismiss();
        LogUtils.error(e.getMessage());
        ToastUtils.show(e.getMessage(), 0);
    }

    @Override
    public void onComplete() {
        progressHolder.dialog.dismiss();
    }
}
