package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tokens got with a login ticket, each named ("stoken", "ltoken").
 */
@Keep
public class MultiTokenResp {
    @SerializedName("list")
    public List<Token> list;

    @Keep
    public static class Token {
        @SerializedName("name")
        public String name;
        @SerializedName("token")
        public String token;
    }
}
