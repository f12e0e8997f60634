package com.jalnezo.comm.widget.global.app;

import android.text.TextUtils;

import com.dalsatec.core.BaseApplication;

import unnamed.AccountManager;

/**
 * The application base of the widget app: the running instance and the signed-in account's
 * token, which the server requests carry and which decides whether account features are open.
 */
public class BaseApp extends BaseApplication {

    public static BaseApp instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    /** The token of the signed-in account; empty when signed out. */
    public String getChannelName() {
        return getViewModel(AccountManager.class).getToken();
    }

    /** Whether an account is signed in (it has a token). */
    public boolean hasChannel() {
        return !TextUtils.isEmpty(getChannelName());
    }
}
