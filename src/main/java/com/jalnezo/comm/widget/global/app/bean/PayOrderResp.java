/*
 * A read-only reply. data is one string whose format depends on the payment channel, so the caller
 * must parse it according to the channel it ordered.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * Reply to a payment order request: result code (0 = success) and message.
 */
public class PayOrderResp {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The order: the order string for the Alipay SDK, or the WeChat Pay parameters as JSON.
     */
    public String getData() {
        return data;
    }
}
