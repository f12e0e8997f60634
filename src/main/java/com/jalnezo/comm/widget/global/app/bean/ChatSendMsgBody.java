/*
 * Read-only except for selfMsg, whose setter returns this so the user's own text can be set in one
 * chained expression.
 */
package com.jalnezo.comm.widget.global.app.bean;

/**
 * A chat-widget message from the server's event stream: its type ("ping" keeps the stream alive),
 * the other side's nick and message, and the user's own last message.
 */
public class ChatSendMsgBody {
    private String type;
    private String otherNick;
    private String otherMsg;
    private String selfMsg;

    public String getType() {
        return type;
    }

    public String getOtherNick() {
        return otherNick;
    }

    public String getOtherMsg() {
        return otherMsg;
    }

    public String getSelfMsg() {
        return selfMsg;
    }

    /**
     * The only mutator; type, otherNick and otherMsg stay exactly as received.
     */
    public ChatSendMsgBody setSelfMsg(String selfMsg) {
        this.selfMsg = selfMsg;
        return this;
    }
}
