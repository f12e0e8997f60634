/*
 * Reads and clears a record kept as JSON under will_create_widget in the MMKV store comm_widget,
 * opened in multi-process mode so every process sees the same value. With no stored string, Gson
 * returns null.
 */
package com.jalnezo.comm.widget.sdk.utils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class SDKWidgetMMKVUtils {
    public static final MMKV store = MMKV.mmkvWithID("comm_widget", MMKV.MULTI_PROCESS_MODE);

    public static void clearWillCreateWidget(){
        store.remove("will_create_widget");
    }

    public static WillCreateWidgetBean getWillCreateWidget(){
        String v = store.decodeString("will_create_widget");
        return new Gson().fromJson(v, WillCreateWidgetBean.class);
    }

    @Keep
    public static class WillCreateWidgetBean{
        public int widgetId;
        public String serialId;
    }
}
