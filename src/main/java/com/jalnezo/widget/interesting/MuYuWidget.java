/*
 * Implements a tap counter with merit points per day. A tap on muyu_layout adds one to a count in
 * widgetStyle.storage and stamps the tap time there. It also sets a "click" flag in
 * widgetRenderer, plays a sound and redraws at once. buildLayout reads that flag to choose between
 * the animated click layers and the idle view, and clears it on every build. refreshRunnable
 * redraws one second after the last tap, so that pass renders the idle state. The sound plays only
 * after onConfigChanged has loaded it into the shared SoundPlayer. Before that, taps are silent
 * but still counted.
 */
package com.jalnezo.widget.interesting;

import unnamed.LayoutHelpers;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.AppCoreService;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.dalsatec.core.BaseApplication;

import java.util.Locale;
import java.util.Random;

import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.AlphaColorHelper;
import unnamed.DimenHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.IdleScheduler;
import unnamed.JsonBundle;
import unnamed.DesignPageFragment;
import unnamed.MuyuStyleFeature;
import unnamed.RankingFragment;
import unnamed.RenderContext;
import unnamed.SoundPlayer;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.AppConfig;

@WidgetMeta(widgetId = 117, widgetName = "电子木鱼", previewWidth = 2, previewHeight = 2, needWidth = 2, needHeight = 2, searchId = 1117, widgetDescription = "")
@FeatureRegistration(DesignPageFragment.class)
public class MuYuWidget extends WidgetBase {
    /**
     * Three medal drawable ids in a fixed order, held as a static array shared by all instances.
     */
    public static final int[] goldMedalImages = new int[]{R.drawable.appwidget_usage_stats_ic_gold_medal_no1
            , R.drawable.appwidget_usage_stats_ic_gold_medal_no2, R.drawable.appwidget_usage_stats_ic_gold_medal_no3};
    /**
     * buildLayout picks one of these at random on each click render and tints R.id.title_img
     * inside it, so any layout added here must contain a view with that id.
     */
    public int[] titleLayouts = {R.layout.appwidget_constellation_muyu_chlid_title_1
            , R.layout.appwidget_constellation_muyu_chlid_title_2, R.layout.appwidget_constellation_muyu_chlid_title_3
            , R.layout.appwidget_constellation_muyu_chlid_title_4};

    public MuYuWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    /**
     * Only the detail_img view opens the ranking dialog; any other view id is ignored here.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.detail_img) {
            SDKFunctionActivity.startDialogFragment(this, context, RankingFragment.class, intent);
        }
    }

    /**
     * Returns true only for muyu_layout, marking the tap as handled; every other view id returns
     * false untouched.
     */
    @Override
    public boolean onEventHandled(Context context, Intent intent, int viewId) {
        if (viewId == R.id.muyu_layout) {
            // IdleScheduler gets a 50 ms schedule only when AppWidgetCenter reports the event came
            // through a PendingIntent.
            if (AppWidgetCenter.instance.fromPendingIntent) {
                IdleScheduler.getInstance().schedule(50L);
            }
            // getKnockCount yields 0 when the last tap was not today, so the first tap of a new
            // day stores 1. For example, a stored 37 from yesterday reads as 0 and becomes 1.
            widgetStyle.storage.putInt("knock", getKnockCount() + 1);//更新功德
            // Must follow the count update: writing today's time first would make getKnockCount
            // trust yesterday's stored count and add to it.
            widgetStyle.storage.putLong("knock_latest_time", System.currentTimeMillis());//记录点击时间
            // The next buildLayout sees this flag and renders the animation branch; buildLayout
            // resets it to false before returning.
            widgetRenderer.putBoolean("click", true);
            //声音
            SoundPlayer player = SoundPlayer.SoundPlayerHolder.INSTANCE;
            // The id is null until onConfigChanged has loaded R.raw.muyu, and then the tap is
            // counted without sound. play uses priority 1, no loop and normal rate.
            Integer soundId = player.soundIdMap.get(R.raw.muyu);
            if (soundId != null) {
                player.soundPool.play(soundId, player.volume, player.volume, 1, 0, 1.0F);
            }
            // Removing any pending refresh before posting means rapid taps keep pushing the idle
            // redraw back, so it runs once, one second after the last tap.
            BaseApplication.mainHandler.removeCallbacks(refreshRunnable);
            BaseApplication.postToMain(refreshRunnable, 1000L);//停止动画
            redraw();

            return true;
        }
        return false;
    }

