/*
 * Maps WeChat's three auth outcomes to UI feedback: on success the returned auth code goes to
 * ApiHolder.api.bindWeChat and the fragment's requestLogin runs that request, while denial and
 * errors only show toasts.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.profile.MainProfileFragment;
import com.example.raccoon.dialogwidget.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.dalsatec.core.utils.ToastUtils;

/**
 * Handles the result of WeChat's authorisation for the profile fragment's bind dialog: binds
 * WeChat to the signed-in account.
 */
public class WxLoginCallback implements WXEntryActivity.AuthCallback {
    public final MainProfileFragment fragment;

    public WxLoginCallback(MainProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.example.raccoon.dialogwidget.wxapi.WXEntryActivity.AuthCallback
    public void onSuccess(SendAuth.Resp response) {
        // response.code is passed unchanged; the inner callback ignores onStart and toasts the
        // result message whether success is true or false.
        this.fragment.requestLogin(ApiHolder.api.bindWeChat(response.code), new BaseBindingFragment2.RequestCallback() {

            @Override // BaseBindingFragment2.RequestCallback
            public void onStart() {
            }

            @Override // BaseBindingFragment2.RequestCallback
            public void onResult(boolean success, Throwable error, String message) {
                ToastUtils.show(message, 0);
            }
        });
    }

    @Override // com.example.raccoon.dialogwidget.wxapi.WXEntryActivity.AuthCallback
    public void onDenied(String message) {
        // Denial shows a fixed string resource and ignores the message argument, unlike onError,
        // which toasts the message it receives.
        ToastUtils.showRes(R.string.cancel_wx_login_action);
    }

    @Override // com.example.raccoon.dialogwidget.wxapi.WXEntryActivity.AuthCallback
    public void onError(String message) {
        ToastUtils.show(message, 0);
    }
}
