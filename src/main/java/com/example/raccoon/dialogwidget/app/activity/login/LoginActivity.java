/*
 * Shows a login screen with a toolbar whose navigation icon closes the whole task and a welcome
 * line made from a prefix string plus the app name. LoginFragment is added under the root view.
 * Every activity result is handed to each attached fragment in turn, so fragments still see
 * results delivered to this activity.
 */
package com.example.raccoon.dialogwidget.app.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.databinding.ActivityLoginBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import androidx.fragment.app.FragmentTransaction;
import unnamed.LoginFragment;
import unnamed.StringUtils;
import androidx.fragment.app.FragmentManager;

public class LoginActivity extends BaseAppActivity<ActivityLoginBinding> {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 遍历所有Fragment分发回调
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getNavigationIcon returns null when the toolbar has no navigation icon, so the layout
        // must set one or this line throws; the tint makes the icon white.
        binding.toolbar.getNavigationIcon().setTint(Color.WHITE);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAndRemoveTask();
            }
        });

        // The prefix is followed directly by the app name with no separator added here; for
        // example, "Welcome to " and "Widgets" give "Welcome to Widgets".
        String welcome = StringUtils.builder(getString(R.string.login_welcome_prefix)).append(getString(R.string.app_name)).toString();
        binding.welcomeTv.setText(welcome);

        // Added only on first creation; after recreation, the fragment manager restores the
        // earlier LoginFragment, and adding again would stack a second one.
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.root, new LoginFragment());
            transaction.commit();
        }
    }
}
