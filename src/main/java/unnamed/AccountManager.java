/*
 * Keeps the current account as a protobuf AccountInfo in accountState and moves it between that
 * LiveData, storage reached through RaccoonComm, the server and the app widgets. loadAccount
 * restores the stored bytes. saveLogin and a code-0 answer to refreshAccount both build an
 * AccountInfo from a LoginResp.DataBean, save its bytes, publish it and send widget events, while
 * logout clears storage and state. getToken and getUserNick read whatever accountState holds and
 * give "" when it holds nothing. refreshAccount starts with getToken, so it sends no request until
 * an account has been loaded or saved.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;


import com.example.raccoon.dialogwidget.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jalnezo.comm.widget.global.app.bean.LoginResp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData.AccountInfo;
import com.dalsatec.core.utils.ToastUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountManager extends BaseViewModel {

    /**
     * Holds null while no account is known: at start, after logout, and after a load that finds
     * nothing or cannot parse. Observers see every setValue made by the methods below.
     */
    public MutableLiveData<AccountInfo> accountState = new MutableLiveData<>(null);

    /**
     * Returns "" rather than null both when no account is held and when the nickname field is
     * empty, so callers need no null check.
     */
    public String getUserNick() {
        AccountInfo info = accountState.getValue();
        if(info == null || TextUtils.isEmpty(info.getStrUserNick())) {
            return "";
        }
        return info.getStrUserNick();
    }

    /**
     * Follows the same rule as getUserNick: "" for no account or an empty token, which
     * refreshAccount treats as signed out.
     */
    public String getToken() {
        AccountInfo info = accountState.getValue();
        if(info == null || TextUtils.isEmpty(info.getStrToken())) {
            return "";
        }
        return info.getStrToken();
    }

    /**
     * Replaces accountState with whatever storage holds. LiveData.setValue must run on the main
     * thread, so this method, logout and saveLogin must be called there.
     */
    public final void loadAccount() {
        AccountInfo info = null;
        // A null array means nothing is stored, and the state becomes null.
        byte[] data = RaccoonComm.getAccount();
        if(data != null) {
            try {
                // If the bytes fail to parse, the exception is only printed and info stays null,
                // so a bad record reads as signed out.
                info = AccountInfo.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
        // Runs on every path, so a previously held account is overwritten, by null when loading
        // fails.
        accountState.setValue(info);
    }

    /**
     * Clears the stored account and the in-memory state, then tells the widgets with an empty
     * Bundle. A code-9 answer to refreshAccount also ends here.
     */
    public void logout() {
        RaccoonComm.logout();
        accountState.setValue(null);
        AppWidgetCenter.instance.dispatchWidgetEvent("ACTION_LOGOUT", new Bundle());
    }

    /**
     * notifyMsg only decides whether toasts appear; the request, the saving and the widget events
     * happen either way.
     */
    public void refreshAccount(boolean notifyMsg) {
        LogUtils.info("refreshAccount force=" + notifyMsg);
        // check token
        String token = getToken();
        // Without a token no request is made, and the please-login toast appears only when
        // notifyMsg is set.
        if(TextUtils.isEmpty(token)) {
            LogUtils.info("refreshAccount token is null");
            if(notifyMsg) {
                ToastUtils.showRes(R.string.please_login);
            }
            return;
        }
        // The request is asynchronous, so the callbacks run after this method has returned.
        ApiHolder.api.getNewUserInfo().enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                // Only an HTTP 200 with a body reaches the code switch. Any other status falls
                // through to the toast of response.toString() below.
                if(response.code() == 200 && response.body() != null) {
                    LoginResp resp = response.body();
                    // Code 0 saves the returned account and code 9 signs out. Any other code
                    // changes nothing and at most shows the message.
                    switch (resp.getCode()) {
                        case 0: {
                            LoginResp.DataBean account = resp.getData();
                            AccountInfo.AccountInfoBuilder builder = AccountInfo.newBuilder();
                            builder.setStrToken(account.getToken());
                            builder.setStrUserId(account.getUserId());

                            // Each nullable text field gets "" in place of null before it is set.
                            builder.setStrUserNick(account.getUserNick() == null ? "" : account.getUserNick());

                            builder.setStrUserPhone(account.getUserPhone() == null ? "" : account.getUserPhone());

                            builder.setStrWxHeadImgUrl(account.getWxHeadImgUrl() == null ? "" : account.getWxHeadImgUrl());

                            builder.setStrWxUserNick(account.getWxUserNick() == null ? "" : account.getWxUserNick());

                            builder.setStrHuaweiUserNick(account.getHuaweiUserNick() == null ? "" : account.getHuaweiUserNick());

                            builder.setStrHuaweiHeadImgUrl(account.getHuaweiHeadImgUrl() == null ? "" : account.getHuaweiHeadImgUrl());

                            builder.setStrGoogleNick(account.getGoogleNick() == null ? "" : account.getGoogleNick());

                            builder.setStrGoogleHeadImgUrl(account.getGoogleHeadImgUrl() == null ? "" : account.getGoogleHeadImgUrl());

                            builder.setStrGoogleAccountId(account.getGoogleAccountId() == null ? "" : account.getGoogleAccountId());

                            builder.setInt64VipExpiryDate(account.getVipExpiryDate());

                            builder.setInt64CreateTime(account.getCreateTime());

                            // The update time is the local clock at the moment of saving, not a
                            // server value.
                            builder.setInt64UpdateTime(System.currentTimeMillis());
                            AccountInfo accountInfo = builder.build();
                            // Saved before publishing, so a later loadAccount returns this same
                            // record.
                            RaccoonComm.saveAccount(accountInfo.toByteArray());
                            accountState.setValue(accountInfo);
                            if(notifyMsg) {
                                ToastUtils.show(resp.getMsg(), Toast.LENGTH_SHORT);
                            }
                            Bundle bundle = new Bundle();
                            // The bundle carries the whole AccountInfo under "_data", so
                            // putSerializable needs AccountInfo to be Serializable.
                            bundle.putSerializable("_data", accountInfo);
                            AppWidgetCenter.instance.dispatchWidgetEvent("ACTION_REFRESH_ACCOUNT", bundle);
                            break;
                        }
                        // Clears the account through logout, which also sends ACTION_LOGOUT to the
                        // widgets.
                        case 9: {
                            logout();
                            if(notifyMsg) {
                                ToastUtils.show(resp.getMsg(), Toast.LENGTH_SHORT);
                            }
                            break;
                        }
                    }
                    // Runs after the switch for every code, so a code the switch does not handle
                    // still shows the server message when notifyMsg is set.
                    if(notifyMsg) {
                        ToastUtils.show(resp.getMsg(), Toast.LENGTH_SHORT);
                    }
                    return;
                }
                if(notifyMsg) {
                    ToastUtils.show(response.toString(), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                // A network or parsing failure leaves the held account unchanged; at most the
                // error message is shown.
                if(notifyMsg) {
                    ToastUtils.show(t.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Stores the account a sign-in (code, WeChat) or a bind answered with, and tells the widgets
     * of the sign-in and, as a refresh does, of the account.
     */
    public void saveLogin(LoginResp.DataBean account) {
        AccountInfo.AccountInfoBuilder builder = AccountInfo.newBuilder();
        // Every text field here, token and user id included, falls back to "" when null.
        builder.setStrToken(account.getToken() == null ? "" : account.getToken());
        builder.setStrUserId(account.getUserId() == null ? "" : account.getUserId());
        builder.setStrUserNick(account.getUserNick() == null ? "" : account.getUserNick());
        builder.setStrUserPhone(account.getUserPhone() == null ? "" : account.getUserPhone());
        builder.setStrWxHeadImgUrl(account.getWxHeadImgUrl() == null ? "" : account.getWxHeadImgUrl());
        builder.setStrWxUserNick(account.getWxUserNick() == null ? "" : account.getWxUserNick());
        builder.setStrHuaweiUserNick(account.getHuaweiUserNick() == null ? "" : account.getHuaweiUserNick());
        builder.setStrHuaweiHeadImgUrl(account.getHuaweiHeadImgUrl() == null ? "" : account.getHuaweiHeadImgUrl());
        builder.setStrGoogleNick(account.getGoogleNick() == null ? "" : account.getGoogleNick());
        builder.setStrGoogleHeadImgUrl(account.getGoogleHeadImgUrl() == null ? "" : account.getGoogleHeadImgUrl());
        builder.setStrGoogleAccountId(account.getGoogleAccountId() == null ? "" : account.getGoogleAccountId());
        builder.setInt64VipExpiryDate(account.getVipExpiryDate());
        builder.setInt64CreateTime(account.getCreateTime());
        builder.setInt64UpdateTime(System.currentTimeMillis());
        AccountInfo accountInfo = builder.build();
        RaccoonComm.saveAccount(accountInfo.toByteArray());
        accountState.setValue(accountInfo);
        Bundle bundle = new Bundle();
        bundle.putSerializable("_data", accountInfo);
        // Both events carry the same bundle. ACTION_LOGIN goes first, then the same
        // ACTION_REFRESH_ACCOUNT that a successful refresh sends.
        AppWidgetCenter.instance.dispatchWidgetEvent("ACTION_LOGIN", bundle);
        AppWidgetCenter.instance.dispatchWidgetEvent("ACTION_REFRESH_ACCOUNT", bundle);
    }
}
