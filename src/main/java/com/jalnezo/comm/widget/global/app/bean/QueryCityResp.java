package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the back end's city search (/weather/city/{name}): code 0 with the matching cities.
 * The Seniverse search is mapped into the same shape so one list shows both.
 */
@Keep
public class QueryCityResp {

    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        @SerializedName("id")
        private String id;
        @SerializedName("cityzh")
        private String cityzh;
        @SerializedName("provincezh")
        private String provincezh;
        @SerializedName("countryzh")
        private String countryzh;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCityzh() {
            return cityzh;
        }

        public void setCityzh(String cityzh) {
            this.cityzh = cityzh;
        }

        public String getProvincezh() {
            return provincezh;
        }

        public void setProvincezh(String provincezh) {
            this.provincezh = provincezh;
        }

        public String getCountryzh() {
            return countryzh;
        }

        public void setCountryzh(String countryzh) {
            this.countryzh = countryzh;
        }
    }
}
