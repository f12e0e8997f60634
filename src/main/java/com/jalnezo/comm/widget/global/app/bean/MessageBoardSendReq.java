/*
 * Request body carrying one message text; setMsg returns this so the value can be set inline.
 */
package com.jalnezo.comm.widget.global.app.bean;

public class MessageBoardSendReq {

    /**
     * msg :
     */

    public String msg;

    public String getMsg() {
        return msg;
    }

    public MessageBoardSendReq setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
