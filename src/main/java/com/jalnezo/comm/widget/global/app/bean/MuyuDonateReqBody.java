/*
 * A mutable request body: the caller sets num before sending, and a count that was never set goes
 * out as 0.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * Request body that reports today's knock count of the wooden-fish widget.
 */
public class MuyuDonateReqBody {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
