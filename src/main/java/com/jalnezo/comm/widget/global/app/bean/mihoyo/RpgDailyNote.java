package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Honkai: Star Rail real-time notes: trailblaze power and assignments. Times are seconds left.
 */
@Keep
public class RpgDailyNote {
    @SerializedName("current_stamina")
    public int currentStamina;
    @SerializedName("max_stamina")
    public int maxStamina;
    @SerializedName("stamina_recover_time")
    public int staminaRecoverTime;
    /** The API spells this key "accepted_epedition_num". */
    @SerializedName("accepted_epedition_num")
    public int acceptedEpeditionNum;
    @SerializedName("total_expedition_num")
    public int totalExpeditionNum;
    @SerializedName("expeditions")
    public List<Expedition> expeditions;

    @Keep
    public static class Expedition {
        @SerializedName("avatars")
        public List<String> avatars;
        /** "Ongoing" or "Finished". */
        @SerializedName("status")
        public String status;
        @SerializedName("remaining_time")
        public int remainingTime;
        @SerializedName("name")
        public String name;
    }
}
