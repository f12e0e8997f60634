/*
 * Renders a music-control widget for one chosen player app, reading its media session through a
 * notification-listener service. buildLayout picks the title, album art and play or pause icon
 * from the live session when there is one. When there is none, it falls back to the last title
 * stored in widgetRenderer and a bitmap cached under that title. applyAlbumArt loads the art with
 * rounded corners and, unless the renderer's enabled flag is set, recolours the icon, title and
 * buttons from a Palette of the art. onReceive maps clicks to sendMediaKey codes 0 to 2 or to
 * opening the player. onConfigChanged and logDestroy add and remove this widget's serialId in the
 * service's observed ids.
 */
package com.jalnezo.widget.music;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import java.io.File;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.MarqueeTextRemoteViews;
import unnamed.ImageSaver;
import unnamed.MusicTabFragment;
import unnamed.AppConfig;
import unnamed.SquareGravityFeature;
import unnamed.JsonBundle;
import unnamed.LaunchAppFeature2;
import unnamed.BgRadiusFeature;
import unnamed.BooleanPresenter;
import unnamed.AppNameTextView;
import unnamed.ColorUtils;
import com.bumptech.glide.Glide;
import unnamed.BasePositionedFeature;
import unnamed.MusicViewGroup;
import unnamed.FeatureRegistration;
import unnamed.NotificationAccessDialog;
import unnamed.ColorHelper;
import unnamed.LogUtils;
import unnamed.KeyboardUtils;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

@FeatureRegistration(MusicTabFragment.class)
@WidgetMeta(widgetId = 128, previewWidth = 2, previewHeight = 1, needWidth = 2, needHeight = 2, searchId = 1128,
        widgetName = "音乐小部件#5", widgetDescription =  "")
public class MusicStyle5Widget extends WidgetBase {
    public MusicStyle5Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * The click view id picks the action. The previous button sends key 0, the play button key 1
     * and the next button key 2.
     */
    @Override
    public void onReceive(Context context, Intent intent, int clickViewId) {
        // The package name may be null; each branch below treats null and empty the same through
        // TextUtils.isEmpty.
        String launchAppPkgName = getWidgetConfigData().getWithDefault("launch_app_package_name", String.class, null);

        String designMusicAppTitle = context.getString(R.string.design_music);

        if (clickViewId == R.id.play_btn) {
            sendMediaKey(context,launchAppPkgName,1);
        } else if(clickViewId == R.id.parent_layout){

            // Notification-listener access is checked first: without it, the access dialog is
            // shown instead of opening the player or the editor tab.
            boolean enabled = ColorUtils.isListenerEnabled(this.context,
                    CommNotificationListenerService.class);
            if (!enabled) {
                SDKFunctionActivity.startDialogFragment(this,
                        context,
                        NotificationAccessDialog.class, null);
            } else if(TextUtils.isEmpty(launchAppPkgName)){
                openEditorTab(context,designMusicAppTitle);
            }else{
                ColorUtils.launch(context,launchAppPkgName);
            }
        } else if (clickViewId == R.id.next_btn) {
            sendMediaKey(context,launchAppPkgName,2);
        } else if (clickViewId == R.id.pre_btn) {
            sendMediaKey(context,launchAppPkgName,0);
        }
    }

    @Override
    public void onConfigChanged(JsonBundle newOptions) {
        // serialId is added to observedSerialIds on every options change; logDestroy removes it
        // again.
        CommNotificationListenerService.observedSerialIds.add(serialId);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        CommNotificationListenerService.observedSerialIds.remove(serialId);
    }

