/*
 * Renders a fixed 2x2 music widget for one configured player app and turns taps on it into media
 * keys, app launches or setup dialogs. buildLayout first fills every view with idle defaults. When
 * notification-listener access is granted and an app is chosen, it replaces them with the title,
 * cover and play state from that app's MediaController, or with the last title and cover it
 * cached. In day mode a blurred cover becomes the background, and palette colors drawn from it
 * become the text colors. onReceive sends play and next taps to sendMediaKey, and toCircleBitmap
 * shapes every cover shown. onConfigChanged and logDestroy add and remove this widget's serialId
 * in a collection shared with CommNotificationListenerService.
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
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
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

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.ImageSaver;
import jp.wasabeef.glide.transformations.BlurTransformation;
import unnamed.MusicFeature;
import unnamed.AppConfig;
import unnamed.SquareGravityFeature;
import unnamed.RoundRadiusTransform2;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.LogUtils;
import unnamed.PositionedFeature;
import unnamed.BooleanFeature;
import unnamed.KeyboardUtils;
import unnamed.LaunchAppFeature2;
import unnamed.BgRadiusFeature;
import unnamed.AppNameTextView;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.StringUtils;
import com.bumptech.glide.Glide;
import unnamed.ColorUtils;
import androidx.palette.graphics.Palette;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.RenderContext;
import unnamed.NotificationAccessDialog;

/**
 * Size is fixed at 2x2 cells, with resizing disabled in both directions, and the preview uses the
 * same 2x2 footprint.
 */
@WidgetMeta(needWidth = 2, needHeight = 2, canVerResize = false, canHorResize = false,
        previewWidth = 2, previewHeight = 2, widgetName = "音乐小部件#2", widgetDescription = "",
        widgetId = 77, searchId = 1077)
@FeatureRegistration(MusicFeature.class)
public class SquareMusicWidget extends WidgetBase {

