/*
 * Keeps the process-wide application object in a static field and creates the account model at
 * start-up. It loads the stored account before any caller can ask for the token.
 */
package com.jalnezo.comm.widget.global.app;

import android.text.TextUtils;

import com.dalsatec.core.BaseApplication;

import unnamed.AccountManager;

/**
 * The application base of the widget app: the running instance and the signed-in account, whose
 * token the server requests carry and which decides whether account features are open.
 */
public class BaseApp extends BaseApplication {

    public static BaseApp instance;

    /**
     * The signed-in account (app-wide view model), loaded from the stored account at start.
     */
    public AccountManager account;

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code that runs during the base class's start-up can
        // already reach instance.
        instance = this;
        super.onCreate();
        account = getViewModel(AccountManager.class);
        account.loadAccount();
    }

    /** The token of the signed-in account; empty when signed out. */
    public String getChannelName() {
        return account.getToken();
    }

    /** Whether an account is signed in (it has a token). */
    public boolean hasChannel() {
        // TextUtils.isEmpty treats a null token and an empty token alike, so both count as signed
        // out.
        return !TextUtils.isEmpty(getChannelName());
    }
}
