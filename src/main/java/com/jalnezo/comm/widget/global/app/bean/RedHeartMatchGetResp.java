/*
 * Maps a response through Gson holding code and msg around two click counts, pickClickCount and
 * selfClickCount. Callers reach both through getData.
 */
package com.jalnezo.comm.widget.global.app.bean;

import com.google.gson.annotations.SerializedName;

public class RedHeartMatchGetResp {

    /**
     * code : 1
     * data : {"pickClickCount":0,"selfClickCount":0}
     * msg :
     */

    @SerializedName("code")
    private Integer code;
    /**
     * Null when "data" is missing. Check it before reading either count.
     */
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {
        /**
         * pickClickCount : 0
         * selfClickCount : 0
         */

        @SerializedName("pickClickCount")
        private Integer pickClickCount;
        @SerializedName("selfClickCount")
        private Integer selfClickCount;

        public Integer getPickClickCount() {
            return pickClickCount;
        }

        public Integer getSelfClickCount() {
            return selfClickCount;
        }

        public void setPickClickCount(Integer pickClickCount) {
            this.pickClickCount = pickClickCount;
        }

        public void setSelfClickCount(Integer selfClickCount) {
            this.selfClickCount = selfClickCount;
        }
    }
}
