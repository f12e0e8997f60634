/*
 * Maps a single-record response through Gson: code and msg around a DataDTO with createTime,
 * gongdeCount, gongdeDonate and gongdeDonateTime. All fields are boxed, so a key missing from the
 * JSON shows up as null rather than 0.
 */
package com.jalnezo.comm.widget.global.app.bean;

import com.google.gson.annotations.SerializedName;

public class MuyuTableRespBody {

    /**
     * code : 1
     * data : {"createTime":1639913642629,"gongdeCount":1130,"gongdeDonate":1746,"gongdeDonateTime":1639898336948}
     * msg :
     */

    @SerializedName("code")
    private Integer code;
    /**
     * Null when the response has no "data" key, so check it before reading the counts.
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
         * createTime : 1639913642629
         * gongdeCount : 1130
         * gongdeDonate : 1746
         * gongdeDonateTime : 1639898336948
         */

        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("gongdeCount")
        private Integer gongdeCount;
        @SerializedName("gongdeDonate")
        private Integer gongdeDonate;
        @SerializedName("gongdeDonateTime")
        private Long gongdeDonateTime;

        public Long getCreateTime() {
            return createTime;
        }

        public Integer getGongdeCount() {
            return gongdeCount;
        }

        public Integer getGongdeDonate() {
            return gongdeDonate;
        }

        public Long getGongdeDonateTime() {
            return gongdeDonateTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setGongdeCount(Integer gongdeCount) {
            this.gongdeCount = gongdeCount;
        }

        public void setGongdeDonate(Integer gongdeDonate) {
            this.gongdeDonate = gongdeDonate;
        }

        public void setGongdeDonateTime(Long gongdeDonateTime) {
            this.gongdeDonateTime = gongdeDonateTime;
        }
    }
}
