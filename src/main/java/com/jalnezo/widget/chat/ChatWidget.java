/*
 * Keeps a live server-sent-event stream that carries two-party chat messages and renders the
 * latest exchange as a home-screen widget. Login, config changes and onPause open the stream
 * through startEventSource, while logout, onResume and logDestroy close it through
 * stopEventSource. Both act on one static EventSource, so every instance of the widget shares a
 * single connection. Each incoming message stores the other party's text and nickname and the
 * user's own text in widgetRenderer and calls redraw; buildLayout reads those stored strings back
 * to fill the two bubbles. Taps on the root, the user's avatar or the user's bubble come back
 * through onReceive, keyed by view id.
 */
package com.jalnezo.widget.chat;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.launchdarkly.eventsource.ReadyState;
import com.launchdarkly.eventsource.EventHandler;
import com.launchdarkly.eventsource.EventSource;
import com.launchdarkly.eventsource.MessageEvent;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.ChatSendMsgBody;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import unnamed.AlphaColorHelper;
import unnamed.AppNameTextView;
import unnamed.AsyncExecutor;
import unnamed.BgRadiusFeature;
import unnamed.BasePositionedFeature;
import unnamed.BooleanFeature;
import unnamed.ChatEditorFragment;
import unnamed.ColorHelper;
import unnamed.ColorSettingPage;
import unnamed.ColorUtils;
import unnamed.FeatureRegistration;
import unnamed.FontColor;
import unnamed.FontTypeSettingPage;
import unnamed.HeadSizeFeature;
import unnamed.HeaderUtils;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.MaintenanceTabFragment;
import unnamed.RemoteImageView;
import unnamed.TemplateColorFeature;
import unnamed.TemplateColorFeature2;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

/**
 * 聊天工具
 */
@WidgetMeta(widgetId = 8, widgetName = "实时聊天", previewWidth = 4, previewHeight = 2, enable = false,
        needWidth = 4, needHeight = 2, widgetDescription = "", tags = "聊天", searchId = 1008)
@FeatureRegistration(MaintenanceTabFragment.class)
public class ChatWidget extends WidgetBase {
    /**
     * Shared by every widget instance. A stream that stays silent longer than the 60-second read
     * timeout fails, and ping messages count as traffic for this limit even though onMessage drops
     * them.
     */
    public static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(unnamed.BaseUrls.REDIRECT)
            .build();
    /**
     * Only this request's URL is used, as the EventSource target; headers are attached on the
     * builder instead.
     */
    public static final Request connectRequest = new Request.Builder()
            .url(unnamed.BaseUrls.of("https:chat.example/dialogwidget/chat-sse/connect"))
            .build();

    /**
     * Static, so a stop from any instance closes the connection for all of them. Null means no
     * source has been built since the last stop.
     */
    public static EventSource eventSource;

    public ChatWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Reacts only to login and logout broadcasts; any other type is ignored.
     */
    @Override
    public void onMessage(String type, Bundle data) {
        //登录、登出
        if ("ACTION_LOGIN".equals(type)) {
            startEventSource();
        } else if ("ACTION_LOGOUT".equals(type)) {
            stopEventSource();
        }
    }

    /**
     * Resuming closes the shared stream. Pausing, below, reopens it only while BaseApp reports a
     * channel, so a logged-out user is never reconnected from there.
     */
    @Override
    public void onResume() {
        stopEventSource();
    }

    @Override
    public void onPause() {
        if (BaseApp.instance.hasChannel()) {
            startEventSource();
        }
    }

    @Override
    public void logDestroy() {
        super.logDestroy();
        // Runs after the base teardown. Because the field is static, this also ends the stream for
        // any other instance still on screen.
        stopEventSource();
    }

    /**
     * 停止连接服务器
     */
    public void stopEventSource() {
        // Closing happens on the shared executor rather than the caller's thread; the field is
        // cleared here first, so a startEventSource call made afterwards builds a new object.
        final EventSource source = eventSource;
        eventSource = null;
        AsyncExecutor.INSTANCE.executor.execute(new Runnable() {
            @Override
            public void run() {
                if (source != null) {
                    source.close();
                }

            }
        });
    }

