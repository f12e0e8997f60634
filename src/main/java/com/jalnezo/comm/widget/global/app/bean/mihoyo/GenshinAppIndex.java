/*
 * Gson fills role from the reply's JSON; when the reply carries no role object, role stays null.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

/**
 * The index page of a Genshin Impact character in the game-record web API (its role card).
 */
public class GenshinAppIndex {
    public Role role;

    public static class Role {
        public String nickname;
        public String region;
        public int level;
    }
}
