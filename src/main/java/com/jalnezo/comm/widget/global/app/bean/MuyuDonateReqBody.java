package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /dialogwidget/muyu/v1/donate: how many of today's knocks are donated.
 */
@Keep
public class MuyuDonateReqBody {
    @SerializedName("num")
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
