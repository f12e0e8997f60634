/*
 * A two-by-two home-screen widget that shows a message from a picked partner in a scrolling text
 * line under a head image and a nickname, inside a tinted bubble. requestMessageBoard fetches the
 * data asynchronously and passes it to responseCallback. The callback stores the response code,
 * the picked user as JSON and the request time in widgetRenderer, then calls redraw. buildLayout
 * reads those stored values back to choose the marquee text. Taps arrive in onReceive keyed by
 * view ID: the background refetches, throttled to one request per five seconds, and the bubble
 * opens the send-message dialog.
 */
package com.jalnezo.widget.love;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.MessageBoardGetResp;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;

import retrofit2.Call;
import unnamed.ApiHolder;
import unnamed.AlphaColorHelper;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.ColorHelper;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.PositionedFeature;
import retrofit2.Response;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.LoginFragment;
import unnamed.MarqueeTextRemoteViews;
import unnamed.MessageBoardFeature;
import unnamed.NickPickerFeature;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import retrofit2.Callback;
import unnamed.SendMessageWidget;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetPreferences;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@FeatureRegistration(MessageBoardFeature.class)
@WidgetMeta(widgetName = "TA言", widgetId = 129, searchId = 1129, needWidth = 2, needHeight = 2, previewWidth = 2, previewHeight = 2, widgetDescription = "")
public class MessageBoardWidget extends WidgetBase {

    /**
     * One shared callback instance serves canApply, onMessage and onReceive, so every fetch
     * updates the same stored state.
     */
    public MessageBoardCallback responseCallback = new MessageBoardCallback() {
        @Override
        public void onLoaded(MessageBoardGetResp data) {
            // The status is written before the code is checked, so even an error code is saved.
            // buildLayout then treats any code other than 2 or 3 like success and shows whatever
            // pick user is stored, or the default text.
            widgetRenderer.putInt(MessageBoardWidget.Status, data.getCode());
            // Code 2 clears both the stored pick user and the nick, while code 3 clears only the
            // pick user. Both redraw so the matching prompt text appears.
            if (data.getCode() == 2) {
                savePickUser(widgetRenderer, null);
                widgetRenderer.put(MessageBoardWidget.PickUserNick, null);
                redraw();
                return;
            } else if (data.getCode() == 3) {
                savePickUser(widgetRenderer, null);
                redraw();
                return;
            }
            // Any other non-zero code stops here without a redraw, so the screen keeps its old
            // content until some later redraw.
            if (data.getCode() != 0) {
                //错误状态
                return;
            }

            //记录上一次请求接口时间
            widgetRenderer.putLong(MessageBoardWidget.RequestTime, System.currentTimeMillis());
            MessageBoardGetResp.DataDTO pickUser = data.getData();
            savePickUser(widgetRenderer, pickUser);
            widgetRenderer.put(MessageBoardWidget.PickUserNick, data.getData().getPickNick());
            redraw();
        }
    };

    public MessageBoardWidget(Context context, int i) {
        super(context, i);
    }

    public static void showToast(boolean showToast, String msg) {
        if (showToast) {
            ToastUtils.show(msg, 0);
        }
    }

    /**
     * showToast controls whether the server message or error text is shown. Silent fetches pass
     * false, and user-tapped refreshes pass true.
     */
    public static void requestMessageBoard(boolean showToast, MessageBoardCallback callback) {
        ApiHolder.api.getMessageBoard().enqueue(new Callback<MessageBoardGetResp>() {
            @Override
            public void onResponse(Call<MessageBoardGetResp> call, Response<MessageBoardGetResp> response) {
                MessageBoardGetResp data = response.body();
                // An empty body shows an error toast and never reaches the callback, so stored
                // state stays unchanged.
                if (data == null) {
                    showToast(showToast, "请求异常");
                    return;
                }
                showToast(showToast, data.getMsg());
                callback.onLoaded(data);
            }

            @Override
            public void onFailure(Call<MessageBoardGetResp> call, Throwable t) {
                // A network failure only toasts. Nothing is stored and nothing is redrawn.
                showToast(showToast, t.getMessage());
            }
        });
    }

    /**
     * Gson writes a null DataDTO as the JSON text "null", which readPickUser parses back to null,
     * so passing null acts as clearing the pick.
     */
    public static void savePickUser(WidgetPreferences remoteRenderer, MessageBoardGetResp.DataDTO dataDTO) {
        remoteRenderer.put("pick_user_data", new Gson().toJson(dataDTO));
    }

