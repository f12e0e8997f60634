package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of /dialogwidget/data/v1/worldcup/match/today: today's matches.
 */
@Keep
public class WorldCupTodayResp {
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    @Keep
    public static class DataDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("todayMath")
        private TodayMathDTO todayMath;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public TodayMathDTO getTodayMath() {
            return todayMath;
        }

        public void setTodayMath(TodayMathDTO todayMath) {
            this.todayMath = todayMath;
        }

        @Keep
        public static class TodayMathDTO {
            @SerializedName("matchItemList")
            private List<MatchItemListDTO> matchItemList;

            public List<MatchItemListDTO> getMatchItemList() {
                return matchItemList;
            }

            public void setMatchItemList(List<MatchItemListDTO> matchItemList) {
                this.matchItemList = matchItemList;
            }

            /**
             * One match: teams, scores, round, status, kick-off time and live link.
             */
            @Keep
            public static class MatchItemListDTO {
                @SerializedName("teamName1")
                private String teamName1;
                @SerializedName("teamScore1")
                private String teamScore1;
                @SerializedName("teamName2")
                private String teamName2;
                @SerializedName("teamScore2")
                private String teamScore2;
                @SerializedName("teamUrl1")
                private String teamUrl1;
                @SerializedName("teamUrl2")
                private String teamUrl2;
                @SerializedName("lineClamp")
                private String lineClamp;
                @SerializedName("status")
                private String status;
                @SerializedName("time")
                private String time;
                @SerializedName("liveUrl")
                private String liveUrl;

                public String getTeamName1() {
                    return teamName1;
                }

                public void setTeamName1(String teamName1) {
                    this.teamName1 = teamName1;
                }

                public String getTeamScore1() {
                    return teamScore1;
                }

                public void setTeamScore1(String teamScore1) {
                    this.teamScore1 = teamScore1;
                }

                public String getTeamName2() {
                    return teamName2;
                }

                public void setTeamName2(String teamName2) {
                    this.teamName2 = teamName2;
                }

                public String getTeamScore2() {
                    return teamScore2;
                }

                public void setTeamScore2(String teamScore2) {
                    this.teamScore2 = teamScore2;
                }

                public String getTeamUrl1() {
                    return teamUrl1;
                }

                public void setTeamUrl1(String teamUrl1) {
                    this.teamUrl1 = teamUrl1;
                }

                public String getTeamUrl2() {
                    return teamUrl2;
                }

                public void setTeamUrl2(String teamUrl2) {
                    this.teamUrl2 = teamUrl2;
                }

                public String getLineClamp() {
                    return lineClamp;
                }

                public void setLineClamp(String lineClamp) {
                    this.lineClamp = lineClamp;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getLiveUrl() {
                    return liveUrl;
                }

                public void setLiveUrl(String liveUrl) {
                    this.liveUrl = liveUrl;
                }
            }
        }
    }
}