    /**
     * Loads the sound once into the shared SoundPlayer map, keyed by raw resource id; the
     * containsKey guard stops later config changes or other instances from loading it again.
     */
    @Override
    public void onConfigChanged(JsonBundle configData) {
        //加载木鱼声音
        SoundPlayer player = SoundPlayer.SoundPlayerHolder.INSTANCE;
        if (!player.soundIdMap.containsKey(R.raw.muyu)) {
            int soundId = player.soundPool.load(context, R.raw.muyu, 1);
            player.soundIdMap.put(R.raw.muyu, soundId);
        }
    }

    /**
     * Fixes the yellow style, a font color and a zero background radius before createView, so the
     * preview always shows the same look.
     */
    @Override
    public View createPreview(WidgetSizeCalculator context) {
        context.options.putValue("muyu_style", "yellow");
        context.options.putValue("font_color", 0x5C3A05);
        context.options.putValue("bg_radius", 0);
        return createView(context);
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator context) {
        JsonBundle options = context.options;
        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_constellation_muyu);
        // Square shape defaults to true when the option is absent.
        boolean square = SquareFeature.getSquareShape(options, true);
        String muyuStyle = MuyuStyleFeature.getMuyuStyle(options);


        //默认颜色
        remoteViews.setViewVisibility(R.id.square, square ? View.VISIBLE : View.GONE);
        // Gravity defaults to CENTER_HORIZONTAL.
        remoteViews.setInt(R.id.parent_layout, "setGravity", SquareGravityFeature2.getSquareGravity(options, Gravity.CENTER_HORIZONTAL));

        int fontColor = ColorHelper.styleColor(context);
        int fontSize = FontColor.getFontSize(options, 14);
        // Defaults: the tint for the plain wooden-fish vector is 0x464141 and the padding is 0 dp.
        // The tint is used only by styles other than yellow and red.
        int imgColor = AlphaColorHelper.loadColor(options, 0x464141);
        int paddingDp = DimenHelper.getProgress(options, 0);

        //绘制背景
        RenderContext renderContext = new RenderContext(this, context, true, true);
        // Clearing bg_layout first keeps repeated builds from stacking one background on top of
        // another.
        remoteViews.removeAllViews(R.id.bg_layout);
        remoteViews.addView(R.id.bg_layout, renderContext);


        //背景/内边距/颜色
        if (muyuStyle.equals("yellow")) {
            // In the yellow and red styles the background is a style drawable; any other style
            // value falls through to the plain card (white by day, the night background at night).
            renderContext.imageView.setColorFlag(context, square, square ? 1f : -1.0F, R.drawable.appwidget_constellation_img_bg_muyu_yellow);
            remoteViews.setColorFilter(R.id.detail_img, fontColor);
        } else if (muyuStyle.equals("red")) {
            renderContext.imageView.setColorFlag(context, square, square ? 1f : -1.0F, R.drawable.appwidget_constellation_img_bg_muyu_red);
            remoteViews.setColorFilter(R.id.detail_img, fontColor);
        } else {
            // Uses the configured color and alpha with the app-wide corner radius, and passes -1
            // whatever the square setting is.
            renderContext.imageView.setColorWithDuration(context, context.color, context.getAlpha(), AppConfig.widgetRadius, true, -1.0F);
            //木鱼
            remoteViews.setColorFilter(R.id.detail_img, fontColor);
        }

