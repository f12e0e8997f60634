/*
 * Receives the result of an authorization request made through the OpenSDK and forwards it to one
 * callback stored in a static field. requestAuth must run first: it stores the callback and sends
 * a SendAuth request through WxApiProvider. When the SDK then starts or reuses this activity,
 * onCreate or onNewIntent passes the intent to handleIntent, which calls back onReq or onResp.
 * Both paths clear the callback and finish the activity, so each request gets at most one answer.
 */
package com.example.raccoon.dialogwidget.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.WxApiProvider;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /* ================= 公共方法 ================= */
    public static void requestAuth(Context context, AuthCallback callback) {
        // Stored before sending so it is in place when the response arrives; a second call before
        // a response replaces the earlier callback, which then never hears back.
        authCallback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        WxApiProvider.getApi(context).sendReq(req);
    }

    /* ================= 生命周期 ================= */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An empty view gives the activity no visible content while it only relays the result.
        setContentView(new View(this));
        WxApiProvider.getApi(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Needed because handleIntent reads getIntent(), which would otherwise still return the
        // intent that first created the activity.
        setIntent(intent);
        WxApiProvider.getApi(this).handleIntent(getIntent(), this);
    }

    /* ================= 回调方法 ================= */
    @Override
    public void onReq(BaseReq baseReq) {
        onUnhandledReq();
        // An incoming request therefore also drops any pending authorization callback without
        // answering it.
        authCallback = null;
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (authCallback != null) {
            // Only these three codes reach the callback; any other errCode skips it, and the
            // callback is still cleared below.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // The cast relies on an OK response here being the answer to the SendAuth
                    // request sent by requestAuth.
                    authCallback.onSuccess((SendAuth.Resp) baseResp);
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    authCallback.onError(baseResp.errStr);
                    break;

                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    authCallback.onDenied(baseResp.errStr);
                    break;
            }
        }
        authCallback = null;
        finish();
    }

    @SuppressWarnings("EmptyMethod")
    public final void onUnhandledReq() {
    }

    /* ================= 回调接口 ================= */
    public interface AuthCallback {
        void onSuccess(@NonNull SendAuth.Resp resp);

        void onDenied(String errStr);

        void onError(String errStr);
    }

    /* ================= 静态缓存 ================= */
    public static AuthCallback authCallback;
}
