package com.jalnezo.widget.check.in.data.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * Answer of the check-in API's click and replacement calls: business code, message and the
 * item's log of the year after the check-in.
 */
@Keep
public class CheckInClickResp implements Serializable {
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
        private String checkInLogId;
        private String checkInLog;
        private int checkInYear;
        private String checkInItemId;

        public String getCheckInLogId() {
            return checkInLogId;
        }

        public String getCheckInLog() {
            return checkInLog;
        }

        public int getCheckInYear() {
            return checkInYear;
        }

        public String getCheckInItemId() {
            return checkInItemId;
        }
    }
}
