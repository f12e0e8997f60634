/*
 * A read-only reply nested four levels deep: the envelope holds data, data holds name and
 * todayMath, and todayMath holds the match list. Each MatchItemListDTO gives both sides' name,
 * score and teamUrl, plus lineClamp, status, time and liveUrl. Any level may be null, so reaching
 * a match means checking data, todayMath and matchItemList in turn.
 */
package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Reply of the app server's WorldCupToday feed: result code (0 = success), message and the data.
 */
public class WorldCupTodayResp {
    /**
     * Integer rather than int, unlike the other replies here. An absent code stays null, and
     * comparing it with 0 or unboxing it throws NullPointerException.
     */
    private Integer code;
    private String msg;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String name;
        private TodayMathDTO todayMath;

        public String getName() {
            return name;
        }

        public TodayMathDTO getTodayMath() {
            return todayMath;
        }

        public static class TodayMathDTO {
            private List<MatchItemListDTO> matchItemList;

            public List<MatchItemListDTO> getMatchItemList() {
                return matchItemList;
            }

            public static class MatchItemListDTO {
                private String teamName1;
                /**
                 * Scores stay strings as received, so code that adds or compares them must parse
                 * them first and allow for text that is not a number.
                 */
                private String teamScore1;
                private String teamUrl1;
                private String teamName2;
                private String teamScore2;
                private String teamUrl2;
                private String lineClamp;
                private String status;
                private String time;
                private String liveUrl;

                public String getTeamName1() {
                    return teamName1;
                }

                public String getTeamScore1() {
                    return teamScore1;
                }

                public String getTeamUrl1() {
                    return teamUrl1;
                }

                public String getTeamName2() {
                    return teamName2;
                }

                public String getTeamScore2() {
                    return teamScore2;
                }

                public String getTeamUrl2() {
                    return teamUrl2;
                }

                public String getLineClamp() {
                    return lineClamp;
                }

                public String getStatus() {
                    return status;
                }

                public String getTime() {
                    return time;
                }

                public String getLiveUrl() {
                    return liveUrl;
                }
            }
        }
    }
}
