/*
 * Runs a 2x2 home-screen widget that compares today's tap count for the user with a chosen
 * friend's count, as two text labels and a progress bar. State is kept in widgetRenderer under the
 * keys status, me_click, me_click_time, ta_click, click and request_time. A tap on click_layout
 * while status is 0 bumps the local count, redraws with the progress and heart child layouts, and
 * schedules a silent server request one second later. Each request goes through requestData. Every
 * returned body reaches resultCallback, which stores the server code and counts and then redraws.
 * buildLayout and fillContent only read that stored state, apart from the logout reset and the
 * clearing of the one-shot click flag.
 */
package com.jalnezo.widget.love;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.RedHeartMatchGetResp;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;

import unnamed.WidgetMeta;
import unnamed.DesignFriendFragment;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetBase;
import unnamed.ApiHolder;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import retrofit2.Call;
import unnamed.AppConfig;
import unnamed.PositionedFeature;
import retrofit2.Callback;
import unnamed.SquareFeature;
import unnamed.JsonBundle;
import unnamed.RemoteImageView;
import unnamed.SquareGravityFeature2;
import unnamed.LogUtils;
import unnamed.ProgressNode;
import unnamed.ColorHelper;
import unnamed.LoginFragment;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.FeatureRegistration;
import unnamed.WidgetPreferences;
import unnamed.RenderContext;
import retrofit2.Response;
import unnamed.FontColor;

@FeatureRegistration(DesignFriendFragment.class)
@WidgetMeta(widgetId = 130,searchId = 1130,widgetName = "爱心比拼",
        previewWidth = 2,previewHeight = 2,
        needWidth = 2,needHeight = 2,
        widgetDescription = "")
public class RedHeartMatchWidget extends WidgetBase {
    /**
     * The toast flag lets silent requests, such as the post-login fetch and the delayed refresh,
     * skip all messages.
     */
    public static void showToast(boolean toast, String msg) {
        if (toast) {
            ToastUtils.show(msg, Toast.LENGTH_SHORT);
        }
    }

    public RedHeartMatchWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * A count only counts for the day it was saved. Example: me_click 7 saved yesterday gives 0,
     * and a missing timestamp defaults to 0, which is also not today.
     */
    public static int getMeClickCount(WidgetPreferences widgetRenderer) {
        boolean isToday = DateUtils.isToday(widgetRenderer.getLong("me_click_time", 0));
        return isToday ? widgetRenderer.getInt("me_click", 0) : 0;
    }
    /**
     * A widget with no stored status reads as 2, so it starts in the friend-selection prompt
     * state.
     */
    public static int getStatus(WidgetPreferences widgetRenderer) {
        return widgetRenderer.getInt("status", 2);
    }
    @Override
    public void onReceive(Context context, Intent intent, int action) {
        // Without a channel, only the login dialog opens; no request is made and the editor tab is
        // not opened.
        if (!BaseApp.instance.hasChannel()) {
            SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
            return;
        }
        int meClickCount = getMeClickCount(widgetRenderer);
        long requestTime = widgetRenderer.getLong("request_time",0L);
        // request_time is written only after a code 0 response, so this throttle measures from the
        // last successful sync. Example: a success 3 s ago skips the request, one 6 s ago allows
        // it.
        boolean isReRequest = (System.currentTimeMillis() - requestTime) < 5 * 1000L;
        if (isReRequest) {
            LogUtils.info("限制，请求接口间隔未超过5秒");
        } else {
            requestData(true, meClickCount, resultCallback);
        }
        // The status checked here is the stored one from the previous response, not the result of
        // the request just enqueued.
        if (getStatus(widgetRenderer) == 2) {//2=请先选择好友
            openEditorTab(context, this.context.getString(R.string.design_friend));
        }
    }

    @Override
    public void onMessage(String msg, Bundle data) {
        // After login the data is fetched silently. Any other message only calls redraw.
        if (msg.equals("ACTION_LOGIN")) {
            int meClickCount = getMeClickCount(widgetRenderer);
            requestData(false, meClickCount, resultCallback);
        } else {
            redraw();
        }
    }

    @Override
    public void onConfigChanged(JsonBundle config) {

    }

