/*
 * Shows one record from ApiHolder.api.getDoubanMovies() as a picture card with a title, a text
 * line and a rating, or a login prompt when BaseApp.instance.hasChannel() is false. The record is
 * kept as JSON under "data" in widgetRenderer, and the time it was stored is kept under
 * "data_request_time". fetchData is started from onReceive, onConfigChanged and canApply, and its
 * callback stores new records and calls redraw. buildLayout reads the record back through
 * getCachedData, loads the picture synchronously with Glide, and takes text colours from a Palette
 * swatch. It then paints a gradient over the picture, rounds it, and sets it as the background.
 */
package com.jalnezo.widget.news;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.DoubanMovResp;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.Call;
import unnamed.ApiHolder;
import unnamed.AppConfig;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.BgRadiusFeature;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import androidx.palette.graphics.Palette;
import unnamed.ColorUtil;
import unnamed.ColorUtils;
import unnamed.DesignTabFragment;
import unnamed.DoubanMovieDialogFragment;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import retrofit2.Response;
import com.bumptech.glide.Glide;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.NeedLoginWidget;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import retrofit2.Callback;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature;
import unnamed.LoginFragment;
import unnamed.StringUtils;
import unnamed.TextFieldItem;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(
        widgetName = "豆瓣电影",
        needWidth = 2,
        widgetDescription = "",
        needHeight = 2,
        searchId = 1116,
        widgetId = 116,
        previewViewApi = Build.VERSION_CODES.N,
        previewWidth = 2,
        previewHeight = 2
)
@FeatureRegistration(DesignTabFragment.class)
public class DoubanMovWidget extends WidgetBase {

