/*
 * Login step that takes the multi-token reply, picks out the stoken and ltoken values, and starts
 * the account-info request with the stoken and region, passing both tokens on to the next
 * callback. Any error here, or a network failure, ends the login: the activity finishes with
 * result code 0, shows a login-failed toast and dismisses its loading dialog.
 */
package unnamed;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.MultiTokenResp;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.dalsatec.core.utils.ToastUtils;

import java.util.Iterator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MihoyoLoginCallback2 implements Callback<BaseMihoyoResp<MultiTokenResp>> {
    public final String accountId;
    public final MihoyoLoginActivity loginActivity;
    public final String region;

    public MihoyoLoginCallback2(MihoyoLoginActivity mihoyoLoginActivity, String str, String str2) {
        this.loginActivity = mihoyoLoginActivity;
        this.accountId = str;
        this.region = str2;
    }

    @Override
    public void onResponse(Call<BaseMihoyoResp<MultiTokenResp>> apiCall, Response<BaseMihoyoResp<MultiTokenResp>> httpResult) {
        try {
            // A null body, data or list throws here and is handled by the catch below as a failed
            // login.
            Iterator<MultiTokenResp.Token> it = httpResult.body().data.list.iterator();
            String str = null;
            String str2 = null;
            // Tokens are matched by name. A later entry with the same name overwrites an earlier
            // one, and a missing token stays null and is still sent on.
            while (it.hasNext()) {
                MultiTokenResp.Token next = it.next();
                if ("stoken".equals(next.name)) {
                    str = next.token;
                } else if ("ltoken".equals(next.name)) {
                    str2 = next.token;
                }
            }
            ApiHolder.MihoyoServiceHolder.mihoyoService.getAccountInfoBySToken(str, this.region)
                    .enqueue(new CookieTokenCallback(this.loginActivity, this.accountId, this.region, str, str2));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
            this.loginActivity.setResult(0);
            this.loginActivity.finish();
            ToastUtils.show("登录失败", 0);
            this.loginActivity.loadingDialog.dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<BaseMihoyoResp<MultiTokenResp>> apiCall, Throwable th) {
        // This is the same cleanup as the catch block; the result is set before finish so the
        // calling activity receives it.
        this.loginActivity.setResult(0);
        this.loginActivity.finish();
        ToastUtils.show("登录失败", 0);
        this.loginActivity.loadingDialog.dialog.dismiss();
    }
}