    /**
     * The call runs asynchronously. A non-null body always goes to resultCallback whatever its
     * code, while a null body or a transport failure only produces a toast and changes no state.
     */
    public static void requestData(boolean toast,int meClickCount,ResultCallback resultCallback) {
        Call<RedHeartMatchGetResp> call = ApiHolder.api.getRedHeartMatch(meClickCount);
        call.enqueue(new Callback<RedHeartMatchGetResp>(){
            @Override
            public void onResponse(Call<RedHeartMatchGetResp> call, Response<RedHeartMatchGetResp> response) {
                // Retrofit gives a null body for non-successful HTTP responses, so those end up in
                // the generic error toast.
                RedHeartMatchGetResp httpData = response.body();
                if (httpData == null) {
                    showToast(toast,"请求异常");
                } else {
                    showToast(toast,httpData.getMsg());
                    resultCallback.onResponse(httpData);
                }
            }
            @Override
            public void onFailure(Call<RedHeartMatchGetResp> call, Throwable t) {
                showToast(toast,t.getMessage());
            }
        });
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ImageView view = new ImageView(calculator.context);
        view.setImageResource(R.drawable.appwidget_love_red_heart_preview);
        return view;
    }

    /**
     * The timestamp is always refreshed, so even saving 0 marks the count as belonging to today.
     */
    public static void saveMeClick(WidgetPreferences widgetRenderer,int clickCount) {
        widgetRenderer.putInt("me_click", clickCount);
        widgetRenderer.putLong("me_click_time", System.currentTimeMillis());
    }
    @Override
    public boolean onEventHandled(final Context context, Intent intent, int rootId) {
        // Only click_layout taps in status 0 are consumed; everything else returns false.
        if (rootId == R.id.click_layout) {
            int status = getStatus(widgetRenderer);
            if (status == 0) {
                // The click flag makes the next buildLayout use the child layouts, and buildLayout
                // clears it again, so it lasts for one draw.
                widgetRenderer.putBoolean("click", true);
                int meClickCount = getMeClickCount(widgetRenderer);
                saveMeClick(widgetRenderer,meClickCount + 1);
                // 点击后延迟1秒再请求接口
                BaseApplication.mainHandler.removeCallbacks(refreshTask);
                BaseApplication.postToMain(refreshTask, 1000);
                redraw();
                return true;
            }
        }
        return false;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle widgetOptions = calculator.options;
        // Square shape defaults to true, which passes 1.0 rather than -1 as the colour flag for
        // the background image.
        boolean isSquare = SquareFeature.getSquareShape(widgetOptions, true);
        float bgColorFlag = isSquare ? 1.0F : -1;
        String taHeadImgPath = widgetOptions.getWithDefault("head_0", String.class, null);
        String meHeadImgPath = widgetOptions.getWithDefault("head_1", String.class, null);
        int fontColor = ColorHelper.blendColorWithAlpha(calculator, AppConfig.getDefaultColor(), 0xff);
        int fontSize = FontColor.getFontSize(widgetOptions, 14);
        int square_gravity = SquareGravityFeature2.getSquareGravity(widgetOptions, 1);
        int status = getStatus(widgetRenderer);//status 2=请先选择好友，3=等待接受的状态
        // The status local was read before this reset, so the current draw still uses the old
        // status. The stored 9 only takes effect on later draws, where it falls into the counts
        // branch of fillContent.
        if (!BaseApp.instance.hasChannel()) {
            //未登录，恢复初始状态
            widgetRenderer.putInt("ta_click",0);
            saveMeClick(widgetRenderer,0);
            widgetRenderer.putInt("status",9);
        }
        final WidgetViewHelper root = new WidgetViewHelper(this,R.layout.appwidget_love_red_heart_match);
        // The map collects view id to wrapper pairs, and the LayoutHelpers factory calls receive
        // it as they build each view.
        final HashMap viewIdMap = new HashMap();
        final PositionedFeature parentLayout = new PositionedFeature(root,R.id.parent_layout);
        BasePositionedFeature square = LayoutHelpers.createPositionedFeature(R.id.parent_layout,viewIdMap, parentLayout, root,R.id.square);
        viewIdMap.put(R.id.square, square);
        BasePositionedFeature bgLayout = new PositionedFeature(root,R.id.bg_layout);
        viewIdMap.put(R.id.bg_layout, bgLayout);
        BasePositionedFeature contentLayout = new PositionedFeature(root,R.id.content_layout);
        viewIdMap.put(R.id.content_layout, contentLayout);
        AppNameTextView taCountView = LayoutHelpers.createTextView(R.id.ta_count_tv,viewIdMap,new AppNameTextView(root,R.id.ta_count_tv), root,R.id.me_count_tv);
        viewIdMap.put(R.id.me_count_tv, taCountView);
        ProgressNode progressView = new ProgressNode(root,R.id.love_progress_bar);
        viewIdMap.put(R.id.love_progress_bar,progressView);
        // The nested calls build the ta head, me head and red heart wrappers in turn. The returned
        // wrapper is stored under red_heart_img and is the one hidden when no tap is pending.
        BasePositionedFeature meHeadImgView = LayoutHelpers.createImageView(R.id.me_head_img, viewIdMap, LayoutHelpers.createImageView(R.id.ta_head_img, viewIdMap,new RemoteImageView(root, R.id.ta_head_img), root, R.id.me_head_img),root, R.id.red_heart_img);
        viewIdMap.put(R.id.red_heart_img, meHeadImgView);
        BasePositionedFeature clickLayout = new PositionedFeature(root,R.id.click_layout);
        viewIdMap.put(R.id.click_layout,clickLayout);
        {
            // Clearing bg_layout before adding the render context means each redraw adds the
            // background to an empty container.
            RenderContext renderContext = new RenderContext(this,calculator,true,true);
            renderContext.imageView.setColorFlag(calculator, true, bgColorFlag, R.drawable.blurry_gradient_haikei_1);
            bgLayout.removeAllViews();//1.初始化
            bgLayout.remoteViews.addView(bgLayout.viewId, renderContext);//2.添加布局
            parentLayout.setGravity(square_gravity);//3.设置位置
            square.setVisibility(isSquare ? View.VISIBLE : View.GONE);//4.设置显示隐藏
        }
        // After a tap, content_layout is emptied and refilled with the progress child layout and
        // then the red-heart child layout, in that order.
        if (widgetRenderer.getBoolean("click", false)) {
            contentLayout.removeAllViews();
            final WidgetViewHelper root_child = new WidgetViewHelper(this,R.layout.appwidget_love_red_heart_match_child_progress);
            final HashMap viewIdMap_child = new HashMap();
            AppNameTextView taCountView_child = LayoutHelpers.createTextView(R.id.ta_count_tv,viewIdMap_child,new AppNameTextView(root_child,R.id.ta_count_tv), root_child,R.id.me_count_tv);
            viewIdMap_child.put(R.id.me_count_tv, taCountView_child);
            ProgressNode progressView_child = new ProgressNode(root_child,R.id.love_progress_bar);
            viewIdMap_child.put(R.id.love_progress_bar,progressView_child);
            RemoteImageView homeImageView_child = LayoutHelpers.createImageView(R.id.ta_head_img, viewIdMap_child,new RemoteImageView(root_child, R.id.ta_head_img), root_child,R.id.me_head_img);
            viewIdMap_child.put(R.id.me_head_img, homeImageView_child);
            // Counts are read from preferences at draw time, so the count just raised in
            // onEventHandled shows before the server answers.
            fillContent(root_child, status, fontSize, fontColor, taHeadImgPath, meHeadImgPath, widgetRenderer.getInt("ta_click", 0), getMeClickCount(widgetRenderer));
            contentLayout.remoteViews.addView(contentLayout.viewId, root_child);
            final WidgetViewHelper root_child2 = new WidgetViewHelper(this,R.layout.appwidget_love_red_heart_match_child_red_heart);
            final HashMap viewIdMap_child2 = new HashMap();
            RemoteImageView heartView_child2 = new RemoteImageView(root_child2, R.id.red_heart_img);
            viewIdMap_child2.put(R.id.red_heart_img, heartView_child2);
            contentLayout.remoteViews.addView(contentLayout.viewId, root_child2);

        } else {
            fillContent(root, status, fontSize, fontColor, taHeadImgPath, meHeadImgPath, widgetRenderer.getInt("ta_click", 0), getMeClickCount(widgetRenderer));
            meHeadImgView.setVisibility(android.view.View.GONE);
        }
        // Resetting the flag after every draw keeps the heart layout to a single redraw; the
        // redraw after the response returns to the plain layout.
        widgetRenderer.putBoolean("click", false);
        //统一点击事件
        Intent intent = new Intent();
        Intent itemClick = LayoutHelpers.bindClick(clickLayout.remoteViews, clickLayout.viewId, intent);
        parentLayout.remoteViews.bindClick(parentLayout.viewId, itemClick);

        return root;
    }

