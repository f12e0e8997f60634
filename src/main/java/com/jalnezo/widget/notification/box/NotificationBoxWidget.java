/*
 * Runs a home-screen widget that lists notifications gathered for it in
 * CommNotificationListenerService's static groupsByKey map, keyed by serialId. For a non-negative
 * widgetId, setWidgetId and onConfigChanged put a fresh NotificationGroup with an empty package
 * set there. buildLayout then fills that set from the apps picked in the config, and logDestroy
 * removes the group. buildLayout describes the remote layout and a placeholder for an empty list,
 * while the inner NotificationListAdapter reads the group's notifications, sorts them and draws
 * one row each. Row clicks come back to onNotify with the notification key, which dismisses the
 * row or opens the notification.
 */
package com.jalnezo.widget.notification.box;

import unnamed.LayoutHelpers;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.service.CommNotificationListenerService;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.dialogactivity.DialogActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.AlphaColorHelper;
import unnamed.AppNameTextView;
import unnamed.BasePositionedFeature;
import unnamed.ColorHelper;
import unnamed.ColorUtils;
import unnamed.ChipConfig;
import unnamed.FontColor;
import unnamed.FeatureRegistration;
import unnamed.PositionedFeature;
import unnamed.JsonBundle;
import unnamed.LazyListAdapter;
import unnamed.NotificationAccessDialog;
import unnamed.NotificationBoxFeatures;
import unnamed.NotificationTimeComparator;
import unnamed.NotificationViewHolder;
import unnamed.PickAppFeature;
import unnamed.RemoteImageView;
import unnamed.RenderContext;
import unnamed.SquareFeature;
import unnamed.SquareGravityFeature;
import unnamed.WidgetBase;
import unnamed.WidgetListFactory;
import unnamed.WidgetListFactory2;
import unnamed.WidgetMeta;
import unnamed.WidgetRemoteViews;
import unnamed.WidgetSizeCalculator;
import unnamed.WidgetViewHelper;
import unnamed.WidgetViewsFactory;

/**
 * 通知盒子
 */
@WidgetMeta(
    widgetId = 28,
    widgetName = "通知盒子",
    widgetDescription = "",
    searchId = 1028,
    previewWidth = 4,//效果预览图宽度
    previewHeight = 2,//效果预览图高度
    needWidth = 2,//此处是默认显示的宽度
    needHeight = 2 //此处是默认显示的高度
)
@FeatureRegistration(NotificationBoxFeatures.class)
public class NotificationBoxWidget extends WidgetBase {
    public NotificationBoxWidget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * Any group already stored under serialId is replaced. A negative id registers nothing, so
     * loadItems later finds no group and yields an empty list, and buildLayout keeps no app
     * selection.
     */
    @Override
    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
        if (widgetId >= 0) {
            HashSet<String> packageNames = new HashSet<>();
            CommNotificationListenerService.NotificationGroup notificationGroup = new CommNotificationListenerService.NotificationGroup();
            notificationGroup.packageNames = packageNames;
            CommNotificationListenerService.groupsByKey.put(serialId, notificationGroup);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent, int requestCode) {
        // R.id.empty is the placeholder that buildLayout sets as the list's empty view, and it
        // gets a click binding there. A tap either asks for listener access or, once access is
        // granted, redraws the widget.
        if (requestCode == R.id.empty) {//点击没有通知的信息
            boolean hasPermission = ColorUtils.isListenerEnabled(context, CommNotificationListenerService.class);

            if (!hasPermission) {//如果没有通知栏权限,弹窗获取权限
                DialogActivity.launchDialog(context, NotificationAccessDialog.class);
            } else {//如果有权限主动刷新通知盒子
                redraw();
            }
        }
    }

    @Override
    public void onConfigChanged(JsonBundle config) {
        // The group is reset exactly as in setWidgetId. The empty package set stays until
        // buildLayout next runs and copies in the apps picked in the new config.
        if (widgetId >= 0) {
            HashSet<String> packageNames = new HashSet<>();
            CommNotificationListenerService.NotificationGroup notificationGroup = new CommNotificationListenerService.NotificationGroup();
            notificationGroup.packageNames = packageNames;
            CommNotificationListenerService.groupsByKey.put(serialId, notificationGroup);
        }
    }

    @Override
    public WidgetViewsFactory findTab(String notificationBox) {
        return new NotificationListAdapter();
    }