    @Override
    public View createPreview(WidgetSizeCalculator textRenderHandler) {
        // The preview is a fixed image and ignores every option.
        ImageView imageView = new ImageView(textRenderHandler.context);
        imageView.setImageResource(R.drawable.appwidget_music_style_5_preview);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator textRenderHandler) {
        JsonBundle options = textRenderHandler.options;

        String launchAppPkgName = LaunchAppFeature2.getLaunchPackageName(options);

        // The value read here is used as a corner radius, not a colour. It picks the round
        // background for the music icon and sets the album-art corners to value × 3 dp; for
        // example, 8 gives 24 dp.
        int defaultBkgColor = BgRadiusFeature.readBgRadius(options, AppConfig.widgetRadius);
        int fontColor = textRenderHandler.color;

        int defaultIconTintColor;
        // The button tint's alpha is capped at 0x99 (153). For example, 0xFFFFFFFF becomes
        // 0x99FFFFFF, while 0x80FFFFFF (alpha 128) stays unchanged. applyAlbumArt repeats the same
        // rule.
        if(Color.alpha(fontColor) > 153){
            defaultIconTintColor = (fontColor & 0x00FFFFFF) | 0x99000000;
        }else{
            defaultIconTintColor = fontColor;
        }
        // The app icon is shown unless the option turns it off.
        boolean isShowAppIcon = BooleanPresenter.getBoolean(options, true);

        int gravity = SquareGravityFeature.getSquareGravity(textRenderHandler.options, Gravity.CENTER);

        // The title is a marquee text view inside this nested RemoteViews; the nested views
        // replace whatever the background held.
        MarqueeTextRemoteViews bgLayout = new MarqueeTextRemoteViews(this);

        AppNameTextView titleView = bgLayout.helper.marquee;

        WidgetViewHelper uiContext = new WidgetViewHelper(this, R.layout.appwidget_music_style_5);
        MusicViewGroup musicViewGroup = new MusicViewGroup(uiContext);

        musicViewGroup.background.removeAllViews();

        musicViewGroup.background.remoteViews.addView(musicViewGroup.background.viewId,bgLayout);

        musicViewGroup.titleArea.setGravity(gravity);

        //音乐图标
        musicViewGroup.musicIcon.setImageResource(ColorHelper.getRoundBgRes(defaultBkgColor));
        // This placeholder stays only if the loop below never reaches a branch that sets the text.
        titleView.setText(context.getString(R.string.music_app_not_run));
        titleView.setTextColor(fontColor);

        //绑定播放按钮根据是否播放状态
        musicViewGroup.playButton.setImageResource(R.drawable.vector_play_btn);
        musicViewGroup.playButton.setTintColor(defaultIconTintColor);
        musicViewGroup.nextButton.setTintColor(defaultIconTintColor);
        musicViewGroup.prevButton.setTintColor(defaultIconTintColor);
        // Previous, Play/Pause and Next in black or white, whichever stands apart from their buttons' tint.
        for (int word : new int[]{R.id.pre_word, R.id.play_word, R.id.next_word}) {
            musicViewGroup.remoteViews.setTextColor(word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(defaultIconTintColor)));
        }

        // This stays true unless the loop finds a thumbnail, in which case the default art is
        // skipped.
        boolean showDefaultAlbum = true;

