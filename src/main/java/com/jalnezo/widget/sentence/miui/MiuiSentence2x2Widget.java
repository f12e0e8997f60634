/*
 * Shows a sentence and its source on a MIUI-style card and keeps fetching new ones. buildLayout
 * reads the cached "hitokoto" and "from" strings from widgetRenderer and puts them into left,
 * center and right copies of each text view. The gravity settings pick which copy is visible, and
 * buildLayout then binds the clicks. Taps arrive in onReceive: a background tap triggers a manual
 * fetch, and a tap on the text copies the sentence. Fetches go through requestData, which keeps at
 * most one queued RequestTask in pendingRequest on the main handler; autoRequestData adds a
 * 10-minute throttle keyed on the stored "data_request_time".
 */
package com.jalnezo.widget.sentence.miui;

import unnamed.LayoutHelpers;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.BaseApplication;
import com.dalsatec.core.utils.ToastUtils;

import java.util.HashMap;

import unnamed.AuthorGravityFeature;
import unnamed.AuthorShowFeature;
import unnamed.AutoRefreshFeature;
import unnamed.FeatureRegistration;
import unnamed.HitokotoCallback2;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.RequestTask;
import unnamed.RequestTimeCallback;
import unnamed.SentenceFeatures;
import unnamed.ColorUtils;
import unnamed.FontTypeSettingPage;
import unnamed.StringUtils;
import unnamed.TextGravityFragment;
import unnamed.AppNameTextView;
import unnamed.WidgetBase;
import unnamed.WidgetMeta;
import unnamed.WidgetProvider;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;

@WidgetMeta(widgetId = 86, widgetName = "句子集 2x2",
        widgetDescription = "", searchId = 1086,
        previewHeight = 2,
        previewWidth = 2)
@WidgetProvider(MiuiSentence2x2WidgetProvider.class)
@FeatureRegistration(SentenceFeatures.class)
public class MiuiSentence2x2Widget extends WidgetBase {

