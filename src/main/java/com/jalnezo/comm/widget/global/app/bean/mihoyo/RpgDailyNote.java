/*
 * Gson maps the daily-note reply into these fields by their SerializedName keys. Unlike the other
 * daily-note class, the times here are already integer seconds, so they can be compared or summed
 * without parsing; absent keys leave ints at 0 and lists at null.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The real-time notes of a Honkai: Star Rail character (trailblaze power, assignments), as the
 * game-record web API sends them.
 */
public class RpgDailyNote {
    @SerializedName("current_stamina")
    public int currentStamina;
    @SerializedName("max_stamina")
    public int maxStamina;
    /** Seconds until the power is full (0 when full). */
    @SerializedName("stamina_recover_time")
    public int staminaRecoverTime;
    /**
     * Gson matches this key exactly as spelled, so changing the annotation string would leave the
     * field at 0.
     */
    @SerializedName("accepted_epedition_num")
    public int acceptedEpeditionNum;
    @SerializedName("total_expedition_num")
    public int totalExpeditionNum;
    public List<Expedition> expeditions;

    public static class Expedition {
        public String name;
        /** "Ongoing" or "Finished". */
        public String status;
        /** Seconds left. */
        @SerializedName("remaining_time")
        public int remainingTime;
        /** Icon URLs of the characters sent out. */
        public List<String> avatars;
    }
}
