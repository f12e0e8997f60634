/*
 * Builds an app widget that shows the track playing in one chosen app and forwards previous,
 * play/pause and next taps to that app's media session. buildLayout reads the style options and
 * the chosen package from the config, fills the view tree from the app's MediaController and binds
 * clicks. onReceive routes those clicks by view id to sendMediaKey, the app launcher or the editor
 * tab. createPreview builds the same tree from fixed sample data. The last track title is kept in
 * widgetRenderer, so the title and its cached cover still show when no session is live.
 */
package com.jalnezo.widget.music;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.comm.widget.sdk.dialogactivity.DialogActivity;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import unnamed.BasePositionedFeature;
import unnamed.WidgetMeta;
import unnamed.WidgetBase;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.ImageSaver;
import unnamed.MusicFeatureFragment;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.SquareGravityFeature2;
import unnamed.LogUtils;
import unnamed.PositionedFeature;
import unnamed.BooleanFeature;
import unnamed.LaunchAppFeature2;
import unnamed.BgRadiusFeature;
import unnamed.BooleanPresenter;
import unnamed.AppNameTextView;
import unnamed.StringUtils;
import com.bumptech.glide.Glide;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontAlphaFeature;
import unnamed.FontColorFeature;
import unnamed.RenderContext;
import unnamed.NotificationAccessDialog;
import unnamed.KeyboardUtils;

@WidgetMeta(widgetId = 42, widgetName = "音乐小部件#3",
        previewHeight = 2, previewWidth = 4, needHeight = 2, needWidth = 2,
        searchId = 1042, widgetDescription = "")
@FeatureRegistration(unnamed.MusicFeatureFragment.class)
public class MusicWidget extends WidgetBase {

    /**
     * The appWidgetId is passed to the base class unchanged; this class adds no fields of its own.
     */
    public MusicWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Layout inflated by buildLayout; createPreview uses its own preview layout instead.
     */
    public int getLayoutId() {
        return R.layout.appwidget_music_default;
    }

    /**
     * Handles taps on the views bound in buildLayout, using the same view ids; viewId says which
     * view was tapped.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // A null result, which is the default, and an empty string are treated alike by the
        // TextUtils.isEmpty checks below.
        String launchPackageName = getWidgetConfigData().getWithDefault("launch_app_package_name", String.class, null);
        String title = context.getString(R.string.design_music);
        // On the parent layout, a tap only opens the editor tab when notification access is off or
        // no app is chosen; otherwise nothing is done here.
        if (viewId == R.id.parent_layout) {
            if (!ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class)) {
                openEditorTab(context, title);
            } else if (TextUtils.isEmpty(launchPackageName)) {
                openEditorTab(context, title);
            }
        } else if (viewId == R.id.art_img ||
                viewId == R.id.app_icon_and_title_layout) {
            // Without notification access, the art or title area asks for that access in a dialog
            // rather than opening the editor.
            if (!ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class)) {
                SDKFunctionActivity.startDialogFragment(this, context, NotificationAccessDialog.class, null);
            } else if (TextUtils.isEmpty(launchPackageName)) {
                openEditorTab(context, title);
            } else {
                ColorUtils.launch(context, launchPackageName);
            }
        } else if (viewId == R.id.pre_btn) {
            // The 0, 1 and 2 here must match the type values that sendMediaKey checks.
            sendMediaKey(context, launchPackageName, 0);
        } else if (viewId == R.id.play_btn) {
            sendMediaKey(context, launchPackageName, 1);
        } else if (viewId == R.id.next_btn) {
            sendMediaKey(context, launchPackageName, 2);
        }
    }

    /**
     * Registers this widget's serialId with the notification listener on every config change, so
     * the set holds it while the widget exists.
     */
    @Override
    public void onConfigChanged(JsonBundle config) {
        CommNotificationListenerService.observedSerialIds.add(serialId);
    }

    /**
     * Undoes the registration from onConfigChanged once the base class has finished its own
     * teardown.
     */
    @Override
    public void logDestroy() {
        super.logDestroy();
        CommNotificationListenerService.observedSerialIds.remove(serialId);
    }