    public MiuiSentence2x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * viewId says which view was tapped. A background tap fetches only when auto refresh is off,
     * because with auto refresh on buildLayout gives the background the widget's PendingIntent
     * instead. A tap on any of the three content views copies the cached sentence, a newline and
     * its source, and shows a short toast; nothing happens while the sentence is empty.
     */
    @Override
    public void onReceive(Context context, Intent intent, int viewId) {

        JsonBundle widgetConfigData = getWidgetConfigData();

        if (viewId == android.R.id.background) {
            if (!AutoRefreshFeature.isAutoRefresh(widgetConfigData)) {
                // auto=false posts the task with no delay; value=true is only handed on to
                // RequestTimeCallback.
                requestData(widgetConfigData, false,true);
            }
        } else if (viewId == R.id.content_left_tv || viewId == R.id.content_center_tv || viewId == R.id.content_right_tv) {
            String sentence = widgetRenderer.getString("hitokoto", "");
            String from = widgetRenderer.getString("from", "");
            if (!TextUtils.isEmpty(sentence)) {
                ColorUtils.copyToClipboard(context, sentence + "\n" + from);
                ToastUtils.show("已复制句子集内容", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Goes through the throttle, so a config change within 10 minutes of the last fetch only
     * redraws.
     */
    @Override
    public void onConfigChanged(JsonBundle widgetConfigData) {
        autoRequestData(widgetConfigData);
    }

    /**
     * Starts a throttled fetch when the target config has auto refresh on, and returns false in
     * every case.
     */
    @Override
    public boolean canApply(JsonBundle target) {
        if (AutoRefreshFeature.isAutoRefresh(target)) {
            autoRequestData(target);
        }
        return false;
    }

    // 自动请求和手动请求共用一个待执行请求，发起新请求时会取消掉上次未执行的请求
    public Runnable pendingRequest = null;

    /**
     * Removes any task still waiting on the main handler and clears the field, so an auto fetch
     * still inside its 3-second delay never runs.
     */
    @Override
    public void onIdRemap(int resultCode, int viewId, String requestCode, String data) {
        LogUtils.info("onRestored");

        if(pendingRequest != null){
            BaseApplication.mainHandler.removeCallbacks(pendingRequest);
            pendingRequest = null;
        }
    }

    /**
     * Each text exists three times, one copy per alignment, and only the copy matching the gravity
     * setting is made visible. The author-show setting is applied after that.
     */
    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator sizeCalculator) {
        JsonBundle bundle = sizeCalculator.options;
        WidgetViewHelper widgetViewHelper = new WidgetViewHelper(this, R.layout.appwidget_sentence_miui_card);
        HashMap dataSync = new HashMap<>();

        // The views are built as a chain, starting from this background feature and its bg_img
        // image; each LayoutHelpers call receives the view built before it, that view's id and
        // dataSync. author_right_tv ends the chain, so it is put into dataSync by hand.
        PositionedFeature background = new PositionedFeature(widgetViewHelper, android.R.id.background);

        // 句子集内容
        AppNameTextView content_center_tv = LayoutHelpers.createTextView(R.id.bg_img, dataSync, LayoutHelpers.createImageView(android.R.id.background, dataSync, background, widgetViewHelper, R.id.bg_img), widgetViewHelper, R.id.content_center_tv);
        AppNameTextView content_left_tv = LayoutHelpers.createTextView(R.id.content_center_tv, dataSync, content_center_tv, widgetViewHelper, R.id.content_left_tv);
        AppNameTextView content_right_tv = LayoutHelpers.createTextView(R.id.content_left_tv, dataSync, content_left_tv, widgetViewHelper, R.id.content_right_tv);

        // 句子集作者
        AppNameTextView author_center_tv = LayoutHelpers.createTextView(R.id.content_right_tv, dataSync, content_right_tv, widgetViewHelper, R.id.author_center_tv);
        AppNameTextView author_left_tv = LayoutHelpers.createTextView(R.id.author_center_tv, dataSync, author_center_tv, widgetViewHelper, R.id.author_left_tv);
        AppNameTextView author_right_tv = LayoutHelpers.createTextView(R.id.author_left_tv, dataSync, author_left_tv, widgetViewHelper, R.id.author_right_tv);
        dataSync.put(R.id.author_right_tv, author_right_tv);


        // All six text views get the same fixed 14 dp size.
        float fontSize = 14;
        content_left_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        content_center_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        content_right_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);

        author_left_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        author_center_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
        author_right_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);

        // Built-in fallback text is shown until a fetch has stored values. The source always gets
        // a dash prefix, so a source X becomes "—— X".
        String content = widgetRenderer.getString("hitokoto", "此时相望不相闻，原逐月华流照君");
        String author = StringUtils.builder("—— ").append(widgetRenderer.getString("from", "春江花月夜")).toString();
        boolean fontTypeBold = FontTypeSettingPage.readBold(bundle, false);


        content_left_tv.setText(content, fontTypeBold);
        content_center_tv.setText(content, fontTypeBold);
        content_right_tv.setText(content, fontTypeBold);
        // The accessibility description joins the sentence and the prefixed source with no
        // separator.
        background.setContentDescription(content + author);

        author_left_tv.setText(author, fontTypeBold);
        author_center_tv.setText(author, fontTypeBold);
        author_right_tv.setText(author, fontTypeBold);

        // LEFT, CENTER and RIGHT each show exactly one content copy; any other value leaves the
        // visibilities as the layout sets them.
        int contentGravity = TextGravityFragment.getTextGravity(bundle);
        if (contentGravity == Gravity.LEFT) {
            content_left_tv.setVisibility(View.VISIBLE);
            content_center_tv.setVisibility(View.GONE);
            content_right_tv.setVisibility(View.GONE);
        } else if (contentGravity == Gravity.CENTER) {
            content_left_tv.setVisibility(View.GONE);
            content_center_tv.setVisibility(View.VISIBLE);
            content_right_tv.setVisibility(View.GONE);
        } else if (contentGravity == Gravity.RIGHT) {
            content_left_tv.setVisibility(View.GONE);
            content_center_tv.setVisibility(View.GONE);
            content_right_tv.setVisibility(View.VISIBLE);
        }


        int authorGravity = AuthorGravityFeature.getAuthorGravity(bundle);
        if (authorGravity == Gravity.LEFT) {
            author_left_tv.setVisibility(View.VISIBLE);
            author_center_tv.setVisibility(View.GONE);
            author_right_tv.setVisibility(View.GONE);
        } else if (authorGravity == Gravity.CENTER) {
            author_left_tv.setVisibility(View.GONE);
            author_center_tv.setVisibility(View.VISIBLE);
            author_right_tv.setVisibility(View.GONE);
        } else if (authorGravity == Gravity.RIGHT) {
            author_left_tv.setVisibility(View.GONE);
            author_center_tv.setVisibility(View.GONE);
            author_right_tv.setVisibility(View.VISIBLE);
        }

        // Runs after the author gravity block, so hiding the author overrides whichever copy that
        // block made visible.
        if (!AuthorShowFeature.readAuthorShow(bundle)) {
            author_left_tv.setVisibility(View.GONE);
            author_center_tv.setVisibility(View.GONE);
            author_right_tv.setVisibility(View.GONE);
        }

        // With the feature enabled, the background and the three content views get plain click
        // intents; each LayoutHelpers.bindClick call returns the intent used for the next view.
        // Otherwise the background gets the PendingIntent when auto refresh is on, or a plain
        // click intent when it is off, which is the case onReceive fetches for. The content views
        // get click intents in both branches.
        if (isFeatureEnabled()) {
            Intent intent = new Intent();
            Intent intent1 = LayoutHelpers.bindClick(background.remoteViews, background.viewId, intent);
            Intent intent2 = LayoutHelpers.bindClick(content_left_tv.remoteViews, content_left_tv.viewId, intent1);
            Intent intent3 = LayoutHelpers.bindClick(content_center_tv.remoteViews, content_center_tv.viewId, intent2);
            content_right_tv.remoteViews.bindClick(content_right_tv.viewId, intent3);
        } else {
            if (AutoRefreshFeature.isAutoRefresh(bundle)) { // 自动获取或手动获取
                PendingIntent pendingIntent = getPendingIntent();
                background.setClickIntent(pendingIntent);
            } else {
                Intent intent = new Intent();
                background.remoteViews.bindClick(background.viewId, intent);
            }
            Intent intent = new Intent();
            Intent intent1 = LayoutHelpers.bindClick(content_left_tv.remoteViews, content_left_tv.viewId, intent);
            Intent intent2 = LayoutHelpers.bindClick(content_center_tv.remoteViews, content_center_tv.viewId, intent1);
            content_right_tv.remoteViews.bindClick(content_right_tv.viewId, intent2);
        }

        return widgetViewHelper;
    }

    /**
     * 距上次请求不足10分钟时不再请求，否则记录请求时间并延迟发起自动请求
     */
    public final void autoRequestData(JsonBundle provideArgs) {
        // A missing timestamp reads as 0, so the first call always fetches. Because of Math.abs, a
        // stored time less than 10 minutes in the future also blocks. Example: last fetch at
        // 1,000,000 ms and now 1,400,000 ms gives 400,000 < 600,000, so the method only redraws.
        long dataTime = widgetRenderer.getLong("data_request_time", 0L);
        LogUtils.info("autoRequestData lastRequestTime=" + dataTime);
        long interval = Math.abs(dataTime - System.currentTimeMillis());
        if (interval < 10 * 60 * 1000) {
            redraw();
            return;
        }
        // The time is stored before the fetch, so calls inside the window stay throttled even
        // while this fetch is still delayed or if it fails.
        widgetRenderer.putLong("data_request_time", System.currentTimeMillis());
        requestData(provideArgs, true, false);
    }

    /**
     * auto chooses a 3-second delayed post over an immediate one. Any task still queued is removed
     * first, so two calls 1 s apart leave only the second to run. The field keeps the task after
     * it has run, and removing an already-run Runnable from a Handler has no effect.
     */
    public final void requestData(JsonBundle provideArgs, boolean auto,boolean value) {
        if (pendingRequest != null) {
            BaseApplication.mainHandler.removeCallbacks(pendingRequest);
        }

        pendingRequest = new RequestTask(provideArgs) {
            @Override
            public void onRequest(Object t) {
                UsageStatsUtils.requestSentence(provideArgs, new HitokotoCallback2(MiuiSentence2x2Widget.this), new RequestTimeCallback(MiuiSentence2x2Widget.this,  value));
            }
        };
        if (auto) { // 小组件加载发起的自动请求
            BaseApplication.postToMain(pendingRequest, 3 * 1000);
        } else { // 手动点击小组件
            BaseApplication.mainHandler.post(pendingRequest);
        }
    }
}
