/*
 * A read-only reply whose data is a Weather object. An absent code reads as 0, the success value,
 * and absent data stays null.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * Reply of the app server's current-weather query: result code (0 = success), message and the weather.
 */
public class YKWeatherCurrentRespBody {
    private int code;
    private String msg;
    private Weather data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Weather getData() {
        return data;
    }
}