    @Override
    public View createView(WidgetSizeCalculator calculator) {
        // The same remote layout the widget uses is applied to get a real View. Its ListView is
        // then fed directly by a LazyListAdapter that wraps a new NotificationListAdapter and is
        // reloaded before it is attached.
        WidgetRemoteViews remoteViews = buildLayout(calculator);
        View rootView = remoteViews.apply(calculator.context, null);

        ListView notificationList = rootView.findViewById(R.id.notification_list);
        LazyListAdapter<CommNotificationListenerService.NotificationInfo> adapter = new LazyListAdapter<>(calculator, new NotificationListAdapter());
        adapter.reload();
        notificationList.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void logDestroy() {
        // super.logDestroy runs first. Once the group is removed, loadItems returns an empty list
        // and onNotify finds nothing to dismiss or open for this serialId.
        super.logDestroy();
        CommNotificationListenerService.groupsByKey.remove(serialId);//释放监听器
    }

    @Override
    public void onNotify(Context context, Intent data, int requestCode, int selectId, int adapterPosition) {
        // The key is the "_key" extra that createItemView puts on each row's click intents.
        // Dismissing only removes the entry from this widget's own group map before the redraw.
        if (selectId == R.id.notification_icon_layout) {//取消通知
            String key = data.getStringExtra("_key");
            CommNotificationListenerService.NotificationGroup notificationGroup = CommNotificationListenerService.groupsByKey.get(serialId);
            if (notificationGroup != null) {
                notificationGroup.notifications.remove(key);
            }
            redraw();
        } else if (selectId == R.id.notification_content_layout) {//打开通知
            String key = data.getStringExtra("_key");
            CommNotificationListenerService.NotificationGroup notificationGroup = CommNotificationListenerService.groupsByKey.get(serialId);
            // With no group, lookup falls back to an empty map, so get returns null and the click
            // does nothing.
            Map<String, CommNotificationListenerService.NotificationInfo> notificationsMap = notificationGroup != null ? notificationGroup.notifications : new ConcurrentHashMap<>();
            CommNotificationListenerService.NotificationInfo info = notificationsMap.get(key);
            if (info != null) {
                try {
                    // Any exception from send is printed and swallowed, and the widget is not
                    // redrawn in either case.
                    info.contentIntent.send();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public View createPreview(WidgetSizeCalculator calculator) {
        // The preview is a fixed image, not a rendered layout, and calculator.enabled true picks
        // the night variant.
        ImageView imageView = new ImageView(UsageStatsUtils.getAppContext());
        imageView.setImageResource(calculator.enabled ?
                R.drawable.appwidget_notification_box_img_preview_night :
                R.drawable.appwidget_notification_box_img_preview);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public WidgetRemoteViews buildLayout(WidgetSizeCalculator calculator) {
        // When the config sets none, the defaults are no square shape and top-left gravity.
        JsonBundle config = calculator.options;
        boolean squareShape = SquareFeature.getSquareShape(config, false);
        int squareGravity = SquareGravityFeature.getSquareGravity(calculator.options, Gravity.LEFT | Gravity.TOP);

        RenderContext context = new RenderContext(this, calculator, false, true);
        context.imageView.resetColor(calculator);

        WidgetViewHelper tab = new WidgetViewHelper(this, R.layout.appwidget_notification_box_default);
        Map<Integer, BasePositionedFeature> viewFinder = new HashMap<>();
        PositionedFeature parentLayout = new PositionedFeature(tab, R.id.parent_layout);
        // parent_layout holds square, which holds bg_layout, and the helpers are given viewFinder
        // along with each parent id.
        RemoteImageView square = LayoutHelpers.createImageView(R.id.parent_layout, viewFinder, parentLayout, tab, R.id.square);
        BasePositionedFeature bgLayout = LayoutHelpers.createPositionedFeature(R.id.square, viewFinder, square, tab, R.id.bg_layout);
        viewFinder.put(R.id.bg_layout, bgLayout);

        WidgetListFactory2 notificationList = new WidgetListFactory2(tab, R.id.notification_list);
        viewFinder.put(R.id.notification_list, notificationList);
        NotificationViewHolder notificationViewHolder = new NotificationViewHolder(tab);
        // The holder's root is the R.id.empty view, so everything set on the holder below fills
        // the placeholder shown when the list has no rows, not a real notification row.
        notificationViewHolder.parentLayout = new PositionedFeature(tab, R.id.empty);

        bgLayout.removeAllViews();
        bgLayout.remoteViews.addView(bgLayout.viewId, context);

        parentLayout.setGravity(squareGravity);
        // Without the square shape the square view is GONE and takes no space.
        square.setVisibility(squareShape ? View.VISIBLE : View.GONE);
        //判断是否是黑暗模式 来决定文本颜色
        int textColor = ColorHelper.styleColor(calculator);
        int circleColor = AlphaColorHelper.loadColorWithAlpha(config, calculator.color, 255);
        // The placeholder's time is the current moment compared with now at day resolution, so it
        // always shows the same-day relative text, with the formatted date on a second line.
        Date date = new Date();
        CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(date.getTime(), new Date().getTime(), DateUtils.DAY_IN_MILLIS);
        String dateString = DateUtils.formatDateTime(this.context, date.getTime(), 129);
        notificationViewHolder.roundImg.setTintColor(circleColor);//点缀色圆
        notificationViewHolder.lineImg.setTintColor(circleColor);//点缀色竖线
        notificationViewHolder.iconImg.setImageResource(R.drawable.ic_send_white_24dp);//icon
        notificationViewHolder.postTimeText.setTextColor(textColor);
        notificationViewHolder.postTimeText.setText(relativeDate + "\n" + dateString);
        notificationViewHolder.titleText.setTextColor(textColor);
        notificationViewHolder.contentText.setTextColor(textColor);

        // The two texts match what onReceive does with a tap on R.id.empty: with access the user
        // is told to wait, and without it the tap opens the access dialog.
        boolean hasPermission = ColorUtils.isListenerEnabled(this.context, CommNotificationListenerService.class);
        if (hasPermission) {
            notificationViewHolder.titleText.setText(this.context.getString(R.string.cur_not_has_notification));//当前还没有新通知
            notificationViewHolder.contentText.setText(this.context.getString(R.string.wait_new_notification));//等待新的通知
        } else {
            notificationViewHolder.titleText.setText(this.context.getString(R.string.not_has_notify_permissions));//没有通知栏权限
            notificationViewHolder.contentText.setText(this.context.getString(R.string.click_me_get_notification_permissions));//点击此处获取通知栏权限
        }

        // Each build scrolls the list back to the first row and shows the placeholder in its place
        // while the list has no rows.
        notificationList.setScrollPosition(0);
        notificationList.remoteViews.bindRemoteAdapter(notificationList.viewId, "notification_box");
        notificationList.setEmptyView(notificationViewHolder.parentLayout);
        notifyDataChanged(notificationList.viewId);

        // The picked apps are copied only into a group that already exists. With no group
        // registered, as for a negative widgetId or after logDestroy, the selection is dropped. A
        // new set replaces the old one, so the group holds exactly the current selection, with
        // duplicates collapsed.
        if (widgetId >= 0) {
            HashSet<String> packageNames = new HashSet<>();
            List<String> stringList = PickAppFeature.loadSelectedApps(config);
            packageNames.addAll(stringList);
            CommNotificationListenerService.NotificationGroup notificationGroup = CommNotificationListenerService.groupsByKey.get(serialId);
            if (notificationGroup != null) {
                notificationGroup.packageNames = packageNames;
            }
        }

        // Both roots get an empty click intent, and onReceive acts only on clicks with R.id.empty.
        parentLayout.remoteViews.bindClick(parentLayout.viewId, new Intent());
        notificationViewHolder.parentLayout.remoteViews.bindClick(notificationViewHolder.parentLayout.viewId, new Intent());
        return tab;
    }

    /**
     * As an inner class, each adapter reads serialId and context from the widget that created it.
     * loadItems supplies the row data, and createItemView draws one row per item and position.
     */
    public class NotificationListAdapter extends WidgetListFactory<CommNotificationListenerService.NotificationInfo> {
        @Override
        public WidgetRemoteViews createItemView(ChipConfig chipConfig, int position, CommNotificationListenerService.NotificationInfo notificationInfo) {
            WidgetViewHelper tab = new WidgetViewHelper(NotificationBoxWidget.this, R.layout.appwidget_notification_box_item, position);
            Map<Integer, BasePositionedFeature> viewFinder = new HashMap<>();
            PositionedFeature parentLayout = new PositionedFeature(tab, R.id.parent_layout);
            viewFinder.put(R.id.parent_layout, parentLayout);
            AppNameTextView notificationPostTimeTv = new AppNameTextView(tab, R.id.notification_post_time_tv);
            viewFinder.put(R.id.notification_post_time_tv, notificationPostTimeTv);

            PositionedFeature notificationIconLayout = new PositionedFeature(tab, R.id.notification_icon_layout);
            viewFinder.put(R.id.notification_icon_layout, notificationIconLayout);
            RemoteImageView lineImg = new RemoteImageView(tab, R.id.line_img);
            viewFinder.put(R.id.line_img, lineImg);
            RemoteImageView roundImg = new RemoteImageView(tab, R.id.round_img);
            viewFinder.put(R.id.round_img, roundImg);
            RemoteImageView notificationIconImg = new RemoteImageView(tab, R.id.notification_icon_img);
            viewFinder.put(R.id.notification_icon_img, notificationIconImg);
            PositionedFeature notificationContentLayout = new PositionedFeature(tab, R.id.notification_content_layout);
            viewFinder.put(R.id.notification_content_layout, notificationContentLayout);

            //判断是否是黑暗模式 来决定文本颜色
            int textColor = ColorHelper.styleColor(chipConfig);
            int circleColor = AlphaColorHelper.loadColorWithAlpha(chipConfig.options, chipConfig.color, 255);//点缀色
            // The title uses the configured font size, or 14 when none is set. Time and content
            // are 2 smaller, so the default gives 14 for the title and 12 for the other two.
            int textSize = FontColor.getFontSize(chipConfig.options, 14);
            int postTimeTextSize = textSize - 2;

            //时间戳
            CharSequence relativeDate = DateUtils.getRelativeTimeSpanString(notificationInfo.postTime, new Date().getTime(), DateUtils.DAY_IN_MILLIS);
            String dateString = DateUtils.formatDateTime(NotificationBoxWidget.this.context, notificationInfo.postTime, 129);
            AppNameTextView notificationTitle = new AppNameTextView(tab, R.id.notification_title);
            viewFinder.put(R.id.notification_title, notificationTitle);
            AppNameTextView notificationContent = new AppNameTextView(tab, R.id.notification_content);
            viewFinder.put(R.id.notification_content, notificationContent);

            // The icon falls back in order: small icon, then large icon, then the default send
            // drawable when the notification carries neither.
            if (notificationInfo.smallIcon != null) {//显示通知icon
                notificationIconImg.setImageBitmap(notificationInfo.smallIcon);
            } else if (notificationInfo.largeIcon != null) {
                notificationIconImg.setImageBitmap(notificationInfo.largeIcon);
            } else {
                notificationIconImg.setImageResource(R.drawable.ic_send_white_24dp);
            }
            roundImg.setTintColor(circleColor);//点缀色圆
            lineImg.setTintColor(circleColor);//点缀色竖线
            notificationPostTimeTv.setTextColor(textColor);
            notificationPostTimeTv.setText(relativeDate + "\n" + dateString);//发布时间
            notificationPostTimeTv.setTextSize(postTimeTextSize);

            notificationTitle.setTextColor(textColor);
            notificationTitle.setText(notificationInfo.title);
            notificationTitle.setTextSize(textSize);
            notificationContent.setTextColor(textColor);
            // Null or empty text falls back to subtext, so a notification with only subtext still
            // shows a body.
            notificationContent.setText(TextUtils.isEmpty(notificationInfo.text) ? notificationInfo.subtext : notificationInfo.text);
            notificationContent.setTextSize(postTimeTextSize);

            parentLayout.remoteViews.bindClick(parentLayout.viewId, new Intent());
            // Both clickable areas carry the same key as "_key". onNotify tells them apart by view
            // id, dismissing for the icon area and opening for the content area.
            notificationIconLayout.setClickIntent(new Intent().putExtra("_key", notificationInfo.key));
            notificationContentLayout.setClickIntent(new Intent().putExtra("_key", notificationInfo.key));

            return tab;
        }

        @Override
        public List<CommNotificationListenerService.NotificationInfo> loadItems(ChipConfig chipConfig) {
            // The group's values are copied into a new list, so sorting never reorders the shared
            // map. With no group, the empty fallback map yields an empty list.
            List<CommNotificationListenerService.NotificationInfo> list = new ArrayList<>();
            CommNotificationListenerService.NotificationGroup notificationGroup = CommNotificationListenerService.groupsByKey.get(NotificationBoxWidget.this.serialId);
            Map<String, CommNotificationListenerService.NotificationInfo> notificationsMap = notificationGroup != null ? notificationGroup.notifications : new ConcurrentHashMap<>();
            for (Map.Entry<String, CommNotificationListenerService.NotificationInfo> entry : notificationsMap.entrySet()) {
                CommNotificationListenerService.NotificationInfo notification = entry.getValue();
                list.add(notification);
            }

            Collections.sort(list, NotificationTimeComparator.INSTANCE);
            return list;
        }
    }

}
