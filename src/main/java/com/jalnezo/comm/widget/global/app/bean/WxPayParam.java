/*
 * A read-only holder of the fields a payment request needs. All of them are strings, timestamp
 * included, so they can be passed on without any number conversion.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * The payment parameters the server prepares for a WeChat Pay request.
 */
public class WxPayParam {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    /**
     * A string rather than a number, returned exactly as received.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
