/*
 * @SerializedName maps the JSON key cookie_token onto cookieToken, whose field name alone would
 * not match.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import com.google.gson.annotations.SerializedName;

/**
 * The cookie token the game-record web API gives for a signed-in account.
 */
public class CookieTokenResp {
    @SerializedName("cookie_token")
    public String cookieToken;
}
