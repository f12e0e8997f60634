package com.jalnezo.comm.widget.global.app.bean;

import unnamed.JsonField;

/**
 * Both counts are boxed and may be null when the server omits them.
 */
public class RedHeartMatchGetResp {

    /**
     * code : 1
     * data : {"pickClickCount":0,"selfClickCount":0}
     * msg :
     */

    @JsonField("code")
    private Integer code;
    @JsonField("data")
    private DataDTO data;
    @JsonField("msg")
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

        @JsonField("pickClickCount")
        private Integer pickClickCount;
        /**
         * Integer counts, 0 in the sample; null when the key is absent.
         */
        @JsonField("selfClickCount")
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
