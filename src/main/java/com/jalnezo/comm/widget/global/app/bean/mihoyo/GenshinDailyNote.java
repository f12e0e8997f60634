package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Genshin Impact real-time notes: resin, commissions, weekly boss discounts, expeditions, realm
 * currency and the parametric transformer. Times are seconds left, as strings.
 */
@Keep
public class GenshinDailyNote {
    @SerializedName("current_resin")
    public int currentResin;
    @SerializedName("max_resin")
    public int maxResin;
    @SerializedName("resin_recovery_time")
    public String resinRecoveryTime;
    @SerializedName("finished_task_num")
    public int finishedTaskNum;
    @SerializedName("total_task_num")
    public int totalTaskNum;
    @SerializedName("remain_resin_discount_num")
    public int remainResinDiscountNum;
    @SerializedName("resin_discount_num_limit")
    public int resinDiscountNumLimit;
    @SerializedName("current_expedition_num")
    public int currentExpeditionNum;
    @SerializedName("max_expedition_num")
    public int maxExpeditionNum;
    @SerializedName("expeditions")
    public List<Expedition> expeditions;
    @SerializedName("current_home_coin")
    public int currentHomeCoin;
    @SerializedName("max_home_coin")
    public int maxHomeCoin;
    @SerializedName("home_coin_recovery_time")
    public String homeCoinRecoveryTime;
    @SerializedName("transformer")
    public Transformer transformer;

    @Keep
    public static class Expedition {
        @SerializedName("avatar_side_icon")
        public String avatarSideIcon;
        /** "Ongoing" or "Finished". */
        @SerializedName("status")
        public String status;
        @SerializedName("remained_time")
        public String remainedTime;
    }

    @Keep
    public static class Transformer {
        @SerializedName("obtained")
        public boolean obtained;
        @SerializedName("recovery_time")
        public RecoveryTime recoveryTime;
    }

    @Keep
    public static class RecoveryTime {
        @SerializedName("Day")
        public int day;
        @SerializedName("Hour")
        public int hour;
        @SerializedName("Minute")
        public int minute;
        @SerializedName("Second")
        public int second;
        @SerializedName("reached")
        public boolean reached;
    }
}
