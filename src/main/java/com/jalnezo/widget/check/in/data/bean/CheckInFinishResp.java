package com.jalnezo.widget.check.in.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Answer of the check-in API's finish call: business code and message.
 */
@Keep
public class CheckInFinishResp implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
