package com.jalnezo.widget.picture;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.IdRes;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.bean.BingTodayImgResp;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import unnamed.ApiHolder;
import unnamed.AppConfig;
import unnamed.AppNameTextView;
import unnamed.BgRadiusFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DialogWidgetApi;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import retrofit2.Response;
import unnamed.ImageConfigTabs;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.RemoteImageView;
import retrofit2.Callback;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@FeatureRegistration(ImageConfigTabs.class)
@WidgetMeta(
        widgetName = "必应每日壁纸",
        previewHeight = 2,
        previewWidth = 4,
        widgetId = 121,
        widgetDescription = "",
        searchId = 1121,
        needWidth = 4,
        needHeight = 2
)
public class BingWPWidget extends WidgetBase {

    public BingWPWidget(Context context, int appWidgetId) {
        super(context, appWidgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, @IdRes int flag) {
        // A missing time defaults to 0, which is never today, so the first event after install
        // triggers a fetch.
        if (!DateUtils.isToday(widgetRenderer.getLong("data_request_time", 0))) {
            // The fetch runs off the calling thread with no delay; refreshWallpaper checks the
            // date again before requesting.
            BaseApplication.postToBackground(new Runnable() {
                @Override
                public void run() {
                    refreshWallpaper(true);
                }
            }, 0L);
        }
        if (flag == R.id.parent_layout) {
            String launch = getWidgetConfigData().getWithDefault("launch", String.class, null);
            // An empty or missing "launch" entry makes the click do nothing.
            if (!TextUtils.isEmpty(launch)) {
                ColorUtils.launch(context, launch);
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle jsonBundle) {
        // Quiet refresh without toasts; it returns at once when today's data is already stored.
        refreshWallpaper(false);
    }

    @Override
    public boolean canApply(JsonBundle jsonBundle) {
        refreshWallpaper(false);
        // Always accepts the config; the refresh started above finishes asynchronously.
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The preview uses a bundled drawable, so it needs neither the network nor cached data.
        ImageView iv = new ImageView(UsageStatsUtils.getAppContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setImageResource(R.drawable.appwidget_picture_bing_wp);
        return iv;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        Point size = calculator.widgetSize;
        int bgRadius = BgRadiusFeature.readBgRadius(calculator.options, AppConfig.widgetRadius);
        int fontColor = ColorHelper.blendColorWithAlpha(calculator, 16777215, 255);
        int fontSize = FontColor.getFontSize(calculator.options, 14);

        WidgetViewHelper viewHelper = new WidgetViewHelper(this, R.layout.appwidget_picture_bing_today_wp);
        HashMap viewMap = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(viewHelper, R.id.parent_layout);
        RemoteImageView imageView = LayoutHelpers.createImageView(R.id.square, viewMap, LayoutHelpers.createImageView(R.id.parent_layout, viewMap, parentLayout, viewHelper, R.id.square), viewHelper, R.id.img_center_crop);
        AppNameTextView textView = LayoutHelpers.createTextView(R.id.img_center_crop, viewMap, imageView, viewHelper, R.id.tv);
        viewMap.put(R.id.tv, textView);
        String data;
        BingTodayImgResp resp;
        try {
            // A missing entry yields null from Gson, and any parse exception also leaves resp
            // null; both lead to the fallback branch.
            data = widgetRenderer.getString("data", null);
            resp = new Gson().fromJson(data, BingTodayImgResp.class);
        } catch (Exception e) {
            e.printStackTrace();
            resp = null;
        }
        textView.setTextSize(fontSize);
        textView.setTextColor(fontColor);
        BingTodayImgResp.ImagesDTO todayWp = null;
        if (resp != null && !resp.getImages().isEmpty()) {
            // Only the first image of the response is shown.
            todayWp = resp.getImages().get(0);
        }
        if (todayWp != null) {
            try {
                int radius = ColorUtils.dpToPx(context, bgRadius);
                // From Android 12 on, the system widget corner radius replaces the configured dp
                // value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    radius = (int) context.getResources().getDimension(android.R.dimen.system_app_widget_background_radius);
                }
                // RoundedCorners accepts only a positive radius, so 0 becomes 1. submit().get()
                // blocks this thread until the bitmap is decoded at the widget size.
                Bitmap bitmap = Glide.with(UsageStatsUtils.getAppContext()).asBitmap().load(unnamed.BaseUrls.of("https://cn.bing.com/") + todayWp.getUrl()).override(size.x, size.y)
                        .transform(new CenterCrop(), new RoundedCorners(radius == 0 ? 1 : radius))
                        .submit().get();
                imageView.setImageBitmap(bitmap);
                textView.setText(todayWp.getCopyright());
            } catch (Exception e) {
                // On a load failure, the image and text stay unset and the error is logged.
                e.printStackTrace();
                LogUtils.error(e.getMessage());
            }
        } else {
            // No usable data: the bundled placeholder image and fixed text are shown.
            imageView.setImageResource(R.drawable.img_preview_bg);
            textView.remoteViews.setTextViewText(textView.viewId, "艺术");
        }
        Intent intent2Text = new Intent();
        parentLayout.remoteViews.bindClick(parentLayout.viewId, intent2Text);
        return viewHelper;
    }

    public void refreshWallpaper(boolean isToast) {
        // Even with fresh data, an explicit refresh reports success without a request.
        if (DateUtils.isToday(widgetRenderer.getLong("data_request_time", 0))) {
            if (isToast) {
                showFormattedToast(R.string.data_update_success);
            }
            return;
        }
        // Loads ApiHolder before its nested holder is used.
        DialogWidgetApi service = ApiHolder.api;
        // enqueue returns at once; the callbacks below run when the request completes.
        ApiHolder.BingServiceHolder.bingService.getBingTodayImg("js", 0, 1, "zh-CN").enqueue(new Callback<BingTodayImgResp>() {
            @Override
            public void onResponse(Call<BingTodayImgResp> call, Response<BingTodayImgResp> result) {
                // Data and time are stored only for a successful response with a body, and both
                // are written before redraw is called.
                if (result.isSuccessful() && result.body() != null) {
                    if (isToast) {
                        showFormattedToast(R.string.data_update_success);
                    }
                    widgetRenderer.put("data", new Gson().toJson(result.body()));
                    widgetRenderer.putLong("data_request_time", System.currentTimeMillis());
                    redraw();
                } else {
                    // A failed response leaves the old data and time untouched, so the next stale
                    // check retries.
                    if (isToast) {
                        showFormattedToast(R.string.data_update_fail);
                    }
                }
            }

            @Override
            public void onFailure(Call<BingTodayImgResp> call, Throwable e) {
                // On a network failure, the raw exception message is shown only for an explicit
                // refresh.
                if (isToast) {
                    ToastUtils.show(e.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
