package com.jalnezo.widget.interesting.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of /dialogwidget/juhe/constellation: today's horoscope of one sign (code 0 on success).
 */
@Keep
public class ConstellationTodayResp {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The sign's day: overall, love, work, money and health ratings, lucky colour and number, matching sign and summary.
     */
    @Keep
    public static class Data {
        @SerializedName("date")
        private long date;
        @SerializedName("name")
        private String name;
        @SerializedName("datetime")
        private String datetime;
        @SerializedName("all")
        private String all;
        @SerializedName("color")
        private String color;
        @SerializedName("health")
        private String health;
        @SerializedName("love")
        private String love;
        @SerializedName("money")
        private String money;
        @SerializedName("number")
        private int number;
        @SerializedName("summary")
        private String summary;
        @SerializedName("work")
        private String work;
        @SerializedName("qfriend")
        private String qfriend;

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getHealth() {
            return health;
        }

        public void setHealth(String health) {
            this.health = health;
        }

        public String getLove() {
            return love;
        }

        public void setLove(String love) {
            this.love = love;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getWork() {
            return work;
        }

        public void setWork(String work) {
            this.work = work;
        }

        public String getQfriend() {
            return qfriend;
        }

        public void setQfriend(String qfriend) {
            this.qfriend = qfriend;
        }
    }
}