    public final Runnable refreshTask = new Runnable() {

        @Override
        public void run() {
            // Runs one second after the last tap, without toasts, and sends the count as stored
            // when it fires.
            requestData(false, getMeClickCount(widgetRenderer), resultCallback);
        }
    };
    public ResultCallback resultCallback = new ResultCallback() {
        @Override
        public void onResponse(RedHeartMatchGetResp httpData) {
            // The code is stored as status for every response, including the non-zero codes that
            // return without redrawing.
            widgetRenderer.putInt("status",httpData.getCode());
            // Code 2 clears both counters and the picked user's nickname, so fillContent shows the
            // friend-selection prompt.
            if (httpData.getCode() == 2) {//2=请先选择好友
                saveMeClick(widgetRenderer,0);
                widgetRenderer.putInt("ta_click",0);
                widgetRenderer.put("pick_user_nick", null);
                redraw();
                return;
            } else if (httpData.getCode() == 3) {//3=等待接受
                saveMeClick(widgetRenderer,0);
                widgetRenderer.putInt("ta_click",0);
                redraw();
                return;
            }
            // Any other non-zero code keeps the old counters and does not call redraw.
            if (httpData.getCode() != 0) {
                return;
            }
            // Only a code 0 response moves the throttle window used by onReceive.
            widgetRenderer.putLong("request_time",System.currentTimeMillis());
            // Server counts replace the local ones, and saveMeClick re-stamps them as today's.
            saveMeClick(widgetRenderer,httpData.getData().getSelfClickCount());
            widgetRenderer.putInt("ta_click",httpData.getData().getPickClickCount());
            redraw();
        }
    };

