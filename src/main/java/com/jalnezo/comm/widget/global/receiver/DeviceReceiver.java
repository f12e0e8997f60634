/*
 * Device admin receiver that does nothing when admin rights are enabled or disabled and returns a
 * fixed warning text shown when the user asks to disable them.
 */
package com.jalnezo.comm.widget.global.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 设备管理的 receiver 必须继承 DeviceAdminReceiver
 */
public class DeviceReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {}

    @Override
    public void onDisabled(Context context, Intent intent) {}

    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        return "这是一个可选的消息，警告有关禁止用户的请求";
    }

}
