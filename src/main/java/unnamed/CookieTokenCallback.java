/*
 * Handles the reply to a cookie token request made during login. On success it joins the stored
 * cookie parts and the returned token into one cookie string, saves it and closes the login screen
 * with an OK result. Any failure closes it with a cancel result instead. Every path ends by
 * finishing the activity, showing a toast and dismissing the activity's loading dialog, so the
 * dialog never stays open after the call ends.
 */
package unnamed;

import android.widget.Toast;

import com.jalnezo.comm.widget.global.app.bean.mihoyo.BaseMihoyoResp;
import com.jalnezo.comm.widget.global.app.bean.mihoyo.CookieTokenResp;
import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CookieTokenCallback implements Callback<BaseMihoyoResp<CookieTokenResp>> {

    public final MihoyoLoginActivity activity;

    public final String cookieBase;
    public final String ltuidValue;
    public final String stokenValue;
    public final String ltokenValue;

    /**
     * The cookie parts come from earlier login steps and are held until the token arrives.
     */
    public CookieTokenCallback(MihoyoLoginActivity activity, String cookieBase, String ltuidValue, String stokenValue, String ltokenValue) {
        this.activity = activity;
        this.cookieBase = cookieBase;
        this.ltuidValue = ltuidValue;
        this.stokenValue = stokenValue;
        this.ltokenValue = ltokenValue;
    }

    @Override
    public void onResponse(Call<BaseMihoyoResp<CookieTokenResp>> call, Response<BaseMihoyoResp<CookieTokenResp>> response) {
        try {
            BaseMihoyoResp<CookieTokenResp> body = response.body();
            // A null body or null data throws here, inside the try, so it takes the failure branch
            // below.
            String cookieToken = body.data.cookieToken;
            // For example, a base "a=1" with ltuid "7", stoken "S", ltoken "L" and token "C" saves
            // "a=1; ltuid=7; stoken=S; ltoken=L; cookie_token=C".
            ConfigStore.setCookie(
                    cookieBase
                            + "; ltuid=" + ltuidValue
                            + "; stoken=" + stokenValue
                            + "; ltoken=" + ltokenValue
                            + "; cookie_token=" + cookieToken
            );
            // -1 is Activity.RESULT_OK, which tells the caller that login worked.
            activity.setResult(-1);
            activity.finish();
            ToastUtils.show("登录成功", Toast.LENGTH_SHORT);
            activity.loadingDialog.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
            // 0 is Activity.RESULT_CANCELED, the same result that onFailure reports.
            activity.setResult(0);
            activity.finish();
            ToastUtils.show("登录失败", Toast.LENGTH_SHORT);
            activity.loadingDialog.dialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<BaseMihoyoResp<CookieTokenResp>> call, Throwable throwable) {
        // This is reached when the request itself fails, for example on a network error, rather
        // than when a reply fails to parse.
        activity.setResult(0);
        activity.finish();
        ToastUtils.show("登录失败", Toast.LENGTH_SHORT);
        activity.loadingDialog.dialog.dismiss();
    }
}