        // Click branch: each child layout is newly built and added, and the wooden-fish image and
        // the +1 layer go into the child views rather than the root's static ones.
        if (widgetRenderer.getBoolean("click", false)) {
            //木鱼动画
            WidgetViewHelper childRemoteViews = new WidgetViewHelper(this, R.layout.appwidget_constellation_muyu_chlid_muyu);
            // After this clear, muyu_layout holds only the new child, so the bindMuyuImage call
            // below targets that child's muyu_img.
            remoteViews.removeAllViews(R.id.muyu_layout);
            remoteViews.addView(R.id.muyu_layout, childRemoteViews);
            // The padding option is in dp and is turned into pixels before it is applied on all
            // four sides.
            bindMuyuImage(childRemoteViews, muyuStyle, imgColor, ColorUtils.dpToPx(context.context, paddingDp));
            //功德+1
            childRemoteViews = new WidgetViewHelper(this, R.layout.appwidget_constellation_muyu_chlid_gongde);
            //每点击5次，清除一次Layout
            if (getKnockCount() % 5 == 0) {
                // The count here already includes the tap that caused this build. For counts 1 to
                // 4 the layer grows by one child per tap; at 5 it is cleared and then holds one.
                // So between idle redraws it holds 1 to 5 children.
                remoteViews.removeAllViews(R.id.gongde_layout);
            }
            remoteViews.addView(R.id.gongde_layout, childRemoteViews);
            childRemoteViews.setColorFilter(R.id.googde_tv, fontColor);
            //木鱼划过标题层
            int randomIndex = new Random().nextInt(titleLayouts.length);
            int titleLayout = titleLayouts[randomIndex];
            childRemoteViews = new WidgetViewHelper(this, titleLayout);
            remoteViews.removeAllViews(R.id.title_layout);
            remoteViews.addView(R.id.title_layout, childRemoteViews);
            childRemoteViews.setColorFilter(R.id.title_img, fontColor);
            //底部功德
            bindKnockCount(remoteViews, fontColor, fontSize);
        } else {
            //绑定木鱼
            bindMuyuImage(remoteViews, muyuStyle, imgColor, ColorUtils.dpToPx(context.context, paddingDp));
            //底部功德
            bindKnockCount(remoteViews, fontColor, fontSize);
            //标题图片
            remoteViews.setColorFilter(R.id.title_img, fontColor);
            //功德+1层
            remoteViews.removeAllViews(R.id.gongde_layout);
        }

        // Resetting here makes the later refreshRunnable redraw, or any other rebuild, render the
        // idle branch.
        widgetRenderer.putBoolean("click", false);
        Intent widgetClickIntent = new Intent();
        // An itemPosition of -1 gets a full PendingIntent aimed at AppCoreService. Any other
        // position gets a fill-in intent that carries _pos instead.
        if (remoteViews.itemPosition == -1) {
            if (TextUtils.isEmpty(widgetClickIntent.getAction())) {
                widgetClickIntent.setAction("action_widget_click");
            }
            // The request code is put into the data URI so each build's intent has distinct data,
            // which keeps the PendingIntents from matching under Intent.filterEquals.
            int inc = UsageStatsUtils.nextRequestCode();
            widgetClickIntent.setData(Uri.parse(String.format(Locale.getDefault(),
                    "action_widget_click?_widget_id=%d&_system_widget_id=%d&_serial_id=%s&_view_id=%d&_inc=%d",
                    remoteViews.widgetData.getWidgetInfo().widgetId(), remoteViews.systemWidgetId, remoteViews.serialId,
                    R.id.muyu_layout, inc)));
            widgetClickIntent.setClass(remoteViews.context, AppCoreService.class);
            widgetClickIntent.putExtra("_system_widget_id", remoteViews.systemWidgetId);
            widgetClickIntent.putExtra("_serial_id", remoteViews.widgetData.serialId);
            widgetClickIntent.putExtra("_view_id", R.id.muyu_layout);
            widgetClickIntent.putExtra("_widget_id", remoteViews.widgetId);
            widgetClickIntent.putExtra("_from", "PendingIntent");
            Context appContext = UsageStatsUtils.getAppContext();
            int sdkInt = Build.VERSION.SDK_INT;
            int flags;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added;
            // older versions get FLAG_UPDATE_CURRENT alone.
            if (sdkInt >= 31) {
                flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // From API 26 onward the intent is wrapped with getForegroundService; below that,
            // getService starts the service the plain way. Each call draws a new request code.
            remoteViews.setOnClickPendingIntent(R.id.muyu_layout,
                    sdkInt >= 26 ? PendingIntent.getForegroundService(appContext, UsageStatsUtils.nextRequestCode(), widgetClickIntent, flags)
                            : PendingIntent.getService(appContext, UsageStatsUtils.nextRequestCode(), widgetClickIntent, flags));
        } else {
            if (TextUtils.isEmpty(widgetClickIntent.getAction())) {
                widgetClickIntent.setAction("action_widget_item_click");
            }
            widgetClickIntent.putExtra("_view_id", R.id.muyu_layout);
            widgetClickIntent.putExtra("_pos", remoteViews.itemPosition);
            widgetClickIntent.putExtra("_from", "PendingIntent");
            // The fill-in intent supplies the view id, position and source to be merged into the
            // collection's template intent.
            remoteViews.setOnClickFillInIntent(R.id.muyu_layout, widgetClickIntent);
        }
        // When isFeatureEnabled is true, detail_img clicks go through LayoutHelpers.bindClick.
        // Otherwise they go straight to an activity PendingIntent that opens RankingFragment.
        if (isFeatureEnabled()) {
            LayoutHelpers.bindClick(remoteViews, R.id.detail_img);
        } else {
            remoteViews.setOnClickPendingIntent(R.id.detail_img, SDKFunctionActivity.createPendingIntent(this, RankingFragment.class));
        }
        return remoteViews;
    }

