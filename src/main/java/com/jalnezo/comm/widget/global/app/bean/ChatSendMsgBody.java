package com.jalnezo.comm.widget.global.app.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A chat message: sent to /dialogwidget/chat-sse/send with the own text, and received over the
 * event stream with its type ("ping", "online", "send"), both sides' latest texts and the other's
 * nickname.
 */
@Keep
public class ChatSendMsgBody {
    @SerializedName("type")
    private String type;
    @SerializedName("selfMsg")
    private String selfMsg;
    @SerializedName("otherMsg")
    private String otherMsg;
    @SerializedName("otherNick")
    private String otherNick;

    public String getType() {
        return type;
    }

    public ChatSendMsgBody setType(String type) {
        this.type = type;
        return this;
    }

    public String getSelfMsg() {
        return selfMsg;
    }

    public ChatSendMsgBody setSelfMsg(String selfMsg) {
        this.selfMsg = selfMsg;
        return this;
    }

    public String getOtherMsg() {
        return otherMsg;
    }

    public ChatSendMsgBody setOtherMsg(String otherMsg) {
        this.otherMsg = otherMsg;
        return this;
    }

    public String getOtherNick() {
        return otherNick;
    }

    public ChatSendMsgBody setOtherNick(String otherNick) {
        this.otherNick = otherNick;
        return this;
    }
}
