/*
 * Shows an about screen whose back control closes the whole task and whose three rows open two web
 * pages in the in-app browser activity and the open-source list screen. The activity itself is the
 * single click listener for all four views. onClick tells them apart by comparing the clicked view
 * with the binding fields.
 */
package com.example.raccoon.dialogwidget.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.raccoon.dialogwidget.databinding.ActivityAboutAppBinding;
import com.jalnezo.comm.widget.global.activity.BuiltInWebActivity;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;

import unnamed.StatusBarStyler;

public class AboutActivity extends BaseAppActivity<ActivityAboutAppBinding> implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);
        binding.backImg.setOnClickListener(this);
        binding.privacyPolicyLayout.setOnClickListener(this);
        binding.userAgreementLayout.setOnClickListener(this);
        binding.openSourceLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reference comparison matches each branch to exactly one binding view; a click from any
        // other view falls through every branch and does nothing.
        if (v == binding.backImg) {
            // finishAndRemoveTask ends this activity and also removes its task from the
            // recent-apps list.
            finishAndRemoveTask();
        } else if (v == binding.privacyPolicyLayout) {
            BuiltInWebActivity.start(this, "http://widget.example/privacy-policy.html");
        } else if (v == binding.userAgreementLayout) {
            BuiltInWebActivity.start(this, "http://widget.example/user-agreement.html");
        }
        else if (v == binding.openSourceLayout) {
            startActivity(new Intent(this, OpenSourceActivity.class));
        }
    }

}