    /**
     * DateUtils.isToday checks the stored time against the device's local day. The default of 0
     * never counts as today, so a widget that has never been tapped reports 0.
     */
    public final int getKnockCount() {
        long latestTime = widgetStyle.storage.getLong("knock_latest_time", 0L);
        boolean isToday = DateUtils.isToday(latestTime);
        return isToday ? widgetStyle.storage.getInt("knock", 0) : 0;
    }

    /**
     * 绑定底部功德
     *
     * @param fontSize 字体大小
     */
    public final void bindKnockCount(WidgetViewHelper remoteViews, int fontColor, int fontSize) {
        // Reads the count again rather than taking it as a parameter, so the text always shows
        // today's stored value.
        remoteViews.setTextViewText(R.id.knock_count_tv, context.getString(R.string.today_gongde, getKnockCount()));
        remoteViews.setTextColor(R.id.knock_count_tv, fontColor);
        // The size is applied in dip units.
        remoteViews.setTextViewTextSize(R.id.knock_count_tv, TypedValue.COMPLEX_UNIT_DIP, fontSize);
    }

    /**
     * 绑定木鱼样式
     *
     * @param muyuStyle 木鱼样式
     * @param muyuColor 木鱼颜色
     * @param padding   木鱼Padding
     */
    public final void bindMuyuImage(WidgetViewHelper remoteViews, String muyuStyle, int muyuColor, int padding) {
        // Yellow and red use fixed drawables with no tint. Any other style uses the vector
        // drawable tinted with muyuColor. All styles get the same padding on each side.
        if (muyuStyle.equals("yellow")) {
            remoteViews.setImageViewResource(R.id.muyu_img, R.drawable.appwidget_constellation_img_muyu_yellow);
        } else if (muyuStyle.equals("red")) {
            remoteViews.setImageViewResource(R.id.muyu_img, R.drawable.appwidget_constellation_img_muyu_red);
        } else {
            remoteViews.setImageViewResource(R.id.muyu_img, R.drawable.vector_muyu);
            remoteViews.setColorFilter(R.id.muyu_img, muyuColor);
        }
        remoteViews.setViewPadding(R.id.muyu_img, padding, padding, padding, padding);
    }

    /**
     * 延时刷新，结束动画
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // The build before this has already cleared the click flag, so this redraw shows the
            // idle wooden fish and drops the +1 layer.
            redraw();
        }
    };

}
