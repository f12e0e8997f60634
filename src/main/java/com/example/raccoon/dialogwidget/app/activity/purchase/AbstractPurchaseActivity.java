/*
 * Base for purchase screens: after the base onCreate it fetches the app-level AccountManager and
 * forwards each account-state update to the subclass's onAccountInfo.
 */
package com.example.raccoon.dialogwidget.app.activity.purchase;

import android.os.Bundle;
import android.view.View;

import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.proto.PbData;

import unnamed.AccountManager;
import androidx.viewbinding.ViewBinding;

public abstract class AbstractPurchaseActivity<T extends ViewBinding> extends BaseAppActivity<T> implements View.OnClickListener {
    public AccountManager viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getAppViewModel(AccountManager.class);
        viewModel.accountState.observe(this, this::onAccountInfo);
    }

    /**
     * Called on the lifecycle-aware observer path, so subclasses receive updates only while
     * active.
     */
    public abstract void onAccountInfo(PbData.AccountInfo accountInfo);
}