    /**
     * Sends one media key to the chosen app's session: type 0 is previous, 1 is play/pause and 2
     * is next. Any other type sends nothing. It repeats the access and package checks because it
     * can be reached without onReceive's earlier ones.
     */
    public final void sendMediaKey(Context context, String launchPackageName, int type) {
        if (!ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class)) {
            DialogActivity.launchDialog(context, NotificationAccessDialog.class);
        } else if (TextUtils.isEmpty(launchPackageName)) {
            openEditorTab(context, context.getString(R.string.design_music));
        } else {
            // Looks up the session for the chosen package through the listener service, which
            // needs the notification access checked above.
            android.media.session.MediaController mediaController = CommNotificationListenerService.getMediaController(context, launchPackageName);
            if (mediaController != null) {
                if (type == 0) {
                    // 上一首
                    LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PREVIOUS");
                    CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                } else if (type == 1) {
                    // 播放/暂停
                    LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PLAY_PAUSE");
                    CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                } else if (type == 2) {
                    // 下一首
                    LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_NEXT");
                    CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_NEXT);
                }
            } else {
                // With no live session for the app, the tap launches the app instead, so a later
                // tap can find a controller.
                ColorUtils.launch(context, launchPackageName);
            }
        }
    }

    /**
     * Builds the picker preview from fixed sample data: a sample title, a bundled album image and
     * the color from widgetSizeCalculator.size at full alpha. It reads only the square shape and
     * gravity options from the config.
     */
    @Override
    public View createPreview(WidgetSizeCalculator widgetSizeCalculator) {
        JsonBundle config = widgetSizeCalculator.options;
        int bgRadius = 0;
        // Writes a background radius of 0 into the options before the background is rendered from
        // them.
        BgRadiusFeature.writeBgRadius(config, bgRadius);
        boolean squareShape = SquareFeature.getSquareShape(config, false);
        // Gravity defaults to 1 when the option is missing; the same default is used in
        // buildLayout.
        int squareGravity = SquareGravityFeature2.getSquareGravity(config, 1);
        RenderContext renderContext = new RenderContext(this, widgetSizeCalculator, false, true);
        renderContext.imageView.resetColor(widgetSizeCalculator);
        // This single color tints the title, all three buttons and the icon, and it picks the
        // black-or-white contrast for the button words.
        int color = widgetSizeCalculator.size;
        WidgetViewHelper widgetViewHelper = new WidgetViewHelper(this, R.layout.appwidget_music_default_preview);
        HashMap<Integer, BasePositionedFeature> widgetViewWrapperMap = new HashMap<>();
        PositionedFeature parentWrapper = new PositionedFeature(widgetViewHelper, R.id.parent_layout);
        // Each create call is given the previous wrapper and its id, along with the shared map.
        // Ids whose wrapper is not handed to a following call, such as bg_layout, art_img and
        // next_btn, are put into the map by hand.
        RemoteImageView squareWrapper = LayoutHelpers.createImageView(R.id.parent_layout, widgetViewWrapperMap, parentWrapper, widgetViewHelper, R.id.square);
        BasePositionedFeature bgWrapper = LayoutHelpers.createPositionedFeature(R.id.square, widgetViewWrapperMap, squareWrapper, widgetViewHelper, R.id.bg_layout);
        widgetViewWrapperMap.put(R.id.bg_layout, bgWrapper);
        RemoteImageView artWrapper = new RemoteImageView(widgetViewHelper, R.id.art_img);
        widgetViewWrapperMap.put(R.id.art_img, artWrapper);
        PositionedFeature appIconLayoutWrapper = new PositionedFeature(widgetViewHelper, R.id.app_icon_and_title_layout);
        RemoteImageView appIconWrapper = LayoutHelpers.createImageView(R.id.app_icon_and_title_layout, widgetViewWrapperMap, appIconLayoutWrapper, widgetViewHelper, R.id.app_icon_img);
        AppNameTextView musicTitleWrapper = LayoutHelpers.createTextView(R.id.app_icon_img, widgetViewWrapperMap, appIconWrapper, widgetViewHelper, R.id.music_title_tv);
        RemoteImageView preWrapper = LayoutHelpers.createImageView(R.id.music_title_tv, widgetViewWrapperMap, musicTitleWrapper, widgetViewHelper, R.id.pre_btn);
        RemoteImageView playWrapper = LayoutHelpers.createImageView(R.id.pre_btn, widgetViewWrapperMap, preWrapper, widgetViewHelper, R.id.play_btn);
        RemoteImageView nextWrapper = LayoutHelpers.createImageView(R.id.play_btn, widgetViewWrapperMap, playWrapper, widgetViewHelper, R.id.next_btn);
        widgetViewWrapperMap.put(R.id.next_btn, nextWrapper);

        // The background container is cleared before the render context is added, so only one
        // background child is present.
        bgWrapper.removeAllViews();
        bgWrapper.remoteViews.addView(bgWrapper.viewId, renderContext);

        parentWrapper.setGravity(squareGravity);
        // The square view is shown only when the square-shape option is on; GONE also takes it out
        // of the layout.
        squareWrapper.setVisibility(squareShape ? View.VISIBLE : View.GONE);
        musicTitleWrapper.setTextColor(color);
        musicTitleWrapper.remoteViews.setTextViewText(musicTitleWrapper.viewId, "\u96e8\u4e00\u76f4\u4e0b - \u5f20\u5b87");
        preWrapper.setColorFilterValue(color);
        preWrapper.setImageAlpha(255);
        playWrapper.setColorFilterValue(color);
        playWrapper.setImageAlpha(255);
        // The preview always shows the play icon, never the pause icon.
        playWrapper.setImageResource(R.drawable.appwidget_music_ic_round_play_circle_filled_24);
        nextWrapper.setColorFilterValue(color);
        nextWrapper.setImageAlpha(255);
        // Previous, Play/Pause and Next in black or white, whichever stands apart from their buttons' tint.
        for (int word : new int[]{R.id.pre_word, R.id.play_word, R.id.next_word}) {
            widgetViewHelper.setTextColor(word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(color)));
        }
        appIconWrapper.setImageResource(R.drawable.ic_baseline_music_note_24);
        appIconWrapper.setColorFilterValue(color);
        appIconWrapper.setImageAlpha(255);
        try {
            // The image is loaded and waited for on the calling thread, center-cropped to 250 by
            // 250 pixels.
            Bitmap bitmap = Glide.with(context).asBitmap()
                    .load(R.drawable.appwidget_music_square_img_previvew_album)
                    .centerCrop()
                    .override(250, 250)
                    .submit()
                    .get();
            artWrapper.setImageBitmap(bitmap);
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // If loading fails or is interrupted, the bundled album drawable is shown instead.
            artWrapper.setImageResource(R.drawable.appwidget_music_album);
        }

        // The finished helper is applied in the calculator's context to give a real View for the
        // preview.
        return widgetViewHelper.apply(widgetSizeCalculator.context, null);
    }

    /**
     * Builds the live widget. It applies the style options, then the track data from the chosen
     * app's session, then click handling. The branch for missing notification access or no chosen
     * app is checked before any session lookup.
     */
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetSizeCalculator) {
        JsonBundle config = widgetSizeCalculator.options;
        int color = widgetSizeCalculator.size;
        // A missing font alpha means fully opaque (0xff), and a missing font color falls back to
        // the size color.
        int alpha = FontAlphaFeature.loadFontAlpha(config, 0xff);
        int fontColor = FontColorFeature.loadFontColor(config, color);
        String launchPackageName = LaunchAppFeature2.getLaunchPackageName(config);
        // Both the album art and the app icon are shown unless their options say otherwise.
        boolean showAlbum = BooleanFeature.getBoolean0(config, true);
        boolean showIcon = BooleanPresenter.getBoolean(config, true);
        boolean squareShape = SquareFeature.getSquareShape(config, false);
        int squareGravity = SquareGravityFeature2.getSquareGravity(config, 1);
        RenderContext renderContext = new RenderContext(this, widgetSizeCalculator, false, true);
        renderContext.imageView.resetColor(widgetSizeCalculator);
        int layoutId = getLayoutId();
        WidgetViewHelper widgetViewHelper = new WidgetViewHelper(this, layoutId);
        HashMap<Integer, BasePositionedFeature> widgetViewWrapperMap = new HashMap<>();
        PositionedFeature parentWrapper = new PositionedFeature(widgetViewHelper, R.id.parent_layout);
        RemoteImageView squareWrapper = LayoutHelpers.createImageView(R.id.parent_layout, widgetViewWrapperMap, parentWrapper, widgetViewHelper, R.id.square);
        BasePositionedFeature bgWrapper = LayoutHelpers.createPositionedFeature(R.id.square, widgetViewWrapperMap, squareWrapper, widgetViewHelper, R.id.bg_layout);
        widgetViewWrapperMap.put(R.id.bg_layout, bgWrapper);
        RemoteImageView artWrapper = new RemoteImageView(widgetViewHelper, R.id.art_img);
        widgetViewWrapperMap.put(R.id.art_img, artWrapper);
        PositionedFeature appIconLayoutWrapper = new PositionedFeature(widgetViewHelper, R.id.app_icon_and_title_layout);
        RemoteImageView appIconWrapper = LayoutHelpers.createImageView(R.id.app_icon_and_title_layout, widgetViewWrapperMap, appIconLayoutWrapper, widgetViewHelper, R.id.app_icon_img);
        AppNameTextView musicTitleWrapper = LayoutHelpers.createTextView(R.id.app_icon_img, widgetViewWrapperMap, appIconWrapper, widgetViewHelper, R.id.music_title_tv);
        RemoteImageView preWrapper = LayoutHelpers.createImageView(R.id.music_title_tv, widgetViewWrapperMap, musicTitleWrapper, widgetViewHelper, R.id.pre_btn);
        RemoteImageView playWrapper = LayoutHelpers.createImageView(R.id.pre_btn, widgetViewWrapperMap, preWrapper, widgetViewHelper, R.id.play_btn);
        RemoteImageView nextWrapper = LayoutHelpers.createImageView(R.id.play_btn, widgetViewWrapperMap, playWrapper, widgetViewHelper, R.id.next_btn);
        widgetViewWrapperMap.put(R.id.next_btn, nextWrapper);

        bgWrapper.removeAllViews();
        bgWrapper.remoteViews.addView(bgWrapper.viewId, renderContext);

        parentWrapper.setGravity(squareGravity);
        squareWrapper.setVisibility(squareShape ? View.VISIBLE : View.GONE);
        // Album visibility is decided here, so the art image set later stays hidden when the
        // option is off.
        artWrapper.setVisibility(showAlbum ? View.VISIBLE : View.GONE);
        // The title text gets the font alpha mixed into its color. The buttons and icon get the
        // same alpha through setImageAlpha instead.
        musicTitleWrapper.setTextColor(StringUtils.withAlpha(fontColor, alpha));
        // A placeholder title that the branches below replace.
        musicTitleWrapper.setText(context.getString(R.string.music_app_not_run));
        preWrapper.setColorFilterValue(fontColor);
        preWrapper.setImageAlpha(alpha);
        playWrapper.setColorFilterValue(fontColor);
        playWrapper.setImageAlpha(alpha);
        playWrapper.setImageResource(R.drawable.appwidget_music_ic_round_play_circle_filled_24);
        nextWrapper.setColorFilterValue(fontColor);
        nextWrapper.setImageAlpha(alpha);
        // Previous, Play/Pause and Next in black or white, whichever stands apart from their buttons' tint.
        for (int word : new int[]{R.id.pre_word, R.id.play_word, R.id.next_word}) {
            widgetViewHelper.setTextColor(word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(fontColor)));
        }
        appIconWrapper.setImageResource(R.drawable.ic_baseline_music_note_24);
        appIconWrapper.setColorFilterValue(fontColor);
        appIconWrapper.setImageAlpha(alpha);

        // Hiding the icon here also skips loading the app's own icon below.
        appIconWrapper.setVisibility(showIcon ? View.VISIBLE : View.GONE);

        // 通知使用权未开启, 需前往开启
        if (!ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class)) {
            musicTitleWrapper.setText(context.getString(R.string.please_pick_music_app));
        } else if (TextUtils.isEmpty(launchPackageName)) {
            musicTitleWrapper.setText(context.getString(R.string.please_pick_music_app));
        } else {
            // The app's real icon replaces the note glyph. The tint is cleared and the alpha reset
            // to 255 so the theme color does not recolor it. Any failure, such as an uninstalled
            // package, falls back to the glyph, which keeps the tint set above.
            if (showIcon) {
                try {
                    Bitmap appIcon = ImageSaver.toBitmap(context.getPackageManager().getApplicationIcon(launchPackageName));
                    appIconWrapper.setImageBitmap(appIcon);
                    appIconWrapper.setColorFilterValue(Color.TRANSPARENT);
                    appIconWrapper.setImageAlpha(255);
                } catch (Exception e) {
                    appIconWrapper.setImageResource(R.drawable.ic_baseline_music_note_24);
                }
            }

            File musicCacheFolder = getCacheFolder();
            MediaController mediaController = CommNotificationListenerService.getMediaController(context, launchPackageName);
            // Both reads are guarded so that a missing session gives nulls and not a crash.
            MediaMetadata mediaMetadata = mediaController == null ? null : mediaController.getMetadata();
            PlaybackState playbackState = mediaController == null ? null : mediaController.getPlaybackState();
            // Track data is used only when there is a session that also has metadata. Otherwise
            // the last stored title and its cached cover are shown.
            if (mediaController != null && mediaMetadata != null) {
                String trackTitle = mediaMetadata.getString(MediaMetadata.METADATA_KEY_TITLE) + " - " + mediaMetadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                // The title is stored in widgetRenderer so a later build with no live session can
                // show it again.
                widgetRenderer.put("current_music_title", trackTitle);
                musicTitleWrapper.setText(widgetRenderer.getString("current_music_title", context.getString(R.string.music_app_not_run)));

                // Cover art is tried in this order: art, then album art, then the display icon,
                // then the large icon of the app's last posted notification.
                Bitmap albumImg = mediaMetadata.getBitmap(MediaMetadata.METADATA_KEY_ART); // 获取当前播放音乐图片
                if (albumImg == null) {
                    albumImg = mediaMetadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                }
                if (albumImg == null) {
                    albumImg = mediaMetadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                }
                // 状态栏获得图片
                if (albumImg == null) {
                    // The listener service keys notification info by package name; a package with
                    // no entry leaves the image null.
                    CommNotificationListenerService.NotificationInfo notificationInfo = CommNotificationListenerService.notificationsByPackage.get(launchPackageName);
                    if (notificationInfo != null) {
                        albumImg = notificationInfo.largeIcon;
                    }
                }
                if (albumImg != null) {
                    try {
                        // The bitmap is center-cropped by the image loader. If that
                        // fails, the original bitmap is kept and still used.
                        albumImg = Glide.with(context).asBitmap().load(albumImg).centerCrop().submit().get();
                    } catch (ExecutionException e) {
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // The cover is cached on disk under the track title, which is the key the
                // no-session branch uses to read it back.
                if (albumImg != null) {
                    UsageStatsUtils.saveCachedBitmap(musicCacheFolder, trackTitle, albumImg);
                    artWrapper.remoteViews.setImageViewBitmap(artWrapper.viewId, albumImg);
                }
            } else {
                // Reuses the last stored title, or the "not running" text if none was stored. That
                // string is then the cache key for the cover.
                String trackTitle = widgetRenderer.getString("current_music_title", context.getString(R.string.music_app_not_run));
                musicTitleWrapper.setText(trackTitle);

                Bitmap bitmap = UsageStatsUtils.loadCachedBitmap(musicCacheFolder, trackTitle);
                if (bitmap != null) {
                    artWrapper.remoteViews.setImageViewBitmap(artWrapper.viewId, bitmap);
                } else {
                    // With no cached cover for that title, the bundled album drawable is shown.
                    artWrapper.setImageResource(R.drawable.appwidget_music_album);
                }
            }
            // The play icon set earlier becomes pause only while the session reports playing;
            // every other state, or no state, keeps play.
            if (playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING) {
                playWrapper.setImageResource(R.drawable.appwidget_music_ic_round_pause_circle_filled_24);
            }
        }
        // When isFeatureEnabled is true, all six views are bound through one intent passed along
        // the chain. Each bindClick returns the intent that the next call uses.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            intent = LayoutHelpers.bindClick(parentWrapper.remoteViews, parentWrapper.viewId, intent);
            intent = LayoutHelpers.bindClick(artWrapper.remoteViews, artWrapper.viewId, intent);
            intent = LayoutHelpers.bindClick(appIconLayoutWrapper.remoteViews, appIconLayoutWrapper.viewId, intent);
            intent = LayoutHelpers.bindClick(preWrapper.remoteViews, preWrapper.viewId, intent);
            intent = LayoutHelpers.bindClick(playWrapper.remoteViews, playWrapper.viewId, intent);
            nextWrapper.remoteViews.bindClick(nextWrapper.viewId, intent);
        } else if (!ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class)
                || TextUtils.isEmpty(launchPackageName)) {
            // Without notification access or a chosen app, every view opens the music editor tab,
            // matching what onReceive would do in that state.
            String title = context.getString(R.string.design_music);
            parentWrapper.setClickIntent(pendingIntentForTab(title));
            artWrapper.setClickIntent(pendingIntentForTab(title));
            appIconLayoutWrapper.setClickIntent(pendingIntentForTab(title));
            preWrapper.setClickIntent(pendingIntentForTab(title));
            playWrapper.setClickIntent(pendingIntentForTab(title));
            nextWrapper.setClickIntent(pendingIntentForTab(title));
        } else {
            // In the normal state, the parent layout gets the widget's default pending intent, and
            // the other five views are bound the same way as in the first branch.
            parentWrapper.setClickIntent(getPendingIntent());
            Intent intent = new Intent();
            intent = LayoutHelpers.bindClick(artWrapper.remoteViews, artWrapper.viewId, intent);
            intent = LayoutHelpers.bindClick(appIconLayoutWrapper.remoteViews, appIconLayoutWrapper.viewId, intent);
            intent = LayoutHelpers.bindClick(preWrapper.remoteViews, preWrapper.viewId, intent);
            intent = LayoutHelpers.bindClick(playWrapper.remoteViews, playWrapper.viewId, intent);
            nextWrapper.remoteViews.bindClick(nextWrapper.viewId, intent);
        }
        // The helper is returned as the widget's remote views, holding every change made above.
        return widgetViewHelper;
    }
}
