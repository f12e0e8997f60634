/*
 * Drives a 2x1 music widget that mirrors the media session of one chosen player app. buildLayout
 * picks a layout from a gravity option and a boolean option, then fills title, artist, play state
 * and cover from that app's MediaController, obtained through CommNotificationListenerService.
 * When no session or metadata is available, it falls back to the title, artist and art cached from
 * the last successful read. Cover art goes to bindAlbumArt, which can derive colors with
 * extractPaletteColors and a blurred backdrop with createGradientBackground. Taps on the root,
 * play and next views return through onReceive, which asks for notification access, opens the
 * editor tab, launches the app, or forwards a media key through sendMediaKey.
 */
package com.jalnezo.widget.music;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.music.databinding.AppwidgetMusicXiaomi2x1PreviewBinding;

import java.io.File;

import unnamed.StringUtils;
import jp.wasabeef.glide.transformations.BlurTransformation;
import unnamed.BooleanFeature;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.ColorUtil;
import unnamed.LaunchAppFeature2;
import unnamed.LogUtils;
import unnamed.MusicPlayerViews;
import unnamed.MusicTabFragment2;
import unnamed.NotificationAccessDialog;
import androidx.palette.graphics.Palette;
import unnamed.BasePositionedFeature;
import unnamed.RoundRadiusTransform2;
import unnamed.SquareGravityFeature;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.KeyboardUtils;

@WidgetMeta(// 支持哪些宽度格子
        needWidth = 2,
        // 支持哪些高度格子
        needHeight = 2,
        // 预览图的宽和高
        previewWidth = 2,
        previewHeight = 1,
        // 小部件描述
        widgetDescription = "",
        // 小部件名称
        widgetName = "音乐小部件#3",
        // 小部件ID
        widgetId = 100
        ,searchId = 1100)
@FeatureRegistration(MusicTabFragment2.class)
public class XiaomiMusic2x1Widget extends WidgetBase {

    public XiaomiMusic2x1Widget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Removes this widget's serialId from the service's observed set, the set that onConfigChanged
     * adds it to, so the id is listed only between a config change and destruction.
     */
    @Override
    public void logDestroy() {
        super.logDestroy();
        CommNotificationListenerService.observedSerialIds.remove(serialId);
    }

    /**
     * Ignores the options and only registers serialId with the listener service; each config
     * change adds the same id again.
     */
    @Override
    public void onConfigChanged(JsonBundle options) {
        CommNotificationListenerService.observedSerialIds.add(serialId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // The package is null when none was saved; this method and sendMediaKey both test it with
        // TextUtils.isEmpty, so null and empty behave alike.
        String launchAppPackageName = getWidgetConfigData().getWithDefault("launch_app_package_name", String.class, null);
        String musicAppName = context.getString(R.string.design_music);

        // The play view sends key 1 (play/pause) and the next view sends key 2; any other view id
        // that is not the root gets no action.
        if (viewId == R.id.play_btn) {
            sendMediaKey(context, launchAppPackageName, 1);
        }
        else if (viewId == R.id.parent_layout) {
            // 没有通知监听权限则跳转到权限设置
            if (!ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class)) {
                SDKFunctionActivity.startDialogFragment(this, context, NotificationAccessDialog.class, null);
            } else {
                // With no chosen player, a root tap opens the editor's music tab so one can be
                // picked; otherwise the chosen app is launched.
                if (TextUtils.isEmpty(launchAppPackageName)) {
                    openEditorTab(context, musicAppName);
                } else {
                    ColorUtils.launch(context, launchAppPackageName);
                }
            }
        } else if (viewId == R.id.next_btn) {
            sendMediaKey(context, launchAppPackageName, 2);
        }
    }

