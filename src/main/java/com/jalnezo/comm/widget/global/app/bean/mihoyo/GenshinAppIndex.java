package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Genshin record index of a role; only the role summary (adventure rank) is shown.
 */
@Keep
public class GenshinAppIndex {
    @SerializedName("role")
    public Role role;

    @Keep
    public static class Role {
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("region")
        public String region;
        @SerializedName("level")
        public int level;
    }
}
