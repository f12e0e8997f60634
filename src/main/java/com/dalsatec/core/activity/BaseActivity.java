/*
 * Base for the app's activities. It lays content out behind a transparent status bar and records
 * each live activity in ActivityStack from create to destroy. It also gives small helpers for
 * activity-scoped and app-scoped ViewModels, tinted drawables, navigation and toasts.
 */
package com.dalsatec.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.utils.ToastUtils;

import unnamed.ActivityStack;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity {

    public ViewModelProvider activityVmProvider;
    public ViewModelProvider appVmProvider;

    @Override
    public void onBackPressed() {
        // Back ends the whole task and removes it from recents, rather than just popping this
        // activity.
        finishAndRemoveTask();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds.
        // Together with the layout flags above, content extends under a transparent status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // The check keeps an activity from being listed twice. onDestroy removes it again.
        if (!ActivityStack.activities.contains(this)) {
            ActivityStack.activities.add(this);
        }
    }

    @Override
    public void onDestroy() {
        ActivityStack.removeActivity(this);
        super.onDestroy();
    }



    public <T extends ViewModel> T getViewModel(Class<T> vmClass) {
        if (activityVmProvider == null) {
            activityVmProvider = new ViewModelProvider(this);
        }
        return activityVmProvider.get(vmClass);
    }

    /**
     * Uses the application's own store. Providers key entries by class, so this returns the same
     * instance BaseApplication.getViewModel gives for that class. The cast assumes the application
     * is a BaseApplication.
     */
    public <T extends ViewModel> T getAppViewModel(Class<T> vmClass) {
        if (appVmProvider == null) {
            BaseApplication context = (BaseApplication) getApplicationContext();
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
            appVmProvider = new ViewModelProvider(context.viewModelStore, factory);
        }
        return appVmProvider.get(vmClass);
    }

    /**
     * color is a color resource id, resolved through getColor before tinting.
     */
    public Drawable getTintedDrawable(int res, int color) {
        Drawable mDrawable = getDrawable(res);
        mDrawable.setTint(getColor(color));
        return mDrawable;
    }

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void showToast(int stringRes) {
        ToastUtils.show(getString(stringRes), Toast.LENGTH_SHORT);
    }

}