    public final void fillContent(WidgetViewHelper root, int status, int fontSize, int fontColor, String taHeadImgPath, String meHeadImgPath, int taPickClick, int meClickCount) {
        root.loadImageFile(R.id.ta_head_img, taHeadImgPath, R.drawable.img_head_girls_1);
        root.loadImageFile(R.id.me_head_img, meHeadImgPath, R.drawable.img_head_boy_1);
        if (status == 2) {//2=请先选择好友
            root.setTextViewText(R.id.ta_count_tv, "");
            root.setTextViewText(R.id.me_count_tv, "（需要先选择好友）");
        } else if (status == 3) {//3=等待接受的状态
            root.setTextViewText(R.id.ta_count_tv, "");
            root.setTextViewText(R.id.me_count_tv, "（好友之间需要互相选择）");
        } else {
            root.setTextViewText(R.id.ta_count_tv,"Ta,"+taPickClick);
            root.setTextViewText(R.id.me_count_tv,"我,"+meClickCount);
        }
        root.setTextViewTextSize(R.id.ta_count_tv, TypedValue.COMPLEX_UNIT_DIP,fontSize);
        root.setTextViewTextSize(R.id.me_count_tv, TypedValue.COMPLEX_UNIT_DIP,fontSize);
        root.setTextColor(R.id.ta_count_tv,fontColor);
        root.setTextColor(R.id.me_count_tv,fontColor);
        int total = meClickCount + taPickClick;
        // The bar uses a 0 to 10 scale for the friend's share, with integer division. Example: me
        // 3 and ta 1 gives 10*1/4 = 2. No taps at all gives 5, the midpoint. ta 5 and me 0 gives
        // 10.
        int percent = total == 0 ? 5:(10 * taPickClick / total);
        // A zero share is raised to 1 so the bar is never fully empty. Example: ta 0 and me 5
        // gives 0, then 1.
        if (percent == 0) {
            percent = 1;
        }
        // The max of 10 matches the percent scale above, and the bar is determinate.
        root.setProgressBar(R.id.love_progress_bar, 10, percent, false);
    }

    /**
     * Lets the static requestData hand a non-null response body back to widget instance code,
     * which here updates preferences and redraws.
     */
    public interface ResultCallback {
        void onResponse(RedHeartMatchGetResp httpData);
    }
}
