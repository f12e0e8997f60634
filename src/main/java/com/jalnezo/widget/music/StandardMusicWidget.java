/*
 * A music widget that shows the track reported by a chosen player's media session and turns taps
 * into media keys for that player. buildLayout reads the render options and builds the view tree.
 * It then fills the title, artist, play state and cover, either from live session metadata or from
 * values cached by an earlier build. When the renderer is not enabled, it also paints a blurred,
 * grey-backed cover as the background and takes text and tint colours from a Palette. onReceive
 * routes click ids to the permission dialog, the editor, the player app or sendMediaKey, and
 * onConfigChanged and logDestroy add and remove this widget's serialId in the listener service's
 * shared observedSerialIds set.
 */
package com.jalnezo.widget.music;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.comm.widget.sdk.dialogactivity.DialogActivity;
import com.jalnezo.jni.RaccoonComm;
import com.dalsatec.core.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import unnamed.AppNameTextView;
import unnamed.RemoteImageView;
import unnamed.BasePositionedFeature;
import jp.wasabeef.glide.transformations.BlurTransformation;
import unnamed.BooleanFeature;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.ImageSaver;
import com.bumptech.glide.Glide;
import unnamed.KeyboardUtils;
import unnamed.LogUtils;
import unnamed.ColorUtils;
import androidx.palette.graphics.Palette;
import unnamed.PositionedFeature;
import unnamed.MusicFeatures;
import unnamed.NotificationAccessDialog;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.RenderContext;
import unnamed.RoundRadiusTransform2;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature;
import unnamed.BgRadiusFeature;
import unnamed.WidgetViewHelper;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetBase;
import unnamed.AppConfig;
import unnamed.FeatureRegistration;
import unnamed.JsonBundle;