        // Running the loop body once lets each break skip the rest of the session handling. The
        // default album, the app icon and the click bindings below still run after a break.
        do {
            boolean enabled = ColorUtils.isListenerEnabled(context,
                    CommNotificationListenerService.class);

            if (!enabled) {
                titleView.setText(context.getString(R.string.not_music_permissions));
                break;
            };

            //如果没有配置音乐APP,那么展示信息没有配置音乐APP
            if(TextUtils.isEmpty(launchAppPkgName)){
                titleView.setText(context.getString(R.string.please_pick_music_app));
                break;
            }
            File cacheFolder = this.getCacheFolder();

            // The controller is null when the chosen app has no media session, which leads to the
            // cached branch.
            MediaController mediaController = CommNotificationListenerService.getMediaController(context, launchAppPkgName);

            MediaMetadata mediaMetadata = mediaController == null ? null : mediaController.getMetadata();
            PlaybackState playState = mediaController == null ? null : mediaController.getPlaybackState();

            Bitmap thumbNail;
            if (mediaController != null && mediaMetadata != null) {
                // 获取歌曲标题
                String title = mediaMetadata.getString(MediaMetadata.METADATA_KEY_TITLE);

                // An empty title becomes "--". That value is both shown and used as the cache key
                // for the art.
                if(TextUtils.isEmpty(title)){
                    title = "--";
                }

                // 获取艺术家
                String artist = mediaMetadata.getString(MediaMetadata.METADATA_KEY_ARTIST);

                // Title and artist are stored in widgetRenderer so a later build with no session
                // can still show the last title.
                widgetRenderer.put("current_music_title",title);
                widgetRenderer.put("current_music_artist",artist);

                titleView.setText(title);

                //尝试获取封面
                thumbNail = mediaMetadata.getBitmap(MediaMetadata.METADATA_KEY_ART);

                // Art is tried in this order: METADATA_KEY_ART, then ALBUM_ART, then DISPLAY_ICON,
                // and last the large icon of that package's latest notification.
                if (thumbNail == null) {
                    thumbNail = mediaMetadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                }

                if (thumbNail == null) {
                    thumbNail = mediaMetadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                }

                CommNotificationListenerService.NotificationInfo notificationInfo = CommNotificationListenerService.notificationsByPackage.get(launchAppPkgName);

                if (thumbNail == null && notificationInfo != null) {
                    thumbNail = notificationInfo.largeIcon;
                }

                if(thumbNail != null){
                    // The bitmap is cached under the title, matching the key that loadCachedBitmap
                    // uses in the else branch.
                    UsageStatsUtils.saveCachedBitmap(cacheFolder,title,thumbNail);
                }
            }else{
                // This branch also runs when a controller exists but has no metadata. Its playback
                // state is still read, so the play and pause icon can follow a live session while
                // the title comes from the cache.
                String titleOfCache = widgetRenderer.getString("current_music_title", context.getString(R.string.music_app_not_run));
                titleView.setText(titleOfCache);

                thumbNail = UsageStatsUtils.loadCachedBitmap(cacheFolder, titleOfCache);
            }

            //绑定播放按钮根据是否播放状态
            if (playState != null && playState.getState() == PlaybackState.STATE_PLAYING) {
                //如果是播放中那么显示暂停图标
                musicViewGroup.playButton.setImageResource(R.drawable.vector_pause_btn);
            } else {
                //其他状态显示播放图标
                musicViewGroup.playButton.setImageResource(R.drawable.vector_play_btn);
            }

            // Passing a real bitmap also recolours the title and buttons; the null call below only
            // sets the default image.
            if(thumbNail != null){
                //成功获取到了音乐的封面信息
                applyAlbumArt(thumbNail,textRenderHandler,musicViewGroup);
                showDefaultAlbum = false;
            }
        } while (false);

        if(showDefaultAlbum){
            applyAlbumArt(null,textRenderHandler,musicViewGroup);
        }

        if(isShowAppIcon){
            musicViewGroup.appIcon.setVisibility(View.VISIBLE);
            try {
                //获取已安装程序的图标
                Drawable drawable = context.getPackageManager().getApplicationIcon(launchAppPkgName);
                musicViewGroup.appIcon.setImageBitmap(ImageSaver.toBitmap(drawable));
                // A colour filter of 0 keeps the app icon's own colours.
                musicViewGroup.appIcon.setColorFilterValue(0);
                musicViewGroup.appIcon.setImageAlpha(255);
            }catch (Exception e){
                //无法获取到图标的时候提供一个默认的
                musicViewGroup.appIcon.setImageResource(R.drawable.ic_baseline_music_note_24);
                musicViewGroup.appIcon.setTintColor(defaultIconTintColor);
            }
        }else{
            musicViewGroup.appIcon.setVisibility(View.GONE);
        }

