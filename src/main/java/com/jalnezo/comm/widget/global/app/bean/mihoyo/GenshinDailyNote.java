/*
 * Gson deserialises the daily-note reply into these fields, matching each JSON key named in a
 * SerializedName annotation and otherwise the field name itself. Counters come in current and
 * maximum pairs (resin, commissions, expeditions, realm currency), so a caller can show progress
 * such as 120 of 160. The remaining times arrive as text and must be parsed before any arithmetic.
 * Nested objects describe each expedition and the transformer; any key absent from the reply
 * leaves its int at 0 and its object or list at null.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The real-time notes of a Genshin Impact character (resin, commissions, expeditions, realm currency,
 * parametric transformer), as the game-record web API sends them.
 */
public class GenshinDailyNote {
    /**
     * Paired with maxResin below; for example, 120 and 160 mean 40 resin still to recover.
     */
    @SerializedName("current_resin")
    public int currentResin;
    @SerializedName("max_resin")
    public int maxResin;
    /** Seconds until the resin is full, as text ("0" when full). */
    @SerializedName("resin_recovery_time")
    public String resinRecoveryTime;
    @SerializedName("finished_task_num")
    public int finishedTaskNum;
    @SerializedName("total_task_num")
    public int totalTaskNum;
    /**
     * Discounts still available this period, out of resinDiscountNumLimit.
     */
    @SerializedName("remain_resin_discount_num")
    public int remainResinDiscountNum;
    @SerializedName("resin_discount_num_limit")
    public int resinDiscountNumLimit;
    /**
     * A count sent by the server; it need not equal the size of the expeditions list.
     */
    @SerializedName("current_expedition_num")
    public int currentExpeditionNum;
    @SerializedName("max_expedition_num")
    public int maxExpeditionNum;
    public List<Expedition> expeditions;
    @SerializedName("current_home_coin")
    public int currentHomeCoin;
    @SerializedName("max_home_coin")
    public int maxHomeCoin;
    /** Seconds until the realm currency is full, as text ("0" when full). */
    @SerializedName("home_coin_recovery_time")
    public String homeCoinRecoveryTime;
    /**
     * Stays null if the reply has no transformer object; recoveryTime is only meaningful while
     * obtained is true.
     */
    public Transformer transformer;

    public static class Expedition {
        @SerializedName("avatar_side_icon")
        public String avatarSideIcon;
        /** "Ongoing" or "Finished". */
        public String status;
        /** Seconds left, as text. */
        @SerializedName("remained_time")
        public String remainedTime;
    }

    public static class Transformer {
        public boolean obtained;
        @SerializedName("recovery_time")
        public RecoveryTime recoveryTime;
    }

    /** Time until the transformer can be used again; reached once it can. */
    public static class RecoveryTime {
        @SerializedName("Day")
        public int day;
        @SerializedName("Hour")
        public int hour;
        @SerializedName("Minute")
        public int minute;
        @SerializedName("Second")
        public int second;
        public boolean reached;
    }
}
