package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The game roles bound to the signed-in mihoyo account.
 */
@Keep
public class GameRoleList {
    @SerializedName("list")
    public List<Role> list;

    @Keep
    public static class Role {
        @SerializedName("game_biz")
        public String gameBiz;
        @SerializedName("region")
        public String region;
        @SerializedName("game_uid")
        public String gameUid;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("level")
        public int level;
        @SerializedName("region_name")
        public String regionName;
    }
}