        //当前是否设置了点击事件
        if(isFeatureEnabled()){
            musicViewGroup.titleArea.remoteViews.bindClick(musicViewGroup.titleArea.viewId, new Intent());
            musicViewGroup.playButton.remoteViews.bindClick(musicViewGroup.playButton.viewId, new Intent());
            musicViewGroup.nextButton.remoteViews.bindClick(musicViewGroup.nextButton.viewId, new Intent());
            musicViewGroup.prevButton.remoteViews.bindClick(musicViewGroup.prevButton.viewId, new Intent());
        }else{

            if(TextUtils.isEmpty(launchAppPkgName)){
                musicViewGroup.titleArea.setClickIntent(getPendingIntent());
            }else{
                musicViewGroup.titleArea.remoteViews.bindClick(musicViewGroup.titleArea.viewId, new Intent());
            }

            musicViewGroup.playButton.remoteViews.bindClick(musicViewGroup.playButton.viewId, new Intent());
            musicViewGroup.nextButton.remoteViews.bindClick(musicViewGroup.nextButton.viewId, new Intent());
            musicViewGroup.prevButton.remoteViews.bindClick(musicViewGroup.prevButton.viewId, new Intent());
        }

        return musicViewGroup.remoteViews;
    }

    /**
     * Sends a media key to the chosen app's session. Key 0 is previous, 1 is play/pause and 2 is
     * next; any other key sends nothing. Without listener access it shows the access dialog. With
     * no package it opens the editor tab. When the app has no session, it launches the app
     * instead.
     */
    public final void sendMediaKey(Context context,String launchAppPkgName,int key){

        boolean enabled = ColorUtils.isListenerEnabled(this.context,
                CommNotificationListenerService.class);

        if (!enabled) {
            SDKFunctionActivity.startDialogFragment(this,
                    context,
                    NotificationAccessDialog.class, null);
            return;
        }

        String designMusicAppTitle = context.getString(R.string.design_music);

        if (TextUtils.isEmpty(launchAppPkgName)) {
            openEditorTab(context,designMusicAppTitle);

        }else {
            // A null controller means there is no session to control, so the app is launched in
            // the else branch below.
            MediaController mediaController = CommNotificationListenerService.getMediaController(context, launchAppPkgName);

            if (mediaController != null) {
                switch (key){
                    case 0:{
                        LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PREVIOUS");
                        CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                        break;
                    }
                    case 1:{
                        LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PLAY_PAUSE");
                        CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                        break;
                    }
                    case 2:{
                        LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_NEXT");
                        CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_NEXT);
                        break;
                    }
                }

            } else {
                ColorUtils.launch(context, launchAppPkgName);
            }
        }
    }

    /**
     * Sets the album art and, for a non-null bitmap, the icon, title and button colours. For a
     * null bitmap, only the default album drawable is loaded, and the tints set by buildLayout
     * stay. Both loads resize to the block_bg_height_medium dimension and round corners by the
     * radius option × 3 dp.
     */
    public final void applyAlbumArt(Bitmap bitmap,
                               WidgetSizeCalculator textRenderHandler,
                               MusicViewGroup musicViewGroup
    ) {
        JsonBundle options = textRenderHandler.options;
        int defaultBkgColor = BgRadiusFeature.readBgRadius(options, AppConfig.widgetRadius);

        int fontColor = textRenderHandler.color;
        int defaultIconTintColor;

        if(Color.alpha(fontColor) > 153){
            defaultIconTintColor = (fontColor & 0x00FFFFFF) | 0x99000000;
        }else{
            defaultIconTintColor = fontColor;
        }

        // 更新 UI 组件
        Bitmap albumArtBitmap = bitmap;

        int titleColor = fontColor;
        int iconColor = defaultIconTintColor;

        if (albumArtBitmap == null) {
            // 设置默认的封面图片
            try {
                Bitmap bitmapTmp = Glide
                        .with(textRenderHandler.context)
                        .asBitmap()
                        .load(R.drawable.appwidget_music_square_ic_album)
                        .override(textRenderHandler.context.getResources().getDimensionPixelSize(R.dimen.block_bg_height_medium))
                        .transform(new RoundedCorners(ColorUtils.dpToPx(textRenderHandler.context,defaultBkgColor * 3)))
                        .submit().get();
                musicViewGroup.albumArt.setImageBitmap(bitmapTmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // These starting colours hold whenever the renderer's enabled flag is set, because the
            // Palette step below is then skipped.
            iconColor = textRenderHandler.size;
            titleColor = fontColor;
            int bkgColor = defaultIconTintColor;

            //非自定义，那么需要发送改变
            if (!textRenderHandler.enabled) {
                // The palette is generated synchronously from the art on the calling thread.
                Palette.Builder builder = new Palette.Builder(albumArtBitmap);
                Palette palette = builder.generate();

                // Swatches are tried in this order: vibrant, dark vibrant, light vibrant, dark
                // muted, light muted, and then the first swatch of any kind.
                Palette.Swatch selectedSwatch = palette.getVibrantSwatch();
                if (selectedSwatch == null) {
                    selectedSwatch = palette.getDarkVibrantSwatch();
                }

                if (selectedSwatch == null) {
                    selectedSwatch = palette.getLightVibrantSwatch();
                }

                if (selectedSwatch == null) {
                    selectedSwatch = palette.getDarkMutedSwatch();
                }

                if (selectedSwatch == null) {
                    selectedSwatch = palette.getLightMutedSwatch();
                }

                if (selectedSwatch == null && palette.getSwatches().size() > 0) {
                    //随便从调色板中选择一个颜色用于展示
                    selectedSwatch = palette.getSwatches().get(0);
                }

                // If the palette has no swatches at all, the icon, title and buttons all become
                // opaque white.
                int defaultBgColor = 0xFFFFFFFF;
                int defaultTitleColor = 0xFFFFFFFF;
                int defaultIconColor = 0xFFFFFFFF;

                if (selectedSwatch != null) {
                    //图标优先使用主题色
                    defaultIconColor = selectedSwatch.getRgb() | 0xFF000000;

                    //标题使用色板的标题文字颜色，纯白时使用不透明白色
                    int hslTitleColor = selectedSwatch.getTitleTextColor();
                    // Any pure white title colour becomes opaque; for example, 0xB3FFFFFF becomes
                    // 0xFFFFFFFF. Other colours keep their alpha.
                    defaultTitleColor = (Color.red(hslTitleColor) == 255
                            && Color.green(hslTitleColor) == 255
                            && Color.blue(hslTitleColor) == 255) ? 0xFFFFFFFF : hslTitleColor;
                    // The swatch's body-text colour tints the three buttons.
                    defaultBgColor = selectedSwatch.getBodyTextColor();
                }

                int[] resolvedColors =  new int[]{defaultIconColor,defaultTitleColor,defaultBgColor};

                iconColor = resolvedColors[0];
                titleColor = resolvedColors[1];
                bkgColor = resolvedColors[2];
            }
            try {
                Bitmap bitmapTmp = Glide
                        .with(textRenderHandler.context)
                        .asBitmap()
                        .load(albumArtBitmap)
                        .override(textRenderHandler.context.getResources().getDimensionPixelSize(R.dimen.block_bg_height_medium))
                        .transform(new RoundedCorners(ColorUtils.dpToPx(textRenderHandler.context,defaultBkgColor * 3)))
                        .submit().get();
                musicViewGroup.albumArt.setImageBitmap(bitmapTmp);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The tints are set only after the art load, and they are applied even if that load
            // failed.
            musicViewGroup.musicIcon.setTintColor(iconColor);
            musicViewGroup.remoteViews.setTextColor(R.id.marquee_tv, titleColor);
            musicViewGroup.prevButton.setTintColor(bkgColor);
            musicViewGroup.playButton.setTintColor(bkgColor);
            musicViewGroup.nextButton.setTintColor(bkgColor);
            for (int word : new int[]{R.id.pre_word, R.id.play_word, R.id.next_word}) {
                // Each label gets the contrast colour for the buttons' new tint, so the labels
                // follow the Palette choice.
                musicViewGroup.remoteViews.setTextColor(word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(bkgColor)));
            }
        }

    }

}