    public SquareMusicWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent data, int viewId) {
        // The player package comes from the "launch_app_package_name" config key and is null when
        // it was never set, which TextUtils.isEmpty treats the same as an empty string.
        String music = getWidgetConfigData().getWithDefault("launch_app_package_name", String.class, null);
        String musicApplication = context.getString(R.string.design_music);
        // A tap on the background opens the music design editor only when a setup step is missing.
        // With access granted and an app chosen, this branch does nothing.
        if(viewId == R.id.parent_layout) {
            if(!ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class)) {
                openEditorTab(context, musicApplication);
            }else {
                if(TextUtils.isEmpty(music)) {
                    openEditorTab(context, musicApplication);
                }
            }
        }else if(viewId == R.id.album){
            // A cover tap asks for listener access first, then opens the editor if no app is
            // chosen, and only then launches the chosen app.
            if(!ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class)) {
                SDKFunctionActivity.startDialogFragment(this, context, NotificationAccessDialog.class, null);
            }else {
                if(TextUtils.isEmpty(music)) {
                    openEditorTab(context, musicApplication);
                }else {
                    ColorUtils.launch(context, music);
                }
            }
        }else if(viewId == R.id.play_btn){
            // The key codes follow sendMediaKey's mapping. The next button and its wrapper both
            // send the next key, so either hit area works.
            sendMediaKey(context, music, 1);
        }else if(viewId == R.id.next_btn || viewId == R.id.next_wrap){
            sendMediaKey(context, music, 2);
        }
    }

    @Override
    public void onConfigChanged(JsonBundle args) {
        // Each config change adds this widget's serialId to the shared observedSerialIds
        // collection. logDestroy removes it after the base cleanup, so each widget's entry depends
        // on both calls happening.
        CommNotificationListenerService.observedSerialIds.add(serialId);
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        CommNotificationListenerService.observedSerialIds.remove(serialId);
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The preview is a static picture, using the night variant when calculator.enabled is set,
        // and does not depend on playback or permissions.
        ImageView widgetView = new ImageView(calculator.context);
        widgetView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        widgetView.setImageResource(calculator.enabled ? R.drawable.appwidget_music_square_img_preview_night :
                (R.drawable.appwidget_music_square_img_preview));
        return widgetView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle args = calculator.options;
        // renderContext supplies the background image view. It starts tinted with the configured
        // alpha, and the day-mode cover branch below may replace both settings.
        RenderContext renderContext = new RenderContext(this, calculator, true, true);
        renderContext.imageView.setColorFlag(calculator, true, 1.0F, 0);
        renderContext.imageView.setImageAlpha(calculator.getAlpha());
        WidgetViewHelper viewHelper = new WidgetViewHelper(this, R.layout.appwidget_music_square);
        // Wrappers are registered by view id, either with an explicit put or by handing the map to
        // LayoutHelpers along with the previous id and wrapper. Reordering these lines changes
        // which pair each helper call receives.
        HashMap registeredViewMap = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(viewHelper, R.id.parent_layout);
        RemoteImageView squareBg = LayoutHelpers.createImageView(R.id.parent_layout, registeredViewMap, parentLayout, viewHelper, R.id.square_bg);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square_bg, registeredViewMap, squareBg, viewHelper, R.id.bg_layout);
        registeredViewMap.put(R.id.bg_layout, bgLayout);
        AppNameTextView tips = new AppNameTextView(viewHelper, R.id.tips);
        registeredViewMap.put(R.id.tips, tips);
        BasePositionedFeature nextWrap = new PositionedFeature(viewHelper, R.id.next_wrap);
        registeredViewMap.put(R.id.next_wrap, nextWrap);
        BasePositionedFeature nextBtn = new PositionedFeature(viewHelper, R.id.next_shape);
        registeredViewMap.put(R.id.next_shape, nextBtn);
        AppNameTextView nextText = new AppNameTextView(viewHelper, R.id.next_text);
        RemoteImageView nextImage = LayoutHelpers.createImageView(R.id.next_text, registeredViewMap, nextText, viewHelper, R.id.next_icon);
        AppNameTextView title = LayoutHelpers.createTextView(R.id.next_icon, registeredViewMap, nextImage, viewHelper, R.id.title);
        RemoteImageView square = LayoutHelpers.createImageView(R.id.title, registeredViewMap, title, viewHelper, R.id.square);
        RemoteImageView squareAlbum = LayoutHelpers.createImageView(R.id.square, registeredViewMap, square, viewHelper, R.id.square_album);
        RemoteImageView album = LayoutHelpers.createImageView(R.id.square_album, registeredViewMap, squareAlbum, viewHelper, R.id.album);
        RemoteImageView leftCenter = LayoutHelpers.createImageView(R.id.album, registeredViewMap, album, viewHelper, R.id.align_left);
        RemoteImageView topCenter = LayoutHelpers.createImageView(R.id.align_left, registeredViewMap, leftCenter, viewHelper, R.id.align_top);
        RemoteImageView rightCenter = LayoutHelpers.createImageView(R.id.align_top, registeredViewMap, topCenter, viewHelper, R.id.align_right);
        RemoteImageView bottomCenter = LayoutHelpers.createImageView(R.id.align_right, registeredViewMap, rightCenter, viewHelper, R.id.align_bottom);
        RemoteImageView play = LayoutHelpers.createImageView(R.id.align_bottom, registeredViewMap, bottomCenter, viewHelper, R.id.play_btn);
        registeredViewMap.put(R.id.play_btn, play);
        // calculator.enabled selects the _dark_ icon resources. Which icon is finally shown
        // depends on the playback state checked later.
        int playIcon = calculator.enabled ? R.drawable.appwidget_music_square_ic_play_dark_24 : R.drawable.appwidget_music_square_ic_play_24;
        int pauseIcon = calculator.enabled ? R.drawable.appwidget_music_square_ic_pause_dark_24 : R.drawable.appwidget_music_square_ic_pause_24;
        boolean shape = SquareFeature.getSquareShape(args, true);
        String music = LaunchAppFeature2.getLaunchPackageName(args);
        // Tips and next-button colors come from calculator.size with alpha capped at 153. For
        // example, 0xFFFFFFFF becomes 0x99FFFFFF, while 0x80FFFFFF is left as it is. The title
        // uses the uncapped value.
        int color = calculator.size;
        if(Color.alpha(color) > 153) {
            color = 153 << 24 | (0xFFFFFF & color);
        }
        int radius = BgRadiusFeature.readBgRadius(args, AppConfig.widgetRadius);
        boolean next = BooleanFeature.getBoolean0(args, true);

        // The background layout is cleared before renderContext's view is added, so the newly
        // built background is the child added after the clear.
        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);

        // The content gravity defaults to top-left when none is configured.
        int gravity = SquareGravityFeature.getSquareGravity(args, Gravity.TOP | Gravity.LEFT);
        parentLayout.setGravity(gravity);
        squareBg.setVisibility(shape ? View.VISIBLE : View.GONE);
        // These idle defaults are set before the state checks, and each later branch overwrites
        // only the text, icon or color it knows.
        tips.setText(context.getString(R.string.paused));
        tips.setTextColor(color);
        title.setText(context.getString(R.string.music_app_not_run));
        title.setTextColor(calculator.size);
        play.setImageResource(playIcon);
        if(next) {
            nextWrap.setVisibility(View.VISIBLE);
            nextBtn.setBackgroundResource(R.drawable.appwidget_music_square_selector_next_bg);
            nextText.setTextColor(color);
            nextImage.setTintColor(color);
        }else {
            nextWrap.setVisibility(View.GONE);
        }

        // This stays true on every path that finds no cover bitmap. In that case the bundled album
        // drawable is used after the checks.
        boolean showDefaultCover = true;
        if(!ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class)) {
            title.setText(context.getString(R.string.not_music_permissions));
        }else {
            if(TextUtils.isEmpty(music)) {
                title.setText(context.getString(R.string.please_pick_music_app));
            }else {
                File cacheFolder = getCacheFolder();
                // A null controller means no active session was found for the package. Both the
                // metadata and the state are then treated as missing.
                MediaController controller = CommNotificationListenerService.getMediaController(context, music);
                MediaMetadata metadata = controller == null ? null : controller.getMetadata();
                PlaybackState state = controller == null ? null : controller.getPlaybackState();
                String currentTitle;
                Bitmap source;
                if(controller == null || metadata == null) {
                    // Without live metadata, the widget shows the last title stored under
                    // "current_music_title" and the cover cached under that exact title string, so
                    // a title never saved finds no cached cover.
                    currentTitle = widgetRenderer.getString("current_music_title", context.getString(R.string.music_app_not_run));
                    title.setText(currentTitle);
                    source = UsageStatsUtils.loadCachedBitmap(cacheFolder, currentTitle);
                }else {
                    // The title is "Title - Artist", for example "Song - Singer". It is stored and
                    // also used as the cache key, so later builds without a session can show the
                    // last track.
                    currentTitle = metadata.getString(MediaMetadata.METADATA_KEY_TITLE) + " - "
                            + metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
                    widgetRenderer.put("current_music_title", currentTitle);
                    title.setText(currentTitle);
                    // The cover is looked up in order: the art, then the album art, then the
                    // display icon, and finally the large icon of the app's stored notification.
                    source = metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
                    if(source == null) {
                        source = metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART);
                    }
                    if(source == null) {
                        source = metadata.getBitmap(MediaMetadata.METADATA_KEY_DISPLAY_ICON);
                    }
                    CommNotificationListenerService.NotificationInfo notificationInfo = CommNotificationListenerService.notificationsByPackage.get(music);
                    if(source == null && notificationInfo != null) {
                        source = notificationInfo.largeIcon;
                    }
                    if(source != null) {
                        UsageStatsUtils.saveCachedBitmap(cacheFolder, currentTitle, source);
                    }
                }
                // Only STATE_PLAYING counts as playing, so buffering or stopped sessions show
                // "paused". While playing, the button shows the pause icon because a tap toggles
                // playback.
                boolean playing = state != null && state.getState() == PlaybackState.STATE_PLAYING;
                if(playing) {
                    tips.setText(context.getString(R.string.playing));
                    play.setImageResource(pauseIcon);
                }else {
                    tips.setText(context.getString(R.string.paused));
                }
                Bitmap bgBmp = null;
                if(source != null) {
                    try {
                        // The blur runs synchronously through Glide's submit().get(), blocking
                        // this thread. If it fails, bgBmp stays null, which skips the day-mode
                        // background and colors but still shows the round cover.
                        bgBmp = Glide.with(context).asBitmap().load(source).transform(new BlurTransformation(100)).submit().get();
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The round cover is set whether or not the blur succeeded.
                    Bitmap dstResBmp = toCircleBitmap(source);
                    album.setImageBitmap(dstResBmp);
                    // Cover-derived background and text colors apply only in day mode with a
                    // blurred cover. Otherwise the configured colors and the default background stay.
                    if(!calculator.enabled && bgBmp != null) {
                        // The background fill is a color derived from the blurred cover through
                        // RaccoonComm.getGrey and KeyboardUtils.toGreyColor.
                        int backgroundColor = KeyboardUtils.toGreyColor(RaccoonComm.getGrey(bgBmp));
                        Point size = calculator.widgetSize;
                        int width = size.x;
                        int height = size.y;
                        // A square shape uses the shorter side for both dimensions. For example, a
                        // 300x200 widget gives a 200x200 background.
                        if (shape) {
                            width = Math.min(width, height);
                            height = width;
                        }
                        // On Android 12 and later, the system widget corner radius in pixels
                        // replaces the configured value. Earlier versions convert the configured
                        // dp radius to pixels.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            radius = (int) context.getResources().getDimension(android.R.dimen.system_app_widget_background_radius);
                        }else {
                            radius = ColorUtils.dpToPx(context, radius);
                        }
                        Paint paint = new Paint();
                        // The blurred cover is drawn at alpha 153, about 60%, over a solid fill of
                        // backgroundColor, so the fill shows through at about 40%.
                        paint.setAlpha(153);
                        paint.setAntiAlias(true);
                        paint.setDither(true);
                        Bitmap resizedBitmap = Bitmap.createBitmap(bgBmp.getWidth(), bgBmp.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(resizedBitmap);
                        canvas.drawColor(backgroundColor);
                        canvas.drawBitmap(bgBmp, new Matrix(), paint);
                        try {
                            // The composite is center-cropped to the widget size with rounded
                            // corners. If this load fails, the uncropped composite is used as it
                            // is.
                            resizedBitmap = Glide.with(context).asBitmap().load(resizedBitmap).override(width, height)
                                    .transform(new CenterCrop(), new RoundRadiusTransform2(radius)).submit().get();
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                        // A transparent filter and full alpha replace the tint and alpha set at
                        // the start, so the cover background shows unaltered.
                        renderContext.imageView.setColorFilterValue(Color.TRANSPARENT);
                        renderContext.imageView.setImageAlpha(0xFF);
                        renderContext.imageView.setImageBitmap(resizedBitmap);
                        // Pick text colors from the upper half of the blurred cover
                        Palette.Builder imagePalette = new Palette.Builder(bgBmp);
                        // Only the top half is sampled. For example, a 100x100 bitmap uses rows 0
                        // to 49, which is the area behind the tips and title.
                        imagePalette.setRegion(0, 0, bgBmp.getWidth(), bgBmp.getHeight() / 2);
                        Palette palette = imagePalette.generate();

                        // The swatch is chosen in order: vibrant, dark vibrant, light vibrant,
                        // muted, dark muted, then the first swatch of any kind. It stays null only
                        // when the palette found no swatches.
                        Palette.Swatch swatch = palette.getVibrantSwatch();
                        if (swatch == null) {
                            swatch = palette.getDarkVibrantSwatch();
                        }

                        if (swatch == null) {
                            swatch = palette.getLightVibrantSwatch();
                        }

                        if (swatch == null) {
                            swatch = palette.getMutedSwatch();
                        }

                        if (swatch == null) {
                            swatch = palette.getDarkMutedSwatch();
                        }

                        if (swatch == null) {
                            if (palette.getSwatches().size() > 0) {
                                swatch = palette.getSwatches().get(0);
                            }
                        }

                        if (swatch != null) {
                            int titleFg = swatch.getTitleTextColor();
                            // Any fully white title color, whatever its alpha, becomes opaque
                            // white. For example, 0xB3FFFFFF becomes 0xFFFFFFFF. Other colors keep
                            // their alpha.
                            if (Color.red(titleFg) == 255 && Color.green(titleFg) == 255 && Color.blue(titleFg) == 255) {
                                titleFg = Color.WHITE;
                            }
                            // The body text color is shared by the tips and the next button. The
                            // next-button colors are only set while that button is shown.
                            int main = swatch.getBodyTextColor();
                            tips.setTextColor(main);
                            title.setTextColor(titleFg);
                            if(next) {
                                nextText.setTextColor(main);
                                nextImage.setTintColor(main);
                            }
                        }else {
                            // Without a swatch, every text and icon falls back to white, including
                            // next-button views that may be hidden.
                            tips.setTextColor(Color.WHITE);
                            title.setTextColor(Color.WHITE);
                            nextText.setTextColor(Color.WHITE);
                            nextImage.setTintColor(Color.WHITE);
                        }
                    }
                    // The default cover is skipped whenever a source bitmap exists, even if the
                    // blur or background steps failed.
                    showDefaultCover = false;
                }
            }
        }

        if(showDefaultCover) {
            // The fallback drawable goes through the same circle shaping, so it matches the look
            // of real covers.
            Bitmap resourceBmp = ImageSaver.toBitmap(context.getDrawable(R.drawable.appwidget_music_square_ic_album));
            album.setImageBitmap(toCircleBitmap(resourceBmp));
        }

        // With the feature enabled, all four views are bound through LayoutHelpers.bindClick, each
        // call receiving the Intent returned by the previous one.
        if (isFeatureEnabled()) {
            Intent toParent = new Intent();
            toParent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, toParent);
            toParent = LayoutHelpers.bindClick(album.remoteViews, album.viewId, toParent);
            toParent = LayoutHelpers.bindClick(play.remoteViews, play.viewId, toParent);
            LayoutHelpers.bindClick(nextWrap.remoteViews, nextWrap.viewId, toParent);
        }else {
            boolean granted = ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class);
            // Otherwise the background always uses the widget's own pending intent, and the other
            // three targets depend on the permission and on the chosen app.
            parentLayout.setClickIntent(getPendingIntent());
            if (!granted) {
                // Without listener access, the cover, play and next targets all open the access
                // dialog instead of controlling playback.
                album.setClickIntent(SDKFunctionActivity.createPendingIntent(this, NotificationAccessDialog.class));
                play.setClickIntent(SDKFunctionActivity.createPendingIntent(this, NotificationAccessDialog.class));
                nextWrap.setClickIntent(SDKFunctionActivity.createPendingIntent(this, NotificationAccessDialog.class));
            }else {
                if(TextUtils.isEmpty(music)) {
                    // With access granted but no app chosen, the three targets share the
                    // background's pending intent.
                    album.setClickIntent(getPendingIntent());
                    play.setClickIntent(getPendingIntent());
                    nextWrap.setClickIntent(getPendingIntent());
                }else {
                    Intent toParent = new Intent();
                    // The same bindClick chain as the feature branch is used here, but the
                    // background keeps its own pending intent.
                    toParent = LayoutHelpers.bindClick(album.remoteViews, album.viewId, toParent);
                    toParent = LayoutHelpers.bindClick(play.remoteViews, play.viewId, toParent);
                    LayoutHelpers.bindClick(nextWrap.remoteViews, nextWrap.viewId, toParent);
                }
            }
        }

        return viewHelper;
    }

    // key: 0 = previous, 1 = play/pause, 2 = next
    public final void sendMediaKey(Context context, String music, final int key) {
        // Without listener access, the access dialog opens. Without a chosen app, the music editor
        // opens. Without a live session, the app is launched instead of sending a key. Key values
        // other than 0, 1 and 2 do nothing.
        if (!ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class)) {
            DialogActivity.launchDialog(context, NotificationAccessDialog.class);
        } else {
            if(TextUtils.isEmpty(music)) {
                openEditorTab(context, context.getString(R.string.design_music));
            }else {
                MediaController mediaController = CommNotificationListenerService.getMediaController(context, music);
                if (mediaController != null) {
                    switch (key) {
                        case 0:
                            LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PREVIOUS");
                            CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                            break;
                        case 2:
                            LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_NEXT");
                            CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_NEXT);
                            break;
                        case 1:
                            LogUtils.info("sendMediaButtonKey KEYCODE_MEDIA_PLAY_PAUSE");
                            CommNotificationListenerService.sendMediaKey(mediaController, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                            break;
                    }
                }else {
                    ColorUtils.launch(context, music);
                }
            }
        }
    }

    public final Bitmap toCircleBitmap(Bitmap bitmap) {
        // The target size is the shorter side capped at 80dp. For example, a 500x300 bitmap at a
        // density where 80dp is 240px gives 240. A 100x100 bitmap stays at 100.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());

        int dpSize = ColorUtils.dpToPx(context, 80.0F);
        if (size > dpSize) {
            size = dpSize;
        }
        Bitmap resultBmp = null;
        // A non-square bitmap is scaled and center-cropped into a circle by the loader. A square
        // one, or one whose load failed, is only scaled to size on a canvas.
        if (bitmap.getWidth() != bitmap.getHeight()) {
            try {
                // This load blocks until Glide returns. On failure resultBmp stays null and the
                // canvas path below is used.
                resultBmp = Glide.with(context).asBitmap().load(bitmap).override(size).transform(new CircleCrop()).submit().get();
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (resultBmp == null) {
            // Scaling each axis separately to size by size would stretch a non-square bitmap. That
            // happens here only when the circle crop failed.
            resultBmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBmp);
            Matrix matrix = new Matrix();
            matrix.preScale(((float) size) / ((float) bitmap.getWidth()), ((float) size) / ((float) bitmap.getHeight()));
            canvas.drawBitmap(bitmap, matrix, new Paint());
        }
        Paint paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // SRC_OUT clears the destination wherever the circle is painted, leaving a transparent
        // notch.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        Canvas canvas = new Canvas(resultBmp);
        // The circle's center sits on the right edge at 63% of the height. For size 240, it cuts a
        // radius-72 hole centered at (240, 151.2).
        canvas.drawCircle(size * 1f, size * 0.63f, size * 0.3f, paint);
        try {
            // The corners are rounded to size/8, which is 30px for size 240. If this load fails,
            // the notched bitmap is returned without rounding.
            resultBmp = Glide.with(context).asBitmap().load(resultBmp).transform(new RoundedCorners(size / 8)).submit().get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        return resultBmp;
    }
}
