/*
 * Gson model of a hot-search response: a numeric code, a message and a list of entries, each with
 * a tag, a word and a count.
 */
package com.jalnezo.widget.news.data;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WeiboHotResp implements Serializable {

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<WeiboHotItem> getData() {
        return data;
    }

    public void setData(List<WeiboHotItem> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @SerializedName("code")
    private Integer code;

    @SerializedName("data")
    private List<WeiboHotItem> data;

    @SerializedName("msg")
    private String msg;

    /**
     * Entries expose only getters. Gson fills the private fields by reflection from the lowercase
     * JSON keys named in SerializedName.
     */
    public static class WeiboHotItem {
        public String getHotTag() {
            return hotTag;
        }

        public String getHotWord() {
            return hotWord;
        }

        /**
         * The count is kept as a String, so a caller needing a number must parse it and handle a
         * missing or non-numeric value.
         */
        public String getHotWordNum() {
            return hotWordNum;
        }

        @SerializedName("hottag")
        private String hotTag;

        @SerializedName("hotword")
        private String hotWord;

        @SerializedName("hotwordnum")
        private String hotWordNum;
    }
}
