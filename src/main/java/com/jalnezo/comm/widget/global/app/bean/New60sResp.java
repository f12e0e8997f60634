/*
 * A read-only reply: the code and msg envelope, plus data holding a date string and a list of
 * strings.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Reply of the app server's New60s feed: result code (0 = success), message and the data.
 */
public class New60sResp {
    private int code;
    private String msg;
    private DataDTO data;

    /**
     * An int, so an absent code reads as 0, the success value.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Both date and list stay null when the reply lacks them.
     */
    public static class DataDTO {
        private String date;
        private List<String> list;

        public String getDate() {
            return date;
        }

        public List<String> getList() {
            return list;
        }
    }
}
