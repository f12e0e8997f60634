/*
 * Gson maps the JSON reply for today's historical events onto these fields: a status code, a
 * message and a list of events. The widget treats code 0 as success, then copies each event's
 * date, title and eid into its own cached items.
 */
package com.jalnezo.widget.today.on.history;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TodayOnHistoryResp implements Serializable {
    @SerializedName("code")
    private Integer code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private List<HistoryEvent> data;

    public Integer getCode() {
        return code;
    }

    public List<HistoryEvent> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<HistoryEvent> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Gson fills these fields by reflection. That is why the class has only getters and still gets
     * populated.
     */
    public static class HistoryEvent {

        @SerializedName("date")
        private String date;
        @SerializedName("eid")
        private String eid;
        @SerializedName("title")
        private String title;

        public String getDate() {
            return date;
        }

        public String getEid() {
            return eid;
        }

        public String getTitle() {
            return title;
        }
    }
}
