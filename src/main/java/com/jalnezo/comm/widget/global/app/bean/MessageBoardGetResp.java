/*
 * Maps the response to a message-board fetch through Gson. It carries code and msg, plus a DataDTO
 * holding pickNick and pickUserMsg, the caller's own selfUserMsg and a selfSendCount. Callers
 * reach the payload through getData and should check it for null first.
 */
package com.jalnezo.comm.widget.global.app.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Field names map to JSON keys through SerializedName, so renaming a Java field is safe but changing an
 * annotation value is not.
 */
public class MessageBoardGetResp {

    /**
     * code : 1
     * data : {"pickNick":"","pickUserMsg":"","selfSendCount":3,"selfUserMsg":"我的留言"}
     * msg :
     */

    @SerializedName("code")
    private Integer code;
    /**
     * data is null when the JSON has no "data" key, so every getter on DataDTO needs a null check
     * on this first.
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

    /**
     * code is a boxed Integer. If the key is missing it stays null, and unboxing it into an int
     * would throw.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds the object under "data". Each field stays null when its key is absent, and an empty
     * JSON string becomes "" rather than null.
     */
    public static class DataDTO {
        /**
         * pickNick :
         * pickUserMsg :
         * selfSendCount : 3
         * selfUserMsg : 我的留言
         */

        @SerializedName("pickNick")
        private String pickNick;
        @SerializedName("pickUserMsg")
        private String pickUserMsg;
        @SerializedName("selfSendCount")
        private Integer selfSendCount;
        @SerializedName("selfUserMsg")
        private String selfUserMsg;

        public String getPickNick() {
            return pickNick;
        }

        public String getPickUserMsg() {
            return pickUserMsg;
        }

        public Integer getSelfSendCount() {
            return selfSendCount;
        }

        public String getSelfUserMsg() {
            return selfUserMsg;
        }

        public void setPickNick(String pickNick) {
            this.pickNick = pickNick;
        }

        public void setPickUserMsg(String pickUserMsg) {
            this.pickUserMsg = pickUserMsg;
        }

        public void setSelfSendCount(Integer selfSendCount) {
            this.selfSendCount = selfSendCount;
        }

        public void setSelfUserMsg(String selfUserMsg) {
            this.selfUserMsg = selfUserMsg;
        }
    }
}
