/*
 * A read-only reply: code and msg form the envelope, and data holds one entry's fields. Every
 * field of the entry is kept as a string, except movType, which is a list of strings.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Reply of the app server's DoubanMov feed: result code (0 = success), message and the data.
 */
public class DoubanMovResp {
    private int code;
    private String msg;
    private DataDTO data;

    /**
     * An int, so a reply without a code yields 0, the success value.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Stays null when the reply carries no data object, so every field access below needs this
     * checked first.
     */
    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String movId;
        private String movTitle;
        private String movPic;
        /**
         * Rating and year stay strings as received, so any numeric use must parse them and handle
         * null or non-numeric text.
         */
        private String movRating;
        private String movText;
        /**
         * May be null as well as empty.
         */
        private List<String> movType;
        private String movYear;
        private String movArea;
        private String movDirector;
        private String movIntro;

        public String getMovId() {
            return movId;
        }

        public String getMovTitle() {
            return movTitle;
        }

        public String getMovPic() {
            return movPic;
        }

        public String getMovRating() {
            return movRating;
        }

        public String getMovText() {
            return movText;
        }

        public List<String> getMovType() {
            return movType;
        }

        public String getMovYear() {
            return movYear;
        }

        public String getMovArea() {
            return movArea;
        }

        public String getMovDirector() {
            return movDirector;
        }

        public String getMovIntro() {
            return movIntro;
        }
    }
}
