package com.jalnezo.comm.widget.global.app.bean;

/**
 * Reply to a payment order request: result code (0 = success) and message.
 */
public class PayOrderResp {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
