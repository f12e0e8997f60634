/*
 * Maps a per-user ranking response through Gson. data holds a startTime and endTime pair, a
 * topNum, a ranking list of users with userId, nick, headUrl, gongdeCount and gongdeDonate, and a
 * self entry with dimNum, gongdeCount and gongdeDonate. It has the same layout as
 * MuYuProvinceRankingResp but with user fields in place of province names, and callers reach the
 * nested types through getData.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MuYuRankingResp {

    /**
     * code : 1
     * data : {"endTime":1640533647357,"ranking":[{"gongdeCount":1130,"gongdeDonate":960,"headUrl":"","nick":"","userId":""}],"self":{"dimNum":0,"gongdeCount":0,"gongdeDonate":960},"startTime":1640447247357,"topNum":3}
     * msg :
     */

    @SerializedName("code")
    private Integer code;
    /**
     * Null when "data" is absent. Every nested read depends on checking this first.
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
         * endTime : 1640533647357
         * ranking : [{"gongdeCount":1130,"gongdeDonate":960,"headUrl":"","nick":"","userId":""}]
         * self : {"dimNum":0,"gongdeCount":0,"gongdeDonate":960}
         * startTime : 1640447247357
         * topNum : 3
         */

        @SerializedName("endTime")
        private Long endTime;
        @SerializedName("ranking")
        private List<RankingDTO> ranking;
        @SerializedName("self")
        private SelfDTO self;
        @SerializedName("startTime")
        private Long startTime;
        /**
         * The sample value is 3. Nothing in this class ties it to the size of ranking, so read it
         * independently of the list length.
         */
        @SerializedName("topNum")
        private Integer topNum;

        public Long getEndTime() {
            return endTime;
        }

        public List<RankingDTO> getRanking() {
            return ranking;
        }

        public SelfDTO getSelf() {
            return self;
        }

        public Long getStartTime() {
            return startTime;
        }

        public Integer getTopNum() {
            return topNum;
        }

        public void setEndTime(Long endTime) {
            this.endTime = endTime;
        }

        public void setRanking(List<RankingDTO> ranking) {
            this.ranking = ranking;
        }

        public void setSelf(SelfDTO self) {
            this.self = self;
        }

        public void setStartTime(Long startTime) {
            this.startTime = startTime;
        }

        public void setTopNum(Integer topNum) {
            this.topNum = topNum;
        }

        /**
         * One user row in the ranking. In the sample headUrl, nick and userId are empty strings,
         * so code that shows them should handle "" as well as null.
         */
        public static class RankingDTO {
            /**
             * gongdeCount : 1130
             * gongdeDonate : 960
             * headUrl :
             * nick :
             * userId :
             */

            @SerializedName("gongdeCount")
            private Integer gongdeCount;
            @SerializedName("gongdeDonate")
            private Integer gongdeDonate;
            @SerializedName("headUrl")
            private String headUrl;
            @SerializedName("nick")
            private String nick;
            @SerializedName("userId")
            private String userId;

            public Integer getGongdeCount() {
                return gongdeCount;
            }

            public Integer getGongdeDonate() {
                return gongdeDonate;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public String getNick() {
                return nick;
            }

            public String getUserId() {
                return userId;
            }

            public void setGongdeCount(Integer gongdeCount) {
                this.gongdeCount = gongdeCount;
            }

            public void setGongdeDonate(Integer gongdeDonate) {
                this.gongdeDonate = gongdeDonate;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }

        /**
         * The entry under "self" has no userId, nick or headUrl, only numeric fields. Each field
         * is boxed and null when its key is absent, so unboxing a missing dimNum, for example,
         * would throw.
         */
        public static class SelfDTO {
            /**
             * dimNum : 0
             * gongdeCount : 0
             * gongdeDonate : 960
             */

            @SerializedName("dimNum")
            private Integer dimNum;
            @SerializedName("gongdeCount")
            private Integer gongdeCount;
            @SerializedName("gongdeDonate")
            private Integer gongdeDonate;

            public Integer getDimNum() {
                return dimNum;
            }

            public Integer getGongdeCount() {
                return gongdeCount;
            }

            public Integer getGongdeDonate() {
                return gongdeDonate;
            }

            public void setDimNum(Integer dimNum) {
                this.dimNum = dimNum;
            }

            public void setGongdeCount(Integer gongdeCount) {
                this.gongdeCount = gongdeCount;
            }

            public void setGongdeDonate(Integer gongdeDonate) {
                this.gongdeDonate = gongdeDonate;
            }
        }
    }
}
