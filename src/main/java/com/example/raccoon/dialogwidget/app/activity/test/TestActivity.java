/*
 * Builds a debug screen whose onCreate styles the status bar, logs any data URI the activity was
 * opened with, and then attaches a click listener to each button in the view binding. Most
 * listeners are created per screen and receive the activity itself, so they can call back into it.
 * Three (kill, gc, lunar) use shared INSTANCE objects that get no activity reference.
 * showPreviewDialog is a helper that shows a bitmap in a one-button alert dialog.
 */
package com.example.raccoon.dialogwidget.app.activity.test;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.raccoon.dialogwidget.databinding.ActivityTestBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.databinding.CommViewFeatureBgPictureDialogPreviewBinding;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.DismissOnlyListener;
import unnamed.FlipClockClickListener;
import unnamed.FlipClockToBitmapClickListener;
import unnamed.GcClickListener;
import unnamed.GenshinIndexClickListener;
import unnamed.GenshinWidgetClickListener;
import unnamed.CheckVersionUpdateClickListener;
import unnamed.TestDialogClickListener;
import unnamed.DailyNoteClickListener;
import unnamed.ExportLogClickListener;
import unnamed.KillClickListener;
import unnamed.LogUtils;
import unnamed.LunarClickListener;
import unnamed.LyricsOpenClickListener;
import unnamed.MdColorPickerClickListener;
import unnamed.MihoyoCommunityClickListener;
import unnamed.PickAppsClickListener;
import unnamed.ShortcutList2ClickListener;
import unnamed.ShortcutListClickListener;
import unnamed.StatusBarStyler;
import unnamed.TestButtonClickListener;
import unnamed.TestEglClickListener;
import unnamed.ToastCounterClickListener;
import unnamed.UserGameRolesClickListener;
import unnamed.VolumeClickListener;
import unnamed.VolumeLowerClickListener;
import unnamed.WidgetListClickListener;

public class TestActivity extends BaseAppActivity<ActivityTestBinding> {

    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class onCreate runs before anything here reads binding, which the listener
        // wiring below takes from BaseAppActivity.
        super.onCreate(savedInstanceState);
        StatusBarStyler.InstanceHolder.INSTANCE.setDarkStatusBar(this, true);
        Uri uri = getIntent().getData();
        // getData() is null when the launching intent carries no URI, so a plain launch skips the
        // log.
        if (null != uri) {
            LogUtils.info("uri=" + uri);
        }
        // Each line pairs one view id in ActivityTestBinding with one listener, so a button added
        // to or removed from the layout needs its line added or removed here too.
        binding.kill.setOnClickListener(KillClickListener.INSTANCE);
        // Listeners built with this hold a reference to the activity for as long as the view keeps
        // them.
        binding.widgetList.setOnClickListener(new WidgetListClickListener(this));
        binding.gc.setOnClickListener(GcClickListener.INSTANCE);
        binding.toast.setOnClickListener(new ToastCounterClickListener(this));
        binding.colorPicker.setOnClickListener(new TestDialogClickListener(this));
        binding.mdColorPicker.setOnClickListener(new MdColorPickerClickListener(this));
        binding.pickApps.setOnClickListener(new PickAppsClickListener(this));
        binding.exportLog.setOnClickListener(new ExportLogClickListener(this));
        binding.egl.setOnClickListener(new TestEglClickListener(this));
        binding.volumeUp.setOnClickListener(new VolumeClickListener(this));
        binding.volumeDown.setOnClickListener(new VolumeLowerClickListener(this));
        binding.mihoyoCommunity.setOnClickListener(new MihoyoCommunityClickListener(this));
        binding.getUserGameRolesByCookie.setOnClickListener(new UserGameRolesClickListener(this));
        binding.genshinIndex.setOnClickListener(new GenshinIndexClickListener(this));
        binding.dailyNote.setOnClickListener(new DailyNoteClickListener(this));
        binding.genshinWidget.setOnClickListener(new GenshinWidgetClickListener(this));
        binding.unreadInfo.setOnClickListener(new TestButtonClickListener(this));
        binding.lyrics.setOnClickListener(new LyricsOpenClickListener(this));
        binding.lunar.setOnClickListener(LunarClickListener.INSTANCE);
        binding.flipClock.setOnClickListener(new FlipClockClickListener(this));
        binding.flipClockToBitmap.setOnClickListener(new FlipClockToBitmapClickListener(this));
        binding.shortcutList.setOnClickListener(new ShortcutListClickListener(this));
        binding.shortcutList2.setOnClickListener(new ShortcutList2ClickListener(this));
        binding.checkVersionUpdate.setOnClickListener(new CheckVersionUpdateClickListener(this));
    }

    public int counter = 0;

    /**
     * The preview layout is inflated fresh on each call, and the given bitmap is placed in its img
     * view. Each call therefore creates a new dialog instead of reusing one.
     */
    public final void showPreviewDialog(Bitmap bitmap) {
        CommViewFeatureBgPictureDialogPreviewBinding b =
                CommViewFeatureBgPictureDialogPreviewBinding.inflate(LayoutInflater.from(this));
        b.img.setImageBitmap(bitmap);
        CommAlertDialog dialog = new CommAlertDialog(this, false);
        dialog.setContentView(b.getRoot());
        // The only button is labelled 关闭 ("Close") and uses the shared DismissOnlyListener
        // instance.
        dialog.setFirstButton("关闭", DismissOnlyListener.INSTANCE);
        // The dialog is shown through its dialog field after the content view and button are
        // set, so both are in place before it appears.
        dialog.dialog.show();
    }

}
