package com.jalnezo.widget.check.in.data.bean;

import androidx.annotation.Keep;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the check-in API's download call: every item and log of the signed-in account.
 */
@Keep
public class CheckInDownloadReps implements Serializable {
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
        private List<CheckInItem> checkInItems;
        private List<CheckInLog> checkInLogs;

        public List<CheckInItem> getCheckInItems() {
            return checkInItems;
        }

        public List<CheckInLog> getCheckInLogs() {
            return checkInLogs;
        }
    }
}