    public static MessageBoardGetResp.DataDTO readPickUser(WidgetPreferences remoteRenderer) {
        try {
            String json = remoteRenderer.getString("pick_user_data", "");
            // A missing key yields the empty default, and Gson returns null for empty input. Parse
            // errors are caught, so callers must handle null.
            MessageBoardGetResp.DataDTO data = new Gson().fromJson(json, MessageBoardGetResp.DataDTO.class);
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    public static int readStatus(WidgetPreferences remoteRenderer) {
        // Before any response has been stored, the status defaults to 2, so a new widget shows the
        // choose-a-friend prompt.
        return remoteRenderer.getInt("status", 2);
    }

    @Override
    public boolean canApply(JsonBundle options) {
        // Applying the widget starts a background fetch without toasts and always reports success.
        // The layout fills in when the callback redraws.
        requestMessageBoard(false, responseCallback);
        return true;
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        ImageView iv = new ImageView(calculator.context);
        iv.setImageResource(R.drawable.appwidget_love_message_board_preview);
        return iv;
    }

    // A login message triggers a silent refetch; every other message only redraws the widget.
    @Override
    public void onMessage(String action, Bundle data) {
        if (action.equals("ACTION_LOGIN")) {
            requestMessageBoard(false, responseCallback);
        } else {
            redraw();
        }
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        JsonBundle options = calculator.options;
        boolean isColor = SquareFeature.getSquareShape(options, true);
        String headImg = options.getWithDefault("head", String.class, null);
        int iconColor = ColorHelper.blendColorWithAlpha(calculator, 0xffffff, 0xff);
        int fontSize = FontColor.getFontSize(options, 14);
        int defaultBubbleColor = 0xEF5350;
        int bubblePrimaryColor = AlphaColorHelper.loadColorWithAlpha(options, defaultBubbleColor, 0xff);
        int glideDir = SquareGravityFeature2.getSquareGravity(options, 1);

        // Without a channel the stored pick and nick are wiped before rendering, so the marquee
        // falls back to the default text and the nick comes from NickPickerFeature.
        if (!BaseApp.instance.hasChannel()) {
            savePickUser(widgetRenderer, null);
            widgetRenderer.put(MessageBoardWidget.PickUserNick, null);
        }

        WidgetViewHelper builder = new WidgetViewHelper(this, R.layout.appwidget_love_message_borad);
        HashMap<Integer, BasePositionedFeature> features = new HashMap<>();

        /**根布局*/
        PositionedFeature parentLayout = new PositionedFeature(builder, R.id.parent_layout);
        BasePositionedFeature square = LayoutHelpers.createImageView(R.id.parent_layout, features, parentLayout, builder, R.id.square);
        features.put(R.id.square, square);

        /**渐变底**/
        BasePositionedFeature bg_layout = new PositionedFeature(builder, R.id.bg_layout);
        features.put(R.id.bg_layout, bg_layout);

        /**图标**/
        RemoteImageView headImgView = new RemoteImageView(builder, R.id.head_img);
        /**昵称**/
        BasePositionedFeature tvNick = LayoutHelpers.createPositionedFeature(R.id.head_img, features, headImgView, builder, R.id.nick_tv);
        features.put(R.id.nick_tv, tvNick);
        /**气泡底**/
        PositionedFeature bubbleBgViewHolder = new PositionedFeature(builder, R.id.message_bg_img);
        features.put(R.id.message_bg_img, bubbleBgViewHolder);
        /**气泡尾巴**/
        RemoteImageView bubbleTailImgView = new RemoteImageView(builder, R.id.bubble_tail_img);
        features.put(R.id.bubble_tail_img, bubbleTailImgView);

        /**点击包围框**/
        PositionedFeature bubbleCircleLayout = new PositionedFeature(builder, R.id.message_click_layout);

        /**气泡点击区域，背景**/
        RemoteImageView bubbleImgView = LayoutHelpers.createImageView(R.id.message_click_layout, features, bubbleCircleLayout, builder, R.id.bubble_bg_img);
        features.put(R.id.bubble_bg_img, bubbleImgView);

        /**轮播布局**/
        BasePositionedFeature marqueeLayout = new PositionedFeature(builder, R.id.marquee_layout);
        features.put(R.id.marquee_layout, marqueeLayout);

        /**轮播文字**/
        AppNameTextView marqueeTextView = new AppNameTextView(builder, R.id.marquee_tv);
        features.put(R.id.marquee_tv, marqueeTextView);

        {
            RenderContext renderContext = new RenderContext(this, calculator, true, true);
            // The square-shape option also decides the alpha passed to the gradient background: 1
            // when square, -1f otherwise.
            float alpha = isColor ? 1 : -1f;
            renderContext.imageView.setColorFlag(calculator, true, alpha, R.drawable.blurry_gradient_haikei_1);
            bg_layout.removeAllViews();
            bg_layout.remoteViews.addView(bg_layout.viewId, renderContext);

            parentLayout.setGravity(glideDir);
            square.setVisibility(isColor ? View.VISIBLE : View.GONE);

            // 头像
            headImgView.setIntValue(headImg, R.drawable.img_head_girls_1);

            // 轮播消息
            MarqueeTextRemoteViews marqueeWrapper = new MarqueeTextRemoteViews(this);
            marqueeLayout.removeAllViews();
            marqueeLayout.remoteViews.addView(marqueeLayout.viewId, marqueeWrapper);
            MessageBoardGetResp.DataDTO pickUser = readPickUser(widgetRenderer);
            // The status is checked before the pick user. A stored 2 or 3 shows its fixed prompt
            // even if pick user data is still stored.
            if (readStatus(widgetRenderer) == 2) {
                marqueeWrapper.helper.marquee.remoteViews.setTextViewText(marqueeWrapper.helper.marquee.viewId, "（需要先选择好友）");
            } else if (readStatus(widgetRenderer) == 3) {
                marqueeWrapper.helper.marquee.remoteViews.setTextViewText(marqueeWrapper.helper.marquee.viewId, "（好友之间需要互相选择）");
            } else {
                // A missing pick user or an empty message both fall back to the today_up_up string
                // resource.
                if (pickUser == null || TextUtils.isEmpty(pickUser.getPickUserMsg())) {
                    marqueeWrapper.helper.marquee.setText(context.getString(R.string.today_up_up));
                } else {
                    marqueeWrapper.helper.marquee.setText(pickUser.getPickUserMsg());
                }
            }
            marqueeWrapper.helper.marquee.setTextSize(fontSize);
            marqueeWrapper.helper.marquee.setTextColor(iconColor);
            // 气泡
            bubbleImgView.setTintColor(bubblePrimaryColor);
            bubbleTailImgView.setTintColor(bubblePrimaryColor);
            String nick = NickPickerFeature.readPickedNick(widgetRenderer);
            // The not-yet-picked placeholder text is replaced by "TA" so the label never shows the
            // placeholder.
            if (nick.equals("尚未选取")) {
                nick = "TA";
            }
            // 昵称
            tvNick.remoteViews.setTextViewText(tvNick.viewId, nick);

            Intent launchIntent = new Intent();
            // The click wiring on the parent layout returns an intent that is reused for the
            // bubble's click frame, and onReceive later tells the two apart by the action view ID.
            Intent clickIntent = LayoutHelpers.bindClick(parentLayout.remoteViews, parentLayout.viewId, launchIntent);
            bubbleCircleLayout.remoteViews.bindClick(bubbleCircleLayout.viewId, clickIntent);
        }
        return builder;
    }

    @Override
    public void onReceive(Context context, Intent intent, int action) {
        // Without a channel, any tap opens the login dialog and nothing else runs.
        if (!BaseApp.instance.hasChannel()) {
            SDKFunctionActivity.startDialogFragment(this, context, LoginFragment.class, null);
            return;
        }
        // A status of 2 opens the editor tab for picking a friend, but there is no return, so the
        // tap is still handled by the action checks below.
        if (readStatus(widgetRenderer) == 2) {
            //打开应用
            openEditorTab(context, this.context.getString(R.string.design_friend));
        }

        if (action == R.id.parent_layout) {
            long lastRequestTime = widgetRenderer.getLong(RequestTime, 0L);
            // Example: a last successful request at 10,000 ms and a tap at 13,000 ms give a
            // difference of 3,000, which is under 5,000, so the refetch is skipped. At 15,000 ms
            // or later it proceeds.
            if (System.currentTimeMillis() - lastRequestTime < 5 * 1000) {//限制频繁请求
                LogUtils.info("限制，请求接口间隔未超过5秒");
                return;
            }
            requestMessageBoard(true, responseCallback);
        } else if (action == R.id.message_click_layout) {
            SDKFunctionActivity.startDialogFragment(this, context, SendMessageWidget.class, null);
        }
    }

    @Override
    public void onConfigChanged(JsonBundle options) {

    }

    /**
     * These are the preference keys shared between the callback and buildLayout. "status" must
     * match the literal read in readStatus.
     */
    private static final String RequestTime = "request_time";
    private static final String Status = "status";
    private static final String PickUserNick = "pick_user_nick";

    public interface MessageBoardCallback {
        void onLoaded(MessageBoardGetResp data);
    }
}
