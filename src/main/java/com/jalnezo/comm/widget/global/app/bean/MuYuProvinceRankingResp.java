/*
 * Maps a province ranking response through Gson. data holds a startTime and endTime pair, a
 * ranking list of province entries with their gongdeCount, and a self entry with gongdeCount,
 * gongdeDonate and provinceName. The two nested types share gongdeCount but differ in their other
 * fields, so entries from ranking and self are not interchangeable.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MuYuProvinceRankingResp {

    /**
     * code : 1
     * data : {"endTime":1640533647357,"ranking":[{"gongdeCount":1130,"provinceName":""}],"self":{"gongdeCount":0,"gongdeDonate":960,"provinceName":null},"startTime":1640447247357}
     * msg :
     */

    @SerializedName("code")
    private Integer code;
    /**
     * Null when the response has no "data" key. Check it before calling the nested getters.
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
         * ranking : [{"gongdeCount":1130,"provinceName":""}]
         * self : {"gongdeCount":0,"gongdeDonate":960,"provinceName":null}
         * startTime : 1640447247357
         */

        @SerializedName("endTime")
        private Long endTime;
        @SerializedName("ranking")
        private List<RankingDTO> ranking;
        @SerializedName("self")
        private SelfDTO self;
        @SerializedName("startTime")
        private Long startTime;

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

        /**
         * One province entry from the ranking array. In the sample provinceName is an empty
         * string, so callers may see "" rather than null.
         */
        public static class RankingDTO {
            /**
             * gongdeCount : 1130
             * provinceName :
             */

            @SerializedName("gongdeCount")
            private Integer gongdeCount;
            @SerializedName("provinceName")
            private String provinceName;

            public Integer getGongdeCount() {
                return gongdeCount;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setGongdeCount(Integer gongdeCount) {
                this.gongdeCount = gongdeCount;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }
        }

        /**
         * The entry under "self" adds gongdeDonate, which ranking entries lack, and types
         * provinceName as Object.
         */
        public static class SelfDTO {
            /**
             * gongdeCount : 0
             * gongdeDonate : 960
             * provinceName : null
             */

            @SerializedName("gongdeCount")
            private Integer gongdeCount;
            @SerializedName("gongdeDonate")
            private Integer gongdeDonate;
            /**
             * This is typed Object because the sample value is null. Gson then returns a String
             * for a JSON string, a Double for a number and a map for an object, so check the type
             * before casting.
             */
            @SerializedName("provinceName")
            private Object provinceName;

            public Integer getGongdeCount() {
                return gongdeCount;
            }

            public Integer getGongdeDonate() {
                return gongdeDonate;
            }

            public Object getProvinceName() {
                return provinceName;
            }

            public void setGongdeCount(Integer gongdeCount) {
                this.gongdeCount = gongdeCount;
            }

            public void setGongdeDonate(Integer gongdeDonate) {
                this.gongdeDonate = gongdeDonate;
            }

            public void setProvinceName(Object provinceName) {
                this.provinceName = provinceName;
            }
        }
    }
}
