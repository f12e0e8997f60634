package com.jalnezo.comm.widget.global.app.bean.mihoyo;

/**
 * The unread-notice counts of the game-record account (the widgets only make the call).
 */
public class UnreadInfoResp {
}
