package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of /dialogwidget/data/v1/doubanmov: the film of the day.
 */
@Keep
public class DoubanMovResp {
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

    /**
     * The film: id, title, poster, quote, rating, genres, year, area, director and synopsis.
     */
    @Keep
    public static class DataDTO {
        @SerializedName("movId")
        private String movId;
        @SerializedName("movTitle")
        private String movTitle;
        @SerializedName("movPic")
        private String movPic;
        @SerializedName("movText")
        private String movText;
        @SerializedName("movRating")
        private String movRating;
        @SerializedName("movType")
        private List<String> movType;
        @SerializedName("movYear")
        private String movYear;
        @SerializedName("movArea")
        private String movArea;
        @SerializedName("movDirector")
        private String movDirector;
        @SerializedName("movIntro")
        private String movIntro;

        public String getMovId() {
            return movId;
        }

        public void setMovId(String movId) {
            this.movId = movId;
        }

        public String getMovTitle() {
            return movTitle;
        }

        public void setMovTitle(String movTitle) {
            this.movTitle = movTitle;
        }

        public String getMovPic() {
            return movPic;
        }

        public void setMovPic(String movPic) {
            this.movPic = movPic;
        }

        public String getMovText() {
            return movText;
        }

        public void setMovText(String movText) {
            this.movText = movText;
        }

        public String getMovRating() {
            return movRating;
        }

        public void setMovRating(String movRating) {
            this.movRating = movRating;
        }

        public List<String> getMovType() {
            return movType;
        }

        public void setMovType(List<String> movType) {
            this.movType = movType;
        }

        public String getMovYear() {
            return movYear;
        }

        public void setMovYear(String movYear) {
            this.movYear = movYear;
        }

        public String getMovArea() {
            return movArea;
        }

        public void setMovArea(String movArea) {
            this.movArea = movArea;
        }

        public String getMovDirector() {
            return movDirector;
        }

        public void setMovDirector(String movDirector) {
            this.movDirector = movDirector;
        }

        public String getMovIntro() {
            return movIntro;
        }

        public void setMovIntro(String movIntro) {
            this.movIntro = movIntro;
        }
    }
}
