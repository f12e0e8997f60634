/*
 * Validates the area code, phone number and verification code in that order, and shows a toast for
 * the first empty one. When all three are filled, it sends the bind-phone verification request and
 * routes the response through a mapper, a side-effect step and an observer.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.utils.ToastUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public final class SendCodeClickListener implements View.OnClickListener {
    public final BindPhoneDialogFragment phoneView;

    @Override
    public final void onClick(View view) {
        BindPhoneDialogFragment phoneLoginView = phoneView;

        // Indexes 0 to 2 are read, so getInputs must return at least three entries.
        String[] inputs = phoneLoginView.getInputs();
        if (TextUtils.isEmpty(inputs[0])) {
            ToastUtils.showRes(R.string.please_input_area_code);
        } else if (TextUtils.isEmpty(inputs[1])) {
            ToastUtils.showRes(R.string.input_phone_number);
        } else if (TextUtils.isEmpty(inputs[2])) {
            ToastUtils.showRes(R.string.input_verify_code);
        } else {
            LoadingDialog loadingDialog = new LoadingDialog(phoneLoginView.getContext());

            Observable observable =
                    ApiHolder.api.verifyBindPhoneCode(inputs[0].replace("+", ""), inputs[1], inputs[2]);
            SendCodeTask sendCodeTask = new SendCodeTask(phoneLoginView, loadingDialog);
            // onStart runs before subscribing, and the same SendCodeTask is handed to the observer
            // so it can act on completion.
            sendCodeTask.onStart();

            // The mapper and doOnNext run before the switch to the main thread; only
            // SendCodeObserver's callbacks are on the main thread.
            observable.map(new SendCodeMapper(phoneLoginView))
                    .doOnNext(new SendCodeNextAction(phoneLoginView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SendCodeObserver(phoneLoginView, sendCodeTask));
        }
    }

    public SendCodeClickListener(BindPhoneDialogFragment phoneLoginView) {
        this.phoneView = phoneLoginView;
    }
}
