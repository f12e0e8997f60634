/*
 * Hosts BindPhoneDialogFragment under the root view and keeps the activity open when the user
 * touches outside its window. Every activity result is passed to each attached fragment, so
 * fragments still see results delivered to this activity.
 */
package com.example.raccoon.dialogwidget.app.activity.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityBindBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.BindPhoneDialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

public class BindActivity extends BaseAppActivity<ActivityBindBinding> {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 遍历所有Fragment分发回调
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            // Every fragment gets the same request code, result and data, so each one must ignore
            // request codes it did not start.
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With false, a touch outside the window bounds does not finish the activity when it is
        // shown as a floating, dialog-style window.
        setFinishOnTouchOutside(false);

        // Added only on first creation; after recreation, the fragment manager restores the
        // earlier fragment, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.root, new BindPhoneDialogFragment());
            transaction.commit();
        }
    }
}
