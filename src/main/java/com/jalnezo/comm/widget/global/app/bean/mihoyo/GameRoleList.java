/*
 * A Gson-parsed list of roles. @SerializedName maps the snake_case keys game_uid and region_name,
 * while region, nickname and level match their keys directly.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The game characters bound to the signed-in game-record account.
 */
public class GameRoleList {
    public List<Role> list;

    public static class Role {
        @SerializedName("game_uid")
        public String gameUid;
        public String region;
        public String nickname;
        public int level;
        @SerializedName("region_name")
        public String regionName;
    }
}
