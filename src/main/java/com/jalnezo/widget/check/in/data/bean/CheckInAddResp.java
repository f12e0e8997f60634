package com.jalnezo.widget.check.in.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Answer of the check-in API's add call: business code, message and the item the server created.
 */
@Keep
public class CheckInAddResp implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean implements Serializable {
        private String checkInItemId;
        private long checkInCreateTime;
        private String checkInTitle;

        public String getCheckInItemId() {
            return checkInItemId;
        }

        public long getCheckInCreateTime() {
            return checkInCreateTime;
        }

        public String getCheckInTitle() {
            return checkInTitle;
        }
    }
}
