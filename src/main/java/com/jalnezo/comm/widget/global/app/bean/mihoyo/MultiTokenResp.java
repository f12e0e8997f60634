/*
 * Gson maps the reply's list array into Token pairs; a caller picks the token it needs by matching
 * name.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import java.util.List;

/**
 * The tokens (stoken, ltoken...) issued for a login ticket, each with its name.
 */
public class MultiTokenResp {
    public List<Token> list;

    public static class Token {
        public String name;
        public String token;
    }
}
