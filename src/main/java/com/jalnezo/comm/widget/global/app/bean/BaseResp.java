/*
 * Has getters only, so both fields keep their defaults unless a parsed reply fills them. An absent
 * code leaves 0, the success value.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * Common body of the app server's replies: a result code (0 = success) and a message.
 */
public class BaseResp {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
