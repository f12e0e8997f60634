package com.jalnezo.comm.widget.global.app;

import android.text.TextUtils;

import com.dalsatec.core.BaseApplication;

import unnamed.AccountManager;

/**
 * Application base of the app: the running instance and the signed-in account, whose token
 * is the channel the back end knows the user by.
 */
public class BaseApp extends BaseApplication {

    public static BaseApp instance;

    public AccountManager account;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        account = getViewModel(AccountManager.class);
        account.loadAccount();
    }

    /**
     * True when an account with a token is signed in.
     */
    public boolean hasChannel() {
        return !TextUtils.isEmpty(getChannelName());
    }

    /**
     * The signed-in account's token, or an empty string when signed out.
     */
    public String getChannelName() {
        return account.getToken();
    }
}
