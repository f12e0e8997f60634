package com.jalnezo.comm.widget.global.app.bean.mihoyo;

import androidx.annotation.Keep;

/**
 * Reply of the community unread-info request. The widgets call it before reading the notes and do
 * not read any of its fields.
 */
@Keep
public class UnreadInfoResp {
}
