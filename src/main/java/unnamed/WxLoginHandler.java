/*
 * Callback for the WeChat authorization result. Errors show the message as a toast, and a denial
 * shows a cancel string resource. On success the response code goes to
 * ApiHolder.api.loginWithWeChat, and that call is handed to presenter.loginWithCode. Its callback
 * shows a loading dialog on start; on finish it closes the dialog, shows the body text as a toast,
 * and on success sets RESULT_OK and finishes the task.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dalsatec.core.utils.ToastUtils;

public class WxLoginHandler implements WXEntryActivity.AuthCallback {
    public final LoginFragment presenter;

    public WxLoginHandler(LoginFragment fragment) {
        this.presenter = fragment;
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message, 0);
    }

    @Override
    public void onDenied(String message) {
        ToastUtils.showRes(R.string.cancel_wx_login_action);
    }

    @Override
    public void onSuccess(SendAuth.Resp response) {
        // The dialog is made before the request so that onStart can show it and onFinish can read
        // its state.
        LoadingDialog dialog = new LoadingDialog(presenter.getActivity());
        presenter.loginWithCode(ApiHolder.api.loginWithWeChat(response.code), new ApiRequest.RequestCallback() {
            @Override
            public void onStart() {
                dialog.dialog.show();
            }

            @Override
            public void onFinish(boolean isSuccess, Throwable t, String bodyString) {
                AlertDialog alertDialog = dialog.dialog;
                // If the dialog is no longer showing, finish handling stops here with no toast and
                // no result.
                if (!alertDialog.isShowing()) {
                    return;
                }
                // The dialog's context is cast to ContextWrapper and unwrapped to reach the
                // Activity that hosts it.
                Context context = ((ContextWrapper) alertDialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // The dialog is dismissed only while its Activity is neither finishing nor
                    // destroyed; the toast and the result handling still run either way.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        alertDialog.dismiss();
                    }
                    ToastUtils.show(bodyString, 0);
                    if (isSuccess) {
                        presenter.getActivity().setResult(Activity.RESULT_OK);
                        presenter.getActivity().finishAndRemoveTask();
                    }
                } else {
                    alertDialog.dismiss();
                }
            }
        });
    }
}