@FeatureRegistration(MusicFeatures.class)
@WidgetMeta(widgetId = 78, widgetName = "音乐小部件#1", widgetDescription = "", needHeight = 2, needWidth = 4, previewWidth = 4, previewHeight = 2, searchId = 1078)
public class StandardMusicWidget extends WidgetBase {
    public StandardMusicWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int clickId) {
        // A null result means no player has been picked; every branch below tests it with
        // TextUtils.isEmpty, so null and "" behave the same.
        String musicApp = getWidgetConfigData().getWithDefault("launch_app_package_name", String.class, null);
        final String tips = context.getString(R.string.design_music);
        // A tap on the parent only reacts when something is missing: it opens the access dialog
        // without listener permission, or the editor without a picked app. With both present it
        // does nothing.
        if (clickId == R.id.parent_click) {
            if (!ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class)) {
                SDKFunctionActivity.startDialogFragment(this, context, NotificationAccessDialog.class, null);
            } else if (TextUtils.isEmpty(musicApp)) {
                openEditorTab(context, tips);
            }
        } else if (clickId == R.id.album) {
            if (!ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class)) {
                SDKFunctionActivity.startDialogFragment(this, context, NotificationAccessDialog.class, null);
            } else if (TextUtils.isEmpty(musicApp)) {
                openEditorTab(context, tips);
            } else {
                ColorUtils.launch(context, musicApp);
            }
        } else if (clickId == R.id.prev_btn) {
            // keyType 0, 1 and 2 map to previous, play/pause and next inside sendMediaKey.
            sendMediaKey(context, musicApp, 0);
        } else if (clickId == R.id.play_btn) {
            sendMediaKey(context, musicApp, 1);
        } else if (clickId == R.id.next_btn) {
            sendMediaKey(context, musicApp, 2);
        }
    }

    /**
     * Checks listener permission first, then the picked package, then whether that package has a
     * controller. Only when all three hold is a key event sent. A keyType other than 0, 1 or 2
     * matches no case and sends nothing.
     */
    public final void sendMediaKey(Context context, String musicApp, int keyType) {
        // Here the editor is opened with the music_app_not_run string, while onReceive passes
        // design_music.
        final String tips = context.getString(R.string.music_app_not_run);
        if (!ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class)) {
            DialogActivity.launchDialog(context, NotificationAccessDialog.class);
        } else if (!TextUtils.isEmpty(musicApp)) {
            MediaController controller = CommNotificationListenerService.getMediaController(context, musicApp);
            if (controller != null) {
                switch (keyType) {
                    case 0:
                        LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PREVIOUS");
                        CommNotificationListenerService.sendMediaKey(controller, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                        break;
                    case 1:
                        LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PLAY_PAUSE");
                        CommNotificationListenerService.sendMediaKey(controller, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                        break;
                    case 2:
                        LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_NEXT");
                        CommNotificationListenerService.sendMediaKey(controller, KeyEvent.KEYCODE_MEDIA_NEXT);
                        break;
                }
            } else {
                // A null controller means no session was found for the package. The app is
                // launched instead, and the requested key is not delivered.
                ColorUtils.launch(context, musicApp);
            }
        } else {
            // Reached when permission is granted but no app is picked. The toast is shown and the
            // editor is opened to choose one.
            ToastUtils.showRes(R.string.please_pick_music_app);
            openEditorTab(context, tips);
        }
    }

    @Override
    public void onConfigChanged(JsonBundle renderOptions) {
        // Adds serialId to the service's static set; logDestroy removes it again after the base
        // teardown.
        CommNotificationListenerService.observedSerialIds.add(serialId);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        CommNotificationListenerService.observedSerialIds.remove(serialId);
    }

    @Override
    public View createPreview(WidgetSizeCalculator renderer) {
        ImageView imageView = new ImageView(renderer.context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // renderer.enabled picks the _night preview drawable when true.
        imageView.setImageResource(renderer.enabled ? R.drawable.appwidget_music_standard_img_preview_night : R.drawable.appwidget_music_standard_img_preview);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        final Context context = this.context;
        final JsonBundle op = renderer.options;

        // renderer.size is used here as an ARGB colour. It tints the icon and buttons and is the
        // starting value of buttonTint, which can be replaced later by the palette step.
        int color = renderer.size;
        int buttonTint = color;
        // Caps secondary text alpha at 0x99 (153, from 255 * 0.6). For example, 0xFFFFFFFF becomes
        // 0x99FFFFFF. A colour with alpha 0x80 (128), or exactly 153, is left unchanged, so
        // subColor's alpha never exceeds 153.
        int subColor = Color.alpha(color) > 255 * 0.6f ? ((0xFFFFFF & color) | 0x99000000) : color;
        final String musicApp = op.getWithDefault("launch_app_package_name", String.class, null);
        // The defaults are icon shown, the global AppConfig.widgetRadius and square shape on.
        final boolean showIcon = BooleanFeature.getBoolean0(op, true);
        final int bgRadius = BgRadiusFeature.readBgRadius(op, AppConfig.widgetRadius);
        final boolean square = SquareFeature.getSquareShape(op, true);
        final RenderContext renderContext = new RenderContext(this, renderer, true, true);
        // The 2.125F passed here is the same value used later as the width/height ratio of the
        // background when square is on.
        renderContext.imageView.setColorFlag(renderer, true, 2.125F, 0);

        final WidgetViewHelper uiContext = new WidgetViewHelper(this, R.layout.appwidget_music_standard);
        // Each LayoutHelpers call receives the map plus the id and object of the view created just
        // before it. bg_layout and next_btn, which end their chains, are put into the map
        // explicitly.
        HashMap<Integer, BasePositionedFeature> map = new HashMap<>();
        final PositionedFeature parent_layout = new PositionedFeature(uiContext, R.id.parent_layout);
        final RemoteImageView shape = LayoutHelpers.createImageView(R.id.parent_layout, map, parent_layout, uiContext, R.id.shape);
        final BasePositionedFeature bg_layout = LayoutHelpers.createPositionedFeature(R.id.shape, map, shape, uiContext, R.id.bg_layout);
        map.put(R.id.bg_layout, bg_layout);
        final PositionedFeature parent_click = new PositionedFeature(uiContext, R.id.parent_click);
        final RemoteImageView album = LayoutHelpers.createImageView(R.id.parent_click, map, parent_click, uiContext, R.id.album);
        final RemoteImageView app_icon_img = LayoutHelpers.createImageView(R.id.album, map, album, uiContext, R.id.app_icon_img);
        final AppNameTextView tips = LayoutHelpers.createTextView(R.id.app_icon_img, map, app_icon_img, uiContext, R.id.tips);
        final AppNameTextView song_name = LayoutHelpers.createTextView(R.id.tips, map, tips, uiContext, R.id.song_name);
        final AppNameTextView artist = LayoutHelpers.createTextView(R.id.song_name, map, song_name, uiContext, R.id.artist);
        final RemoteImageView prev_btn = LayoutHelpers.createImageView(R.id.artist, map, artist, uiContext, R.id.prev_btn);
        final RemoteImageView play_btn = LayoutHelpers.createImageView(R.id.prev_btn, map, prev_btn, uiContext, R.id.play_btn);
        final RemoteImageView next_btn = LayoutHelpers.createImageView(R.id.play_btn, map, play_btn, uiContext, R.id.next_btn);
        map.put(R.id.next_btn, next_btn);
        // bg_layout is cleared before renderContext is added, so it holds just that one child
        // after each build.
        bg_layout.removeAllViews();
        bg_layout.remoteViews.addView(bg_layout.viewId, renderContext);
        // The shape view appears only in square mode; the gravity option defaults to top-left.
        shape.setVisibility(square ? View.VISIBLE : View.GONE);
        parent_layout.setGravity(SquareGravityFeature.getSquareGravity(op, Gravity.TOP | Gravity.LEFT));

        //icon和按钮颜色
        app_icon_img.setTintColor(color);
        // Resets every control to the "not running, paused" state first. Whatever the branches
        // below leave untouched keeps these values, such as when permission is missing or no app
        // is picked.
        app_icon_img.setImageBitmap(null);
        // The play icon is the default; it is swapped for pause only when the session reports
        // STATE_PLAYING.
        play_btn.setImageResource(R.drawable.appwidget_music_standard_ic_play);
        play_btn.setTintColor(color);
        prev_btn.setTintColor(color);
        next_btn.setTintColor(color);

        tips.setText(context.getString(R.string.paused));
        tips.setTextColor(subColor);
        song_name.setText(context.getString(R.string.music_app_not_run));
        song_name.setTextColor(color);

        artist.remoteViews.setTextViewText(artist.viewId, "");
        artist.setTextColor(subColor);


        Drawable drawable;
        //显示icon
        if (showIcon) {
            // getApplicationIcon throws NameNotFoundException for a package that is not installed.
            // Any exception is swallowed, leaving the icon bitmap cleared above and its visibility
            // as the layout sets it.
            try {
                drawable = context.getPackageManager().getApplicationIcon(musicApp);
                app_icon_img.setVisibility(View.VISIBLE);
                app_icon_img.setColorFilterValue(0);
                app_icon_img.setImageAlpha(255);
                app_icon_img.setImageBitmap(ImageSaver.toBitmap(drawable));
            } catch (Exception e) {
            }
        } else {
            app_icon_img.setVisibility(View.GONE);
        }
        // Without listener permission only the song line changes; no session is read and no cover
        // is drawn.
        if (!ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class)) {
            song_name.setText(context.getString(R.string.not_music_permissions));
        } else if (!TextUtils.isEmpty(musicApp)) {
            // Covers are saved in and read from this folder, keyed by song title.
            final File cacheFile = getCacheFolder();
            MediaController controller = CommNotificationListenerService.getMediaController(context, musicApp);
            // Both values stay null when no controller exists, which sends the code to the cached
            // branch below and to the paused state.
            MediaMetadata metadata = controller == null ? null : controller.getMetadata();
            PlaybackState playbackState = controller == null ? null : controller.getPlaybackState();
            Bitmap albumBitmap = null;
            String songValue;
            // In the live branch an empty title becomes "--". The title and artist are stored in
            // widgetRenderer so that a later build without a session can still show them.
            if (controller != null && metadata != null) {
                songValue = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
                if (TextUtils.isEmpty(songValue))
                    songValue = "--";
                String artistValue = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                widgetRenderer.put("current_music_title", songValue);
                widgetRenderer.put("current_music_artist", artistValue);
                song_name.setText(songValue);
                artist.setText(artistValue);

                // The cover is tried in this order: ART, ALBUM_ART, DISPLAY_ICON, and then the
                // largeIcon of the player's last recorded notification.
                albumBitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
                if (albumBitmap == null) {
                    albumBitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                }
                if (albumBitmap == null) {
                    albumBitmap = metadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                }
                CommNotificationListenerService.NotificationInfo ntInfo = CommNotificationListenerService.notificationsByPackage.get(musicApp);
                if (albumBitmap == null && ntInfo != null) {
                    albumBitmap = ntInfo.largeIcon;
                }
                if (albumBitmap != null) {
                    // The saved file is keyed by songValue, so every track without a title shares
                    // the "--" key.
                    UsageStatsUtils.saveCachedBitmap(cacheFile, songValue, albumBitmap);
                }
            } else {
                // This is the fallback when no session or metadata is present. If nothing was
                // stored before, the music_app_not_run string serves as both the title shown and
                // the cache key.
                songValue = widgetRenderer.getString("current_music_title", context.getString(R.string.music_app_not_run));
                song_name.setText(songValue);
                artist.setText(widgetRenderer.getString("current_music_artist", ""));
                albumBitmap = UsageStatsUtils.loadCachedBitmap(cacheFile, songValue);
            }
            if (playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING) {
                tips.setText(context.getString(R.string.playing));
                play_btn.setImageResource(R.drawable.appwidget_music_standard_ic_pause);
            } else {
                tips.setText(context.getString(R.string.paused));
            }


            //封面
            if (albumBitmap != null) {
                //裁剪成1:1
                Bitmap bitmap = null;
                try {
                    // w is the shorter side. override(w) with CenterCrop yields a w×w square with
                    // corner radius w/16. For example, a 640×480 cover gives 480×480 with radius
                    // 30. submit().get() waits for Glide, so the bitmap is ready before it is set.
                    int w = Math.min(albumBitmap.getWidth(), albumBitmap.getHeight());
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(albumBitmap)
                            .override(w)
                            .transform(new CenterCrop(), new RoundedCorners(w / 16))
                            .submit().get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    // If the crop fails, the uncropped original is shown.
                    bitmap = albumBitmap;
                }
                album.setImageBitmap(bitmap);

                //背景
                if (!renderer.enabled) {
                    // When renderer.enabled is true, this block is skipped entirely. The
                    // background, text colours and buttonTint then keep the base colour and
                    // subColor.
                    Bitmap blurBitmap = null;
                    try {
                        blurBitmap = Glide.with(context)
                                .asBitmap()
                                .load(albumBitmap)
                                .transform(new BlurTransformation(100))
                                .submit().get();
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                        blurBitmap = albumBitmap;
                    }
                    // The grey level is read from the blurred cover, so it is taken after the blur
                    // step. If that step threw, the unblurred cover is used here and below.
                    int grey = RaccoonComm.getGrey(blurBitmap);
                    // greyColor fills the canvas behind the blurred cover drawn below.
                    int greyColor = KeyboardUtils.toGreyColor(grey);

                    Point size = renderer.widgetSize;
                    // With square on, the size is fitted to a 2.125 width/height ratio; -1 keeps
                    // the full widget size. For example, 400×300 gives 400/300 ≈ 1.33, below
                    // 2.125, so the result is 400×188. A size of 800×300 gives 2.67, so the result
                    // is 637×300.
                    float ratio = square ? 2.125F : -1;
                    int width = size.x;
                    int height = size.y;
                    if (ratio < 0)
                        size = new Point(width, height);
                    else if (width / (float) height < ratio)
                        size = new Point(width, (int) (width / ratio));
                    else
                        size = new Point((int) (height * ratio), height);

                    // On Android 12 and later the system widget radius replaces bgRadius, so the
                    // bgRadius option affects only older versions.
                    int corner = ColorUtils.dpToPx(context, bgRadius);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        corner = (int) context.getResources().getDimension(android.R.dimen.system_app_widget_background_radius);
                    }
                    int viewW = size.x, viewH = size.y;
                    Paint paint = new Paint();
                    // The blurred cover is drawn at alpha 153 over a solid greyColor fill, so
                    // about 40% of the grey shows through.
                    paint.setAlpha((int) (255 * 0.6f));
                    paint.setAntiAlias(true);
                    paint.setDither(true);
                    // The composite first takes the blurred bitmap's own size. It is then cropped
                    // and scaled to viewW×viewH with rounded corners. If that fails, the unscaled
                    // composite is used as is.
                    Bitmap finalBitmap = Bitmap.createBitmap(blurBitmap.getWidth(), blurBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(finalBitmap);
                    c.drawColor(greyColor);
                    c.drawBitmap(blurBitmap, new Matrix(), paint);
                    try {
                        finalBitmap = Glide.with(context)
                                .asBitmap()
                                .load(finalBitmap)
                                .override(viewW, viewH)
                                .transform(new CenterCrop(), new RoundRadiusTransform2(corner))
                                .submit().get();
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                    renderContext.imageView.setColorFilterValue(0);
                    renderContext.imageView.setImageAlpha(255);
                    renderContext.imageView.setImageBitmap(finalBitmap);

                    //获取歌曲封面颜色
                    Palette palette = new Palette.Builder(blurBitmap).generate();
                    Palette.Swatch swatch = palette.getVibrantSwatch();
                    if (swatch == null) swatch = palette.getDarkVibrantSwatch();
                    if (swatch == null) swatch = palette.getLightVibrantSwatch();
                    if (swatch == null) swatch = palette.getMutedSwatch();
                    if (swatch == null) swatch = palette.getDarkMutedSwatch();
                    if (swatch == null && palette.getSwatches().size() > 0)
                        swatch = palette.getSwatches().get(0);
                    if (swatch != null) {
                        int titleTextColor = swatch.getRgb();
                        if (Color.red(titleTextColor) == 255 && Color.green(titleTextColor) == 255 && Color.blue(titleTextColor) == 255) {
                            titleTextColor = Color.WHITE;
                        }
                        // Body text (state and artist) uses the swatch's body text colour. The
                        // title and the three buttons use the swatch RGB itself.
                        int bodyTextColor = swatch.getBodyTextColor();

                        tips.setTextColor(bodyTextColor);
                        artist.setTextColor(bodyTextColor);

                        song_name.setTextColor(titleTextColor);
                        prev_btn.setTintColor(titleTextColor);
                        play_btn.setTintColor(titleTextColor);
                        next_btn.setTintColor(titleTextColor);
                        // buttonTint is recorded so the word labels below can contrast with the
                        // tint the buttons actually got.
                        buttonTint = titleTextColor;
                    } else {
                        tips.setTextColor(Color.WHITE);
                        artist.setTextColor(Color.WHITE);

                        song_name.setTextColor(Color.WHITE);
                        prev_btn.setTintColor(Color.WHITE);
                        play_btn.setTintColor(Color.WHITE);
                        next_btn.setTintColor(Color.WHITE);
                        buttonTint = Color.WHITE;
                    }
                }
            }
        } else {
            song_name.setText(context.getString(R.string.please_pick_music_app));
        }
        // Previous, Play/Pause and Next in black or white, whichever stands apart from their buttons' tint.
        for (int word : new int[]{R.id.pre_word, R.id.play_word, R.id.next_word}) {
            // buttonTint is the base colour unless the background step ran, in which case it is
            // the swatch RGB or white. Each label gets the contrast colour for that tint's
            // luminance.
            uiContext.setTextColor(word, KeyboardUtils.contrastColor(KeyboardUtils.getLuminance(buttonTint)));
        }
        if (isFeatureEnabled()) {
            // Each bindClick returns the intent passed to the next call. next_btn ends the chain
            // with remoteViews.bindClick directly, so all five ids share one chained intent.
            Intent intent = LayoutHelpers.bindClick(parent_click.remoteViews, parent_click.viewId, new Intent());
            intent = LayoutHelpers.bindClick(album.remoteViews, album.viewId, intent);
            intent = LayoutHelpers.bindClick(prev_btn.remoteViews, prev_btn.viewId, intent);
            intent = LayoutHelpers.bindClick(play_btn.remoteViews, play_btn.viewId, intent);
            next_btn.remoteViews.bindClick(next_btn.viewId, intent);
        } else {
            boolean enable = ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class);
            // When the feature is off, parent_layout always uses the widget's own pending intent,
            // whatever the permission or app state.
            parent_layout.setClickIntent(getPendingIntent());
            if (!enable) {
                // Without permission, each of the four controls opens the access dialog, matching
                // the onReceive handling.
                album.setClickIntent(SDKFunctionActivity.createPendingIntent(StandardMusicWidget.this, NotificationAccessDialog.class));
                play_btn.setClickIntent(SDKFunctionActivity.createPendingIntent(StandardMusicWidget.this, NotificationAccessDialog.class));
                prev_btn.setClickIntent(SDKFunctionActivity.createPendingIntent(StandardMusicWidget.this, NotificationAccessDialog.class));
                next_btn.setClickIntent(SDKFunctionActivity.createPendingIntent(StandardMusicWidget.this, NotificationAccessDialog.class));
            } else if (TextUtils.isEmpty(musicApp)) {
                // With permission but no picked app, the four controls fall back to the widget's
                // pending intent.
                album.setClickIntent(getPendingIntent());
                play_btn.setClickIntent(getPendingIntent());
                prev_btn.setClickIntent(getPendingIntent());
                next_btn.setClickIntent(getPendingIntent());
            } else {
                // Here only the album and the three buttons are bound; parent_click keeps no
                // binding, and taps on the parent go through parent_layout's intent set above.
                Intent intent = LayoutHelpers.bindClick(album.remoteViews, album.viewId, new Intent());
                intent = LayoutHelpers.bindClick(play_btn.remoteViews, play_btn.viewId, intent);
                intent = LayoutHelpers.bindClick(prev_btn.remoteViews, prev_btn.viewId, intent);
                next_btn.remoteViews.bindClick(next_btn.viewId, intent);
            }
        }
        return uiContext;
    }
}
