package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every mihoyo API reply: retcode 0 means success, other codes carry a message (1034
 * asks for a verification).
 */
@Keep
public class BaseMihoyoResp<T> {
    @SerializedName("retcode")
    public int retcode;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;

    public boolean success() {
        return retcode == 0;
    }
}