    public DoubanMovWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        // Every tap starts a refresh with a toast, whatever view was hit. On a day when the stored
        // request time is today, fetchData only shows the success toast and makes no network call.
        if (BaseApp.instance.hasChannel()) {
            fetchData(true);
        }
        // A card tap with no stored record opens the editor. With a record it opens the dialog
        // fragment, matching the pending intents chosen in buildLayout.
        if (viewId == R.id.parent_layout) {
            DoubanMovResp.DataDTO dtoData = getCachedData();
            if (dtoData == null) {
                openEditor(context, null);
            } else {
                SDKFunctionActivity.startDialogFragment(this, context, DoubanMovieDialogFragment.class, null);
            }
        } else if (viewId == R.id.comm_status_layout) {
            // comm_status_layout lives inside the NeedLoginWidget that buildLayout adds when there
            // is no channel, so this branch handles taps on the login prompt.
            SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
        }
    }

    @Override
    public void onConfigChanged(JsonBundle data) {
        // Config changes refresh without toasts.
        fetchData(false);
    }

    @Override
    public void onMessage(String msg, Bundle data) {
        LogUtils.info(msg);
        redraw();
    }

    @Override
    public boolean canApply(JsonBundle data) {
        // Starts a silent fetch and always accepts the configuration.
        fetchData(false);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator sizeCalculator) {
        // The preview is a fixed drawable and never reads the stored record.
        ImageView ivPlaceHolder = new ImageView(UsageStatsUtils.getAppContext());
        ivPlaceHolder.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivPlaceHolder.setImageResource(R.drawable.appwidget_news_img_preview_doubanmov);
        return ivPlaceHolder;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        Point widgetSize = sizeCalculator.widgetSize;
        // The radius is in dp and falls back to AppConfig.widgetRadius. It is converted to pixels
        // before rounding the background, unless the system radius replaces it.
        int radius = BgRadiusFeature.readBgRadius(sizeCalculator.options, AppConfig.widgetRadius);
        // Square mode defaults to on for this widget.
        boolean isSquare = SquareFeature.getSquareShape(sizeCalculator.options, true);
        int squareGravity = SquareGravityFeature.getSquareGravity(sizeCalculator.options, Gravity.TOP | Gravity.LEFT);
        RenderContext renderContext = new RenderContext(this, sizeCalculator, true, true);
        WidgetViewHelper remoteViews = new WidgetViewHelper(this, R.layout.appwidget_news_douban_mov);
        // Holds each feature wrapper keyed by its view id.
        HashMap<Integer, BasePositionedFeature> viewHelperMap = new HashMap<>();
        PositionedFeature itemFeatureHolder = new PositionedFeature(remoteViews, R.id.parent_layout);
        RemoteImageView bgImgView = LayoutHelpers.createImageView(R.id.parent_layout, viewHelperMap, itemFeatureHolder, remoteViews, R.id.shape);
        BasePositionedFeature bgFeature = LayoutHelpers.createPositionedFeature(R.id.shape, viewHelperMap, bgImgView, remoteViews, R.id.bg_layout);
        viewHelperMap.put(R.id.bg_layout, bgFeature);
        PositionedFeature itemFeatureHolder1 = new PositionedFeature(remoteViews, R.id.context_layout);
        viewHelperMap.put(R.id.context_layout, itemFeatureHolder1);
        AppNameTextView titleText = new AppNameTextView(remoteViews, R.id.mov_title);
        viewHelperMap.put(R.id.mov_title, titleText);
        PositionedFeature itemFeatureHolder2 = new PositionedFeature(remoteViews, R.id.mov_rating_wrap);
        viewHelperMap.put(R.id.mov_rating_wrap, itemFeatureHolder2);
        AppNameTextView ratingTv = new AppNameTextView(remoteViews, R.id.mov_rating);
        AppNameTextView movTxt = LayoutHelpers.createTextView(R.id.mov_rating, viewHelperMap, ratingTv, remoteViews, R.id.mov_txt);
        RemoteImageView d1Iv = LayoutHelpers.createImageView(R.id.mov_txt, viewHelperMap, movTxt, remoteViews, R.id.img_time_bg);
        viewHelperMap.put(R.id.img_time_bg, d1Iv);
        PositionedFeature itemFeatureHolder3 = new PositionedFeature(remoteViews, R.id.wrap_time);
        viewHelperMap.put(R.id.wrap_time, itemFeatureHolder3);
        TextFieldItem textFieldItem = new TextFieldItem(remoteViews, R.id.d_tv);
        viewHelperMap.put(R.id.d_tv, textFieldItem);
        TextFieldItem dTmpTv = new TextFieldItem(remoteViews, R.id.detail_tv);
        viewHelperMap.put(R.id.detail_tv, dTmpTv);
        BasePositionedFeature emptyLayout3 = new PositionedFeature(remoteViews, R.id.empty_layout);
        viewHelperMap.put(R.id.empty_layout, emptyLayout3);

        //1、appwidget_background
        bgFeature.removeAllViews();
        // bg_layout is emptied before renderContext is added, so each build adds one background
        // view. That view later receives the rounded gradient bitmap.
        bgFeature.remoteViews.addView(bgFeature.viewId, renderContext);
        //2、parent_layout
        itemFeatureHolder.setGravity(squareGravity);
        // The shape view is shown only in square mode.
        bgImgView
                .setVisibility(isSquare ? View.VISIBLE : View.GONE);
        //3、context_layout
        if (BaseApp.instance.hasChannel()) {
            itemFeatureHolder1.setVisibility(View.VISIBLE);

            emptyLayout3.setVisibility(View.GONE);
            DoubanMovResp.DataDTO dtoData = getCachedData();
            // The label lets a failed placeholder load leave with break loadData. That skips the
            // palette, the texts and the background, but click binding below still runs.
            loadData:
            if (dtoData != null) {
                int ivWidth = widgetSize.x;
                int ivHeight = widgetSize.y;

                // In square mode both sides take the smaller one, so a 400x300 widget loads a
                // 300x300 picture.
                if (isSquare) {
                    ivHeight = ivWidth = Math.min(ivWidth, ivHeight);
                }
                Bitmap bitmap = null;
                try {
                    // submit().get() blocks the calling thread until the picture is decoded. Any
                    // failure is logged, and bitmap stays null.
                    bitmap = Glide.with(UsageStatsUtils.getAppContext()).asBitmap()
                            .load(dtoData.getMovPic())
                            .override(ivWidth, ivHeight).centerCrop().submit().get();
                } catch (Exception e) {
                    LogUtils.logWithStack("DoubanMovWidget", Log.ERROR,
                            StringUtils.withPrefix(e, "load net img error:")
                                    .append(e.getMessage())
                                    .toString());
                }
                // Falls back to a bundled drawable at the same size when the remote picture
                // failed.
                if (bitmap == null) {
                    try {
                        bitmap = Glide.with(UsageStatsUtils.getAppContext())
                                .asBitmap().load(R.drawable.img_preview_bg)
                                .override(ivWidth, ivHeight).
                                        centerCrop()
                                .submit()
                                .get();
                    } catch (Exception e) {
                        e.printStackTrace();
                        //占位图也加载失败时跳过渲染
                        break loadData;
                    }
                }
                //创建ColorPalette.Builder类
                Palette.Builder paletteBuilder = new Palette.Builder(bitmap);
                //生成ColorPalette类
                Palette palette = paletteBuilder.generate();
                // Swatches are tried in this order: vibrant, dark vibrant, light vibrant, muted,
                // light muted, then the first of all swatches. The first non-null one wins.
                Palette.Swatch swatch1 = palette.getVibrantSwatch();
                if (swatch1 == null) {
                    swatch1 = palette.getDarkVibrantSwatch();
                }
                if (swatch1 == null) {
                    swatch1 = palette.getLightVibrantSwatch();
                }
                if (swatch1 == null) {
                    swatch1 = palette.getMutedSwatch();
                }
                if (swatch1 == null) {
                    swatch1 = palette.getLightMutedSwatch();
                }
                if (swatch1 == null && palette.getSwatches().size() > 0) {
                    swatch1 = palette.getSwatches().get(0);
                }
                // -1 is 0xFFFFFFFF, opaque white. Without any swatch, the background tint, title
                // and text all stay white.
                int c1 = -1;
                int c2 = -1;
                int c3 = -1;
                if (swatch1 != null) {
                    // OR-ing 0xff000000 forces full alpha onto the swatch colour.
                    c1 = swatch1.getRgb() | 0xff000000;
                    c2 = swatch1.getTitleTextColor();
                    // A title colour whose RGB is pure white is replaced by opaque white whatever
                    // its alpha, so 0xB3FFFFFF becomes 0xFFFFFFFF.
                    if (Color.red(c2) == 255 && Color.green(c2) == 255 && Color.blue(c2) == 255) {
                        c2 = Color.WHITE;
                    }
                    // The body colour is given alpha 221 of 255, about 87 percent opacity.
                    c3 = StringUtils.withAlpha(swatch1.getBodyTextColor(), 221);
                }
                int[] colors = new int[]{c1, c2, c3};
                final int color1 = colors[0];
                final int color2 = colors[1];
                final int color3 = colors[2];
                // color5 only supplies RGB to the gradient start, because its alpha is masked away
                // below.
                int color5 = ColorUtil.brighten(ColorUtil.dim(color1));
                int color6 = color1;
                int mWidth = bitmap.getWidth();
                int mHeight = bitmap.getHeight();
                Paint mPaint = new Paint();
                mPaint.setDither(true);
                mPaint.setAntiAlias(true);
                mPaint.setAlpha(255);
                // The gradient is vertical, since both x values are mWidth. It runs from a fully
                // transparent colour at half height to the opaque swatch colour at the bottom.
                // CLAMP keeps the top half transparent, so the upper picture stays visible and the
                // lower part fades into the swatch colour. For a 300-pixel-high bitmap the fade
                // spans y=150 to y=300.
                LinearGradient gradient = new LinearGradient(mWidth, mHeight / 2F, mWidth, mHeight, color5 & 0xffffff, color6 | 0xff000000,
                        Shader.TileMode.CLAMP);

                // A new ARGB_8888 bitmap of the same size receives the picture first and the
                // gradient rectangle on top.
                Bitmap newBit = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
                Canvas mCanvas = new Canvas(newBit);
                mCanvas.drawBitmap(bitmap, 0, 0, mPaint);

                mPaint.setShader(gradient);
                mPaint.setAlpha(255);
                mCanvas.drawRect(0, 0, mWidth, mHeight, mPaint);

                // On Android 12 (S) and later, the configured radius is replaced by the system
                // widget background radius.
                int bgRadius = ColorUtils.dpToPx(context, radius);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    bgRadius = (int) context
                            .getResources()
                            .getDimension(android.R.dimen.system_app_widget_background_radius);
                }

                // A radius of 0 is passed as 1 to RoundedCorners; the gradient bitmap is supplied
                // as the source of the crop and rounding.
                try {
                    // The composed bitmap is center-cropped and rounded, then set on the
                    // renderContext image view. If this fails, the background keeps no picture,
                    // but the texts below are still set.
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .transform(
                                    new CenterCrop(),
                                    new RoundedCorners(bgRadius == 0 ? 1 : bgRadius))
                            .load(newBit)
                            .submit().get();
                    renderContext.imageView.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The title is wrapped in the corner brackets 「 and 」.
                titleText.setText(StringUtils
                        .builder("「").append(dtoData.getMovTitle())
                        .append("」")
                        .toString());
                // The title uses the swatch title colour, the text line uses the translucent body
                // colour, and the time background is tinted with the swatch colour at alpha 64.
                titleText.setTextColor(color2);
                movTxt.setText(dtoData.getMovText());
                movTxt.setTextColor(color3);
                ratingTv.setText(dtoData.getMovRating());
                d1Iv.setColorFilter(StringUtils.withAlpha(color1, 64));
            }


            //4、click
            if (isFeatureEnabled()) {
                //布局交互
                final Intent onClickIntent = new Intent();
                // When the feature flag is on, the card gets an empty intent through bindClick.
                // Otherwise it gets a direct pending intent: the default one without a record, or
                // the dialog fragment with one.
                itemFeatureHolder.remoteViews.bindClick(itemFeatureHolder.viewId, onClickIntent);
            } else {
                if (dtoData == null) {
                    itemFeatureHolder.setClickIntent(getPendingIntent());
                } else {
                    itemFeatureHolder.setClickIntent(
                            SDKFunctionActivity.createPendingIntent(this, DoubanMovieDialogFragment.class));
                }
            }

        } else {
            itemFeatureHolder1.setVisibility(View.GONE);
            emptyLayout3.setVisibility(View.VISIBLE);
            emptyLayout3.removeAllViews();
            // With no channel, the content is hidden and a NeedLoginWidget is added to
            // empty_layout on a white rounded bubble background. Its comm_status_layout taps go to
            // LoginFragment in onReceive.
            RemoteViews holder4 = new NeedLoginWidget(this, Color.BLACK, 1);
            holder4.setInt(R.id.comm_status_layout, "setBackgroundResource", R.drawable.drawable_bubble_bg_radius_15dp_white);
            emptyLayout3.remoteViews.addView(emptyLayout3.viewId, holder4);
        }
        return remoteViews;
    }

    /**
     * Returns null when nothing is stored, because Gson maps null input to null. It also returns
     * null when the stored JSON cannot be parsed, since that exception is caught.
     */
    public final DoubanMovResp.DataDTO getCachedData() {
        try {
            String data = widgetRenderer.getString("data", null);
            return new Gson().fromJson(data, DoubanMovResp.DataDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The same-day check uses DateUtils.isToday. A missing time defaults to 0, which is never
     * today, so the first call always goes to the network.
     */
    public void fetchData(final boolean showMessage) {
        //当天只请求一次API
        long dataReqTime = widgetRenderer.getLong("data_request_time", 0);
        if (DateUtils.isToday(dataReqTime)) {
            if (showMessage) {
                showFormattedToast(R.string.doubanmov_data_update_success);
            }
        } else {
            // The request is asynchronous, and the results are handled in Retrofit's callback.
            ApiHolder.api.getDoubanMovies().enqueue(new Callback<DoubanMovResp>() {
                @Override
                public void onResponse(Call<DoubanMovResp> call, Response<DoubanMovResp> result) {
                    try {
                        DoubanMovResp.DataDTO dataDTO = getCachedData();
                        DoubanMovResp resp = result.body();
                        // Success needs HTTP 200, a non-null body and an API code of 0. Anything
                        // else shows the failure toast with the HTTP message.
                        if (result.code() == HttpURLConnection.HTTP_OK
                                && resp != null
                                && resp.getCode() == 0) {
                            DoubanMovResp.DataDTO rspData = resp.getData();
                            // The record and request time are written only when nothing is stored
                            // or the id differs. A response with the same id leaves the stored
                            // time unchanged.
                            if (dataDTO == null || !dataDTO.getMovId().equals(rspData.getMovId())) {
                                widgetRenderer.put("data", new Gson().toJson(resp.getData()));
                                widgetRenderer.putLong("data_request_time", System.currentTimeMillis());
                            }
                            // Redraws after every successful response, even when the record did
                            // not change.
                            redraw();
                            if (showMessage) {
                                showFormattedToast(R.string.doubanmov_data_update_success);
                            }
                        } else {
                            if (showMessage) {
                                showFormattedToast(R.string.doubanmov_data_update_fail_format, result.message());
                            }
                        }
                    } catch (Exception e) {
                        // Errors thrown while handling the response, such as a parse or null
                        // error, are logged and reported like a failed request.
                        LogUtils.logWithStack("DoubanMovWidget", Log.ERROR,
                                StringUtils.withPrefix(e, "request api error:")
                                        .append(e.getMessage())
                                        .toString());
                        if (showMessage) {
                            showFormattedToast(R.string.doubanmov_data_update_fail_format, e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<DoubanMovResp> call, Throwable e) {
                    // Network or conversion failures are logged, and a toast is shown only for
                    // user-started refreshes.
                    LogUtils.logWithStack("DoubanMovWidget", Log.ERROR,
                            StringUtils.builder("request api error:")
                                    .append(e.getMessage())
                                    .toString());
                    if (showMessage) {
                        showFormattedToast(R.string.doubanmov_data_update_fail_format, e.getMessage());
                    }
                }
            });
        }
    }

}
