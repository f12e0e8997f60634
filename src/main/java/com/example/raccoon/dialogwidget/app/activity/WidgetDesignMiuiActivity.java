/*
 * Extends the widget design screen so that each configuration change it receives schedules
 * refreshWidgetPreview on the main thread one second later.
 */
package com.example.raccoon.dialogwidget.app.activity;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.dalsatec.core.BaseApplication;

import unnamed.LogUtils;

public class WidgetDesignMiuiActivity extends WidgetDesignActivity {
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Logs an empty message, which only records that the callback ran.
        LogUtils.info("");
        BaseApplication.postToMain(this::refreshWidgetPreview, 1000L);
    }
}
