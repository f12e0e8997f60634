package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the back end's current-weather request (/dialogwidget/weather/v1/current): code 0 with
 * the city's weather in data, or another code with a message.
 */
@Keep
public class YKWeatherCurrentRespBody {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(Weather data) {
        this.data = data;
    }
}
