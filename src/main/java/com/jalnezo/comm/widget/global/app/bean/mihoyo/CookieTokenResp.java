package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Cookie token of the account, got with its stoken.
 */
@Keep
public class CookieTokenResp {
    @SerializedName("uid")
    public String uid;
    @SerializedName("cookie_token")
    public String cookieToken;
}
