/*
 * A generic public-field envelope. success() is true only for retcode 0, which is also what an int
 * left unset by the reply holds.
 */
package com.jalnezo.comm.widget.global.app.bean.mihoyo;

/**
 * Envelope of the game-record web API's replies: retcode (0 = success), message and the data.
 */
public class BaseMihoyoResp<T> {
    public int retcode;
    public String message;
    public T data;

    public boolean success() {
        return retcode == 0;
    }
}
