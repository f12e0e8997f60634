/*
 * Runs one fixed startup sequence in onCreate for every subclass. It optionally sets the
 * full-screen flag, sets the content view from getLayoutId, and turns an optional toolbar into the
 * action bar. It then sets the status bar icon shade and finally calls initView followed by
 * initData. Subclasses provide the layout id, the toolbar id and the two hooks. onClick forwards
 * every click to onBtnClick, so a subclass can register itself as the listener and handle all
 * clicks in one place.
 */
package com.jalnezo.comm.widget.global.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalsatec.core.activity.BaseActivity;

/**
 * Base of the screens built from a layout id: it sets the layout, makes the toolbar (when the
 * layout has one) the action bar with a back arrow, picks the status bar icon colour, then lets the
 * subclass find its views and load its data.
 */
public abstract class AppBaseActivity extends BaseActivity implements View.OnClickListener {

    /** The layout's toolbar, when it has one. */
    public Toolbar toolbar;

    public abstract int getLayoutId();

    /** The toolbar's view id, or 0 for none. */
    public abstract int getToolbarId();

    public abstract void initView();

    public abstract void initData();

    /** Dark status bar icons (for light backgrounds) unless a subclass says otherwise. */
    public boolean isLightStatusBar() {
        return true;
    }

    /** Whether the screen hides the status bar. */
    public boolean isFullScreen() {
        return false;
    }

    /** Click handler that layouts name with android:onClick, and that clicks on this screen reach. */
    public void onBtnClick(View view) {
    }

    @Override
    public void onClick(View view) {
        onBtnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(getLayoutId());
        int toolbarId = getToolbarId();
        // A toolbar id of 0 skips the lookup. A nonzero id that the layout lacks leaves toolbar
        // null, and no action bar is set.
        if (toolbarId != 0) {
            toolbar = findViewById(toolbarId);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                // The toolbar's navigation button behaves like the system back action.
                toolbar.setNavigationOnClickListener(v -> onBackPressed());
            }
        }
        View decor = getWindow().getDecorView();
        // The current flags are read so that only the light-status-bar bit is set or cleared, and
        // other system UI flags already present are kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(isLightStatusBar() ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // initView runs before initData, so the data step can rely on the views already being
        // found.
        initView();
        initData();
    }
}
