/*
 * Extends the shared code and msg envelope of BaseResp with the matching rows, each an id and
 * nick, and a total.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Reply of the user search by nick: the matching users and their count.
 */
public class QueryUserResp extends BaseResp {
    /**
     * Taken from the reply as given, never counted from rows, so the two can differ.
     */
    private long total;
    private List<RowsBean> rows;

    public long getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String userId;
        private String userNick;

        public String getUserId() {
            return userId;
        }

        public String getUserNick() {
            return userNick;
        }
    }
}