    /**
     * 生成编辑页面使用的小部件预览视图
     * @param widgetSizeCalculator 预览的尺寸与颜色配置
     */
    @Override
    public View createPreview(WidgetSizeCalculator widgetSizeCalculator) {
        AppwidgetMusicXiaomi2x1PreviewBinding binding = AppwidgetMusicXiaomi2x1PreviewBinding.inflate(LayoutInflater.from(widgetSizeCalculator.context));
        Bitmap albumBitmap = null;
        try {
            // submit().get() blocks the calling thread until Glide decodes the sample cover at the
            // block_bg_height_medium size; on failure albumBitmap stays null and the stack trace
            // is only printed.
            FutureTarget<Bitmap> submit = Glide.with(widgetSizeCalculator.context).asBitmap()
                    .load(R.drawable.appwidget_music_img_album)
                    .override(widgetSizeCalculator.context.getResources().getDimensionPixelSize(R.dimen.block_bg_height_medium))
                    .submit();
            albumBitmap = submit.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.album.setImageBitmap(UsageStatsUtils.toAlbumBitmap(albumBitmap));
        int bgColor = widgetSizeCalculator.color;
        // The calculator's size field carries the text color, here as in buildLayout and
        // bindAlbumArt.
        int textColor = widgetSizeCalculator.size;
        int assistTextColor = textColor;
        // Secondary text is capped at alpha 0x99 (153) while keeping its RGB: 0xFF333333 becomes
        // 0x99333333, while 0x80333333 is left as is.
        if (Color.alpha(assistTextColor) > 153) {
            assistTextColor = (0x99 << 24) | (assistTextColor & 0xFFFFFF);
        }
        // When enabled is set, the configured colors stay and no backdrop is drawn; otherwise the
        // sample cover's palette supplies the text colors, and a fixed opaque color serves as both
        // the tint and the gradient's end color.
        if (widgetSizeCalculator.enabled) {
            binding.albumBg.setImageBitmap(null);
        } else {
            // Only indices 1 and 2, the title and body colors, are used here; the palette's
            // background at index 0 is replaced by the fixed color.
            int[] titleAndTextColor = extractPaletteColors(albumBitmap);
            bgColor = 0xFF0B5A8E;
            textColor = titleAndTextColor[1];
            assistTextColor = titleAndTextColor[2];
            Bitmap bitmap = createGradientBackground(albumBitmap, 0xFF0B5A8E);
            binding.albumBg.setImageBitmap(bitmap);
        }
        // The background and next-button images take the color as a tint and that color's alpha as
        // image alpha.
        binding.musicBgImg.setColorFilter(bgColor);
        binding.musicBgImg.setImageAlpha(Color.alpha(bgColor));
        binding.title.setTextColor(textColor);
        binding.tips.setTextColor(assistTextColor);
        binding.nextBtn.setColorFilter(assistTextColor);
        binding.nextBtn.setImageAlpha(Color.alpha(assistTextColor));
        return binding.getRoot();
    }

    /**
     * 根据当前播放信息构建小部件布局
     * @param widgetSizeCalculator 小部件具体大小
     * @return 生成的布局
     */
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator widgetSizeCalculator) {
        JsonBundle options = widgetSizeCalculator.options;
        String launchAppPackageName = LaunchAppFeature2.getLaunchPackageName(options);
        // These defaults stay in place when no cover is found later; bindAlbumArt replaces them
        // once real art is bound.
        int textColor = widgetSizeCalculator.size;
        int assistTextColor = textColor;
        if (Color.alpha(assistTextColor) > 153) {
            assistTextColor = (0x99 << 24) | (assistTextColor & 0xFFFFFF);
        }
        // getBoolean0 defaults to true, which picks the plain layouts; false picks the hide_next
        // ones. Within each set, only an exact Gravity.LEFT or Gravity.RIGHT selects a side
        // variant, and any other stored value gets the centered layout.
        boolean isDoubleLine = BooleanFeature.getBoolean0(options, true);
        int widgetGravity = options.getWithDefault("text_gravity", int.class, Gravity.CENTER);
        int layoutId;
        if (isDoubleLine) {
            if (widgetGravity == Gravity.LEFT) {
                layoutId = R.layout.appwidget_music_xiaomi_2x1_left;
            } else if (widgetGravity == Gravity.RIGHT) {
                layoutId = R.layout.appwidget_music_xiaomi_2x1_right;
            } else {
                layoutId = R.layout.appwidget_music_xiaomi_2x1;
            }
        } else {
            if (widgetGravity == Gravity.LEFT) {
                layoutId = R.layout.appwidget_music_xiaomi_2x1_hide_next_left;
            } else if (widgetGravity == Gravity.RIGHT) {
                layoutId = R.layout.appwidget_music_xiaomi_2x1_hide_next_right;
            } else {
                layoutId = R.layout.appwidget_music_xiaomi_2x1_hide_next;
            }
        }
        WidgetViewHelper viewHelper = new WidgetViewHelper(this, layoutId);
        MusicPlayerViews binding = new MusicPlayerViews(viewHelper);
        binding.parentLayout.setGravity(SquareGravityFeature.getSquareGravity(widgetSizeCalculator.options, Gravity.CENTER));
        binding.musicBgImg.setColorFilter(widgetSizeCalculator.color);
        binding.title.setText(context.getString(R.string.music_app_not_run));
        binding.title.setTextColor(textColor);
        binding.tips.setText(context.getString(R.string.paused));
        binding.tips.setTextColor(assistTextColor);
        binding.playBg.setTintColor(widgetSizeCalculator.color);
        binding.playBtn.setColorFilter(textColor);
        // Play/Pause and Next in black or white, whichever stands apart from their buttons' tints (either reads on the grey ring).
        viewHelper.setTextColor(R.id.play_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(textColor)));
        viewHelper.setTextColor(R.id.next_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(assistTextColor)));
        binding.playBtn.setImageResource(R.drawable.appwidget_music_standard_ic_play);
        binding.nextBtn.setColorFilter(assistTextColor);
        boolean hasAlbumBitmap = false;
        // The loop body runs once, because every path ends in break. This lets each missing
        // precondition stop the data filling and fall through to the default-cover binding below.
        while (true) {
            // Missing notification access, or no chosen package, only changes the title text; the
            // play icon and colors set above remain.
            if (!ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class)) {
                binding.title.setText(context.getString(R.string.not_music_permissions));
                break;
            }
            if (TextUtils.isEmpty(launchAppPackageName)) {
                binding.title.setText(context.getString(R.string.please_pick_music_app));
                break;
            }

            File cacheFolder = getCacheFolder();

            Bitmap albumArt = null;
            MediaController mediaController = CommNotificationListenerService.getMediaController(context, launchAppPackageName);
            MediaMetadata metadata = mediaController == null ? null : mediaController.getMetadata();
            PlaybackState playbackState = mediaController == null ? null : mediaController.getPlaybackState();
            // Either a missing controller or missing metadata uses the fallback. It shows the
            // title and artist stored by the last successful read, which default to the
            // not-running text, and looks up the cover in the cache folder by that title.
            if (mediaController == null || metadata == null) {
                String title = widgetRenderer.getString("current_music_title", context.getString(R.string.music_app_not_run));
                String artist = widgetRenderer.getString("current_music_artist", context.getString(R.string.music_app_not_run));
                binding.title.setText(title);
                binding.tips.setText(artist);
                albumArt = UsageStatsUtils.loadCachedBitmap(cacheFolder, title);
            } else {
                String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                // An empty title becomes "--" before it is stored and used as the cache key; the
                // artist is stored as returned, even if null.
                if (TextUtils.isEmpty(title)) title = "--";
                String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                widgetRenderer.put("current_music_title", title);
                widgetRenderer.put("current_music_artist", artist);
                binding.title.setText(title);
                binding.tips.setText(artist);
                // 依次尝试各个封面字段，最后退回到通知的大图标
                albumArt = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
                if (albumArt == null) {
                    albumArt = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                }
                if (albumArt == null) {
                    albumArt = metadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                }
                // The notification's large icon is used only after all three metadata bitmap keys
                // come back empty.
                CommNotificationListenerService.NotificationInfo notificationInfo = CommNotificationListenerService.notificationsByPackage.get(launchAppPackageName);
                if (albumArt == null && notificationInfo != null) {
                    albumArt = notificationInfo.largeIcon;
                }
                // The cover is cached under the title so that the no-metadata branch above can
                // show it on a later build.
                if (albumArt != null) {
                    UsageStatsUtils.saveCachedBitmap(cacheFolder, title, albumArt);
                }
            }

            // Any state other than STATE_PLAYING, or no state at all, shows the play ring and play
            // icon; while playing, the ring is hidden and the icon is cleared with resource 0.
            if (playbackState == null || playbackState.getState() != PlaybackState.STATE_PLAYING) {
                binding.playBg.setVisibility(View.VISIBLE);
                binding.playBtn.setImageResource(R.drawable.appwidget_music_standard_ic_play);
            } else {
                binding.playBg.setVisibility(View.GONE);
                binding.playBtn.setImageResource(0);
            }

            if (albumArt == null) {
                break;
            }

            bindAlbumArt(albumArt, widgetSizeCalculator, binding);
            hasAlbumBitmap = true;
            break;
        }
        // This is reached when a check above broke out early or no cover was found, so the bundled
        // default cover is bound instead.
        if (!hasAlbumBitmap) {
            bindAlbumArt(null, widgetSizeCalculator, binding);
        }

        // Under isFeatureEnabled, all three views get a click with an empty Intent. Otherwise the
        // root uses getPendingIntent when no package is chosen. Play and next are bound the same
        // way in both branches, and their taps arrive in onReceive by viewId.
        if (isFeatureEnabled()) {
            BasePositionedFeature parentLayout = binding.parentLayout;
            parentLayout.remoteViews.bindClick(parentLayout.viewId, new Intent());
            BasePositionedFeature playBtn = binding.playBtn;
            playBtn.remoteViews.bindClick(playBtn.viewId, new Intent());
            BasePositionedFeature nextBtn = binding.nextBtn;
            nextBtn.remoteViews.bindClick(nextBtn.viewId, new Intent());
        } else {
            if (TextUtils.isEmpty(launchAppPackageName)) {
                binding.parentLayout.setClickIntent(getPendingIntent());
            } else {
                BasePositionedFeature parentLayout = binding.parentLayout;
                parentLayout.remoteViews.bindClick(parentLayout.viewId, new Intent());
            }
            BasePositionedFeature playBtn = binding.playBtn;
            playBtn.remoteViews.bindClick(playBtn.viewId, new Intent());
            BasePositionedFeature nextBtn = binding.nextBtn;
            nextBtn.remoteViews.bindClick(nextBtn.viewId, new Intent());
        }
        return binding.holder;
    }

    /**
     * Builds the square backdrop behind the cover: a blurred copy of the art over white, overlaid
     * with a horizontal fade into bgColor, then passed through RoundRadiusTransform2.
     */
    public final Bitmap createGradientBackground(Bitmap bitmap, int bgColor) {
        // The side is the art's shorter edge, capped at 80dp. On a 3x density screen, where 80dp
        // is 240 px, a 300x200 px cover gives 200 and a 500x500 cover gives 240.
        int bitmapSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
        if (bitmapSize > ColorUtils.dpToPx(context, 80f)) {
            bitmapSize = ColorUtils.dpToPx(context, 80f);
        }
        Bitmap blurBitmap = null;
        try {
            // The blur runs on the downscaled square; if the load throws, blurBitmap stays null.
            FutureTarget<Bitmap> submit = Glide.with(context).asBitmap().load(bitmap)
                    .override(bitmapSize, bitmapSize)
                    .transform(new BlurTransformation(50))
                    .submit();
            blurBitmap = submit.get();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the RGB of the dimmed-then-brightened color is kept, so the gradient starts fully
        // transparent before reaching opaque bgColor.
        int ctrl = ColorUtil.dim(bgColor);
        ctrl = ColorUtil.brighten(ctrl);
        int bgColorTransparent = ctrl & 0xFFFFFF;
        Paint bitmapPaint = new Paint();
        bitmapPaint.setDither(true);
        bitmapPaint.setAntiAlias(true);
        // Both gradient points sit at y = bitmapSize, so the fade runs left to right across the
        // first half, and CLAMP keeps the right half solid: at size 200 it is clear at x 0 and
        // solid from x 100 onward.
        LinearGradient linearGradient = new LinearGradient(0, bitmapSize, bitmapSize/2f, bitmapSize, bgColorTransparent, bgColor | 0xFF000000, Shader.TileMode.CLAMP);
        Bitmap bitmapBottom = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapBottom);
        // White base with the blur drawn at alpha 127 gives roughly half-strength blur before the
        // gradient overlay. If the blur load fails, only the white base is under the gradient.
        canvas.drawColor(0xFFFFFFFF);
        bitmapPaint.setAlpha(127);
        if (blurBitmap != null) canvas.drawBitmap(blurBitmap, 0, 0, bitmapPaint);
        bitmapPaint.setAlpha(255);
        bitmapPaint.setShader(linearGradient);
        canvas.drawRect(0, 0, bitmapSize, bitmapSize, bitmapPaint);
        try {
            // If rounding throws, the unrounded bitmap built above is returned.
            FutureTarget<Bitmap> submit = Glide.with(context).asBitmap().load(bitmapBottom)
                    .transform(new RoundRadiusTransform2(bitmapSize, 0, 0, bitmapSize))
                    .submit();
            bitmapBottom = submit.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmapBottom;
    }

    /**
     * @param key 0 上一首，1 播放/暂停，2 下一首
     */
    public final void sendMediaKey(Context context, String launchAppPackageName, int key) {
        // 没有通知监听权限则跳转到权限设置
        if (!ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class)) {
            SDKFunctionActivity.startDialogFragment(this, context, NotificationAccessDialog.class, null);
        } else {
            // With no chosen package, the editor's music tab opens instead, as for a root tap.
            if (TextUtils.isEmpty(launchAppPackageName)) {
                openEditorTab(context, context.getString(R.string.design_music));
            } else {
                // When the service has no controller for the package, the app is launched instead
                // of sending a key.
                MediaController mediaController = CommNotificationListenerService.getMediaController(context, launchAppPackageName);
                if (mediaController == null) {
                    ColorUtils.launch(context, launchAppPackageName);
                } else {
                    // Key values other than 0, 1 and 2 send nothing.
                    switch (key) {
                        case 1: {
                            LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PLAY_PAUSE");
                            CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                        }
                        break;
                        case 2: {
                            LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_NEXT");
                            CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_NEXT);
                        }
                        break;
                        case 0: {
                            LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PREVIOUS");
                            CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the background, title and body colors from the art's Palette, in that order. Each
     * value stays -1, which is opaque white, when no swatch is found.
     */
    public final int[] extractPaletteColors(Bitmap albumBitmap) {
        ///---------------------------------------------------------------颜色提取算法
        Palette builder = new Palette.Builder(albumBitmap).generate();
        // 注意：若未提取到对应的色彩，Palette 则会返回 null
        Palette.Swatch swatch = builder.getVibrantSwatch();
        // Swatches are tried in this order: vibrant, light vibrant, dark vibrant, muted, dark
        // muted, then the first of all generated swatches.
        if (swatch == null) {
            swatch = builder.getLightVibrantSwatch();
        }
        if (swatch == null) {
            swatch = builder.getDarkVibrantSwatch();
        }
        if (swatch == null) {
            swatch = builder.getMutedSwatch();
        }
        if (swatch == null) {
            swatch = builder.getDarkMutedSwatch();
        }
        if (swatch == null && !builder.getSwatches().isEmpty()) {
            swatch = builder.getSwatches().get(0);
        }
        int bgColor = -1;
        int titleColor = -1;
        int bodyColor = -1;
        if (swatch != null) {
            // The background is forced opaque: a swatch RGB of 0x336699 gives 0xFF336699.
            bgColor = (0xFF << 24) | (swatch.getRgb() & 0xFFFFFF);
            titleColor = swatch.getTitleTextColor();
            // A pure white title color of any alpha becomes -1, which is opaque white, so only its
            // alpha is dropped; every other title color keeps its alpha, and the body color is
            // used as returned.
            if (Color.red(titleColor) == 0xFF && Color.green(titleColor) == 0xFF && Color.blue(titleColor) == 0xFF) {
                titleColor = -1;
            }
            // 副颜色
            bodyColor = swatch.getBodyTextColor();
        }
        int[] titleAndTextColor = new int[]{bgColor, titleColor, bodyColor};
        ///---------------------------------------------------------------颜色提取算法
        return titleAndTextColor;
    }

    /**
     * Binds the cover and its colors. A null bitmap binds only the bundled square default cover
     * and leaves the colors set by the caller.
     */
    public final void bindAlbumArt(Bitmap albumBitmap, WidgetSizeCalculator widgetSizeCalculator, MusicPlayerViews binding) {
        if (albumBitmap == null) {
            try {
                FutureTarget<Bitmap> submit = Glide.with(widgetSizeCalculator.context).asBitmap()
                        .load(R.drawable.appwidget_music_square_ic_album)
                        .centerCrop()
                        .override(widgetSizeCalculator.context.getResources().getDimensionPixelSize(R.dimen.block_bg_height_medium))
                        .submit();
                // If this load throws, neither album view is changed.
                albumBitmap = submit.get();
                binding.albumBg.setImageBitmap(null);
                binding.album.setImageBitmap(albumBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int bgColor = widgetSizeCalculator.color;
            int textColor = widgetSizeCalculator.size;
            int assistTextColor = textColor;
            if (Color.alpha(assistTextColor) > 153) {
                assistTextColor = (0x99 << 24) | (assistTextColor & 0xFFFFFF);
            }
            // This follows the same enabled rule as createPreview, except that here the palette's
            // own background color, colors[0], tints the widget and ends the gradient.
            if (widgetSizeCalculator.enabled) {
                binding.albumBg.setImageBitmap(null);
            } else {
                int[] colors = extractPaletteColors(albumBitmap);
                bgColor = colors[0];
                textColor = colors[1];
                assistTextColor = colors[2];

                ///---------------------------------------------------------------颜色处理
                Bitmap bitmapBottom = createGradientBackground(albumBitmap, bgColor);
                binding.albumBg.setImageBitmap(bitmapBottom);
            }
            binding.musicBgImg.setColorFilter(bgColor);
            binding.album.setImageBitmap(UsageStatsUtils.toAlbumBitmap(albumBitmap));
            binding.title.setTextColor(textColor);
            binding.tips.setTextColor(assistTextColor);
            binding.nextBtn.setColorFilter(assistTextColor);
            binding.playBg.setTintColor(bgColor);
            // The play icon uses the text color at alpha 204 of 255. play_word and next_word are
            // then recolored from the luminance of the new text colors, matching what buildLayout
            // set for the defaults.
            binding.playBtn.setColorFilter(StringUtils.withAlpha(textColor, 204));
            binding.holder.setTextColor(R.id.play_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(textColor)));
            binding.holder.setTextColor(R.id.next_word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(assistTextColor)));
        }
    }
}