    /**
     * A settings change reconnects only when a channel exists; without one the stream is left as
     * it is, open or closed.
     */
    @Override
    public void onConfigChanged(JsonBundle bundle) {
        if (BaseApp.instance.hasChannel()) {
            //开始连接服务器
            startEventSource();
        }
    }

    /**
     * Builds the source lazily and starts it only in the RAW (never started) or SHUTDOWN state, so
     * calls while it is connecting or open do nothing and login, pause and config changes may call
     * it freely. Headers come from HeaderUtils once, at build time. New header values apply only
     * after a stop clears the field and a later call rebuilds the source.
     */
    public final void startEventSource() {
        if (eventSource == null) {
            EventSource.Builder builder = new EventSource.Builder(new EventHandler() {
                @Override
                public void onOpen() throws Exception {
                    LogUtils.debug("");
                }

                @Override
                public void onClosed() throws Exception {
                    LogUtils.debug("");
                }

                @Override
                public void onMessage(String lastEventId, MessageEvent event) throws Exception {
                    LogUtils.debug(event.getData());
                    // Gson yields null for empty data, and the check below drops that without a
                    // redraw.
                    ChatSendMsgBody body = new Gson().fromJson(event.getData(), ChatSendMsgBody.class);
                    if (body == null) {
                        return;
                    }

                    //心跳
                    if ("ping".equals(body.getType())) {
                        return;
                    }

                    // 'online' and 'send' store the same three fields. Any other non-ping type
                    // skips both blocks but still reaches redraw with the previously stored
                    // values.
                    if ("online".equals(body.getType())) {
                        ChatWidget.this.widgetRenderer.put("chat_left_content", body.getOtherMsg());
                        ChatWidget.this.widgetRenderer.put("chat_left_nick", body.getOtherNick());
                        ChatWidget.this.widgetRenderer.put("chat_right_content", body.getSelfMsg());
                    }
                    if ("send".equals(body.getType())) {
                        ChatWidget.this.widgetRenderer.put("chat_left_content", body.getOtherMsg());
                        ChatWidget.this.widgetRenderer.put("chat_left_nick", body.getOtherNick());
                        ChatWidget.this.widgetRenderer.put("chat_right_content", body.getSelfMsg());
                    }

                    //更新布局
                    redraw();

                }

                // Comment lines on the stream double as a login check: without a channel, the
                // connection closes itself from inside its own handler.
                @Override
                public void onComment(String comment) throws Exception {
                    LogUtils.debug("");
                    //如果没有登陆,那么主动停止
                    if (!BaseApp.instance.hasChannel()) {
                        stopEventSource();
                    }
                }

                // Errors are only logged; the widget keeps showing the last stored messages.
                @Override
                public void onError(Throwable error) {
                    LogUtils.debug(error.getMessage());
                }
            }, connectRequest.url());
            // Headers are fixed here once per EventSource, not per connection attempt.
            builder.headers(Headers.of(HeaderUtils.buildHeaders()));
            builder.client(httpClient);
            eventSource = builder.build();
        }
        if (eventSource.getState() == ReadyState.RAW || eventSource.getState() == ReadyState.SHUTDOWN) {
            //启动连接
            eventSource.start();
        }
    }

    /**
     * Fills either the light or the dark layout from the stored chat strings and the option
     * bundle, with the other party on the left and the user on the right. Stored strings fall back
     * to sample text, so two bubbles show before any message arrives.
     */
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator renderer) {
        JsonBundle bundle = renderer.options;

        String topContent = widgetRenderer.getString("chat_left_content", "(How are you?)");
        String bottomContent = widgetRenderer.getString("chat_right_content", "(I'm fine,Thank you.)");

        int bottomTextColor = ColorSettingPage.readArgb(bundle, renderer.color, 0xff);
        int topTextColor = TemplateColorFeature2.loadColor(bundle, renderer.color, 0xff);
        boolean isBold = FontTypeSettingPage.readBold(bundle, false);
        int fontSize = FontColor.getFontSize(bundle, 14);

        // The widget's base colour is the source for both bubble backgrounds, each combined with
        // the renderer's alpha.
        int bgAlpha = renderer.color;
        int bottomBgColor = TemplateColorFeature.loadColorWithAlpha(bundle, bgAlpha, renderer.getAlpha());
        int topBgColor = AlphaColorHelper.loadColorWithAlpha(bundle, bgAlpha, renderer.getAlpha());

        //背景
        int bg = BgRadiusFeature.readBgRadius(bundle, 4);

        int headSize = HeadSizeFeature.readHeadSize(bundle, 50);//头像
        int headPx = ColorUtils.dpToPx(context, headSize);
        float headSizeDefault = context.getResources().getDimension(R.dimen.head_size);
        // Pads each avatar by half the gap between the default head_size dimension and the chosen
        // size, keeping it centred in a frame sized for the default. For example, a 120 px default
        // and 50 dp at density 2 (100 px) give (120 - 100) / 2 = 10 px on each side.
        int offsetPx = (int) ((headSizeDefault - headPx) / 2f);

        boolean isShowSenderName = BooleanFeature.getBoolean0(bundle, true);

        // renderer.enabled picks the dark layout. Both layouts carry the same view ids, so the
        // rest of the method does not branch on it.
        int layoutId = renderer.enabled ? R.layout.appwidget_chat_dark : R.layout.appwidget_chat;
        WidgetViewHelper remoteViews = new WidgetViewHelper(this, layoutId);
        // Collects helpers keyed by view id. Avatar and bubble-body helpers are not put in
        // directly; they are passed to LayoutHelpers together with their ids when the following
        // view's helper is created.
        HashMap helpers = new HashMap<>();

        //根布局
        BasePositionedFeature parentLayoutViewHelper = new PositionedFeature(remoteViews, R.id.parent_layout);
        helpers.put(R.id.parent_layout, parentLayoutViewHelper);

        //对方头部背景VIEW
        PositionedFeature topHeadViewHelper = new PositionedFeature(remoteViews, R.id.left_head_layout);
        helpers.put(R.id.left_head_layout, topHeadViewHelper);

        //对方头像
        RemoteImageView topUserHeadImgViewHelper = new RemoteImageView(remoteViews, R.id.left_head_img);
        //对方昵称
        AppNameTextView topNickNameViewHelper = LayoutHelpers.createTextView(R.id.left_head_img, helpers, topUserHeadImgViewHelper, remoteViews, R.id.left_nick_tv);
        helpers.put(R.id.left_nick_tv, topNickNameViewHelper);

        //对方内容背景VIEW
        RemoteImageView topBgViewHelper = new RemoteImageView(remoteViews, R.id.left_bubble_tail);
        RemoteImageView topBgImgViewHelper = LayoutHelpers.createImageView(R.id.left_bubble_tail, helpers, topBgViewHelper, remoteViews, R.id.left_bubble_img);
        //对方内容
        AppNameTextView topContentViewHelper = LayoutHelpers.createTextView(R.id.left_bubble_img, helpers, topBgImgViewHelper, remoteViews, R.id.left_content);
        helpers.put(R.id.left_content, topContentViewHelper);

        //我的头部背景VIEW
        PositionedFeature bottomHeadViewHelper = new PositionedFeature(remoteViews, R.id.right_head_layout);
        helpers.put(R.id.right_head_layout, bottomHeadViewHelper);

        //我的头像
        RemoteImageView bottomUserHeadImgViewHelper = new RemoteImageView(remoteViews, R.id.right_head_img);
        //我的昵称
        AppNameTextView bottomNickNameViewHelper = LayoutHelpers.createTextView(R.id.right_head_img, helpers, bottomUserHeadImgViewHelper, remoteViews, R.id.right_nick_tv);
        helpers.put(R.id.right_nick_tv, bottomNickNameViewHelper);

        //我的内容背景VIEW
        RemoteImageView bottomBgViewHelper = new RemoteImageView(remoteViews, R.id.right_bubble_tail);
        RemoteImageView bottomBgImgViewHelper = LayoutHelpers.createImageView(R.id.right_bubble_tail, helpers, bottomBgViewHelper, remoteViews, R.id.right_bubble_img);
        //我的内容
        AppNameTextView bottomContentViewHelper = LayoutHelpers.createTextView(R.id.right_bubble_img, helpers, bottomBgImgViewHelper, remoteViews, R.id.right_content);
        helpers.put(R.id.right_content, bottomContentViewHelper);

        //上方
        {
            topBgImgViewHelper.setImageResource(ColorHelper.getRoundBgRes(bg));

            // Tail and bubble body get the same tint so they read as one shape.
            topBgViewHelper.setTintColor(topBgColor);
            topBgImgViewHelper.setTintColor(topBgColor);

            topContentViewHelper.setText(topContent, isBold);
            topContentViewHelper.setTextColor(topTextColor);
            topContentViewHelper.setTextSize(fontSize);

            topNickNameViewHelper.setText(widgetRenderer.getString("chat_left_nick", "大明"));
            {
                // head_0 and head_1 hold the left and right avatar choices. Each is null when
                // unset, and ic_launcher_circle_full is passed alongside as the fallback resource.
                String topHeadResId = bundle.getWithDefault("head_0", String.class, null);
                topUserHeadImgViewHelper.setIntValue(topHeadResId, R.drawable.ic_launcher_circle_full);
            }

            topUserHeadImgViewHelper.setPadding(offsetPx, offsetPx, offsetPx, offsetPx);
        }

        //下方
        {
            bottomBgImgViewHelper.setImageResource(ColorHelper.getRoundBgRes(bg));

            bottomBgViewHelper.setTintColor(bottomBgColor);
            bottomBgImgViewHelper.setTintColor(bottomBgColor);

            bottomContentViewHelper.setText(bottomContent, isBold);
            bottomContentViewHelper.setTextColor(bottomTextColor);

            // The right-hand nickname comes from the signed-in account, not from the stream.
            bottomNickNameViewHelper.setText(BaseApp.instance.account.getUserNick());

            bottomContentViewHelper.setTextSize(fontSize);

            {
                String bottomHeadResId = bundle.getWithDefault("head_1", String.class, null);
                bottomUserHeadImgViewHelper.setIntValue(bottomHeadResId, R.drawable.ic_launcher_circle_full);
            }

            bottomUserHeadImgViewHelper.setPadding(offsetPx, offsetPx, offsetPx, offsetPx);
        }

        //相同属性
        topNickNameViewHelper.setVisibility(isShowSenderName ? View.VISIBLE : View.GONE);
        // Both nicknames use the raw widget colour, not the text colours read for the bubbles.
        topNickNameViewHelper.setTextColor(renderer.color);

        bottomNickNameViewHelper.setVisibility(isShowSenderName ? View.VISIBLE : View.GONE);
        bottomNickNameViewHelper.setTextColor(renderer.color);

        {

            // With the feature enabled, the root gets only an empty fill-in intent, which Android
            // merges into a pending-intent template. Otherwise the root gets its own pending
            // intent.
            if (isFeatureEnabled()) {
                Intent intent1 = new Intent();
                parentLayoutViewHelper.remoteViews.setOnClickFillInIntent(parentLayoutViewHelper.viewId, intent1);
            } else {
                parentLayoutViewHelper.setClickIntent(getPendingIntent());
            }
            // my avatar and bubble start a message (onReceive)
            bottomUserHeadImgViewHelper.setClickIntent(new Intent());
            bottomBgImgViewHelper.setClickIntent(new Intent());
        }

        return remoteViews;
    }

    /**
     * Dispatches by tapped view id. The root opens the editor with no arguments. The user's avatar
     * or bubble opens ChatEditorFragment to compose a message, or shows a login prompt when
     * BaseApp has no channel. Other ids are ignored.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {
        if (viewId == R.id.parent_layout) {
            openEditor(context, null);
        } else if (viewId == R.id.right_head_img || viewId == R.id.right_bubble_img) {
            if (BaseApp.instance.hasChannel()) {
                SDKFunctionActivity.startDialogFragment(this, context, ChatEditorFragment.class, null);
            } else {
                ToastUtils.showRes(R.string.please_login);
            }
        }
    }
}
