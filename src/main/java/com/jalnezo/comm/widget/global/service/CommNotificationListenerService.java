/*
 * Mirrors the device's notifications and media sessions into static maps that widget code reads,
 * and asks AppWidgetCenter to redraw widgets by serial id when they change. Each posted
 * notification is stored as the latest one for its package and in every group whose filter accepts
 * it; removals drop it again. Group widgets, keyed by serial id in groupsByKey, are refreshed
 * through a handler that coalesces changes into one refresh 800 ms later, while media widgets in
 * observedSerialIds are refreshed at once. onListenerConnected seeds the maps and registers the
 * session listener; onListenerDisconnected empties group contents and controllers and unregisters
 * it.
 */
package com.jalnezo.comm.widget.global.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.BaseApplication;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LogUtils;
import unnamed.RefreshRunnable;
import unnamed.StringUtils;

/**
 * Lookup state is static so widget code can read it without binding to the service; both the
 * session callback and getMediaController rebuild controllersByPackage from scratch.
 */
public class CommNotificationListenerService extends NotificationListenerService {

    // 需要随媒体会话变化刷新的组件 serialId
    public static Set<String> observedSerialIds = new HashSet<>();

    // 是否已注册媒体会话监听
    public static volatile boolean listenerConnected;

    // 音乐播放相关 映射表
    public static final Map<String, MediaController> controllersByPackage = new ConcurrentHashMap<>();

    // 媒体会话变化监听
    public static final MediaSessionManager.OnActiveSessionsChangedListener sessionsChangedListener =
            new MediaSessionManager.OnActiveSessionsChangedListener() {

                // Rebuilds the package-to-controller map from the full list of active sessions, so
                // a package whose session ended drops out, and with several sessions from one
                // package the last in the list wins. A null list leaves the map as it was and
                // skips the refresh.
                @Override
                public void onActiveSessionsChanged(List<MediaController> controllers) {
                    // 获取所有处于激活状态的 media session
                    LogUtils.info("");
                    if (controllers == null) return;
                    LogUtils.info(StringUtils.builder("controllers:").append(controllers.size()).toString());
                    controllersByPackage.clear();
                    for (MediaController controller : controllers) {
                        String packageName = controller.getPackageName();
                        controllersByPackage.put(packageName, controller);
                    }
                    refreshWidgets();// 通知刷新 wd
                }
            };

    // 映射表
    // key 为 app pm
    public static final Map<String, NotificationInfo> notificationsByPackage = new ConcurrentHashMap<>();
    // 通知分组
    public static final Map<String, NotificationGroup> groupsByKey = new HashMap<>();

    /**
     * A widget's notification filter and its matching notifications. An empty packageNames accepts
     * every package.
     */
    public static class NotificationGroup {// 通知分组
        public Set<String> packageNames = new HashSet<>();// 接收通知的app pm，为空时全部接收
        public Map<String, NotificationInfo> notifications = new ConcurrentHashMap<>();// 对应的通知
    }

    public static class NotificationInfo implements Parcelable {

        public String key;// 通知 key
        public String packageName;// pm
        public String title;// 标题
        public String text;// 正文
        public String subtext;
        public Bitmap smallIcon, largeIcon;// pic
        public long postTime;// 发表时间
        public PendingIntent contentIntent; // pi
        public String summary;

        public NotificationInfo(String key, String packageName, String title, String text, Bitmap smallIcon,
                                Bitmap largeIcon, long postTime) {
            this.key = key;
            this.packageName = packageName;
            this.title = title;
            this.text = text;
            this.smallIcon = smallIcon;
            this.largeIcon = largeIcon;
            this.postTime = postTime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in NotificationInfo(Parcel): key, packageName,
            // title, text, subtext, both icons, postTime, summary, contentIntent; a field added on
            // one side only shifts every later read.
            dest.writeString(this.key);
            dest.writeString(this.packageName);
            dest.writeString(this.title);
            dest.writeString(this.text);
            dest.writeString(this.subtext);
            dest.writeParcelable(this.smallIcon, flags);
            dest.writeParcelable(this.largeIcon, flags);
            dest.writeLong(this.postTime);
            dest.writeString(this.summary);
            dest.writeParcelable(this.contentIntent, flags);
        }

        public NotificationInfo(Parcel in) {
            this.key = in.readString();
            this.packageName = in.readString();
            this.title = in.readString();
            this.text = in.readString();
            this.subtext = in.readString();
            this.smallIcon =
                    in.readParcelable(Bitmap.class.getClassLoader());
            this.largeIcon =
                    in.readParcelable(Bitmap.class.getClassLoader());
            this.postTime = in.readLong();
            this.summary = in.readString();
            this.contentIntent =
                    in.readParcelable(PendingIntent.class.getClassLoader());
        }

        public static final Parcelable.Creator<CommNotificationListenerService.NotificationInfo> CREATOR =
                new Parcelable.Creator<CommNotificationListenerService.NotificationInfo>() {

            @Override
            public CommNotificationListenerService.NotificationInfo createFromParcel(Parcel source) {
                return new CommNotificationListenerService.NotificationInfo(source);
            }

            @Override
            public CommNotificationListenerService.NotificationInfo[] newArray(int size) {
                return new CommNotificationListenerService.NotificationInfo[size];
            }

        };

    }

    /**
     * Called directly rather than through the handler, so each call redraws every observed media
     * widget at once.
     */
    public static void refreshWidgets() {
        for (String serialId : observedSerialIds) {
            LogUtils.info("needObserveWidget music serialId=" + serialId);
            AppWidgetCenter.instance.notifyWidgetBySerialId(serialId);// 刷新他们
        }
    }

    // 本服务的 ComponentName
    public static ComponentName buildListenerComponent(Context context) {
        // Names this listener to MediaSessionManager, which returns active sessions only to an
        // enabled notification listener.
        return new ComponentName(
                context.getPackageName(),
                CommNotificationListenerService.class.getName());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;// 杀死之后会尝试重新启动系统
    }

    /**
     * Sends a full press, down then up. Each dispatch is evaluated before the && with the earlier
     * result, so the up event is sent even when the down failed; the result is true only if both
     * returned true.
     */
    public static boolean sendMediaKey(MediaController controller, int keyCode) {
        boolean isSuccess = true;
        // 按下和弹起
        isSuccess = controller.dispatchMediaButtonEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)) && isSuccess;
        isSuccess = controller.dispatchMediaButtonEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyCode)) && isSuccess;
        return isSuccess;
    }

    // 获取mediaController
    public static MediaController getMediaController(Context context, String packageName) {
        MediaController controller = controllersByPackage.get(packageName);// 先从映射表里面找
        if (controller == null) {
            // fetch active controllers
            MediaSessionManager mediaSessionManager = (MediaSessionManager) context.getSystemService(
                    Context.MEDIA_SESSION_SERVICE);
            ComponentName listenerComponent = buildListenerComponent(context);
            List<MediaController> controllers = mediaSessionManager.getActiveSessions(listenerComponent);// 获取所有处于激活状态的 media session
            // update local controller map
            controllersByPackage.clear();
            for (MediaController mediaController : controllers) {
                String pm = mediaController.getPackageName();
                controllersByPackage.put(pm, mediaController);
            }
            controller = controllersByPackage.get(packageName);
            if (!listenerConnected) { // 监听未连接
                RefreshRunnable refreshRunnable = new RefreshRunnable(context);
                BaseApplication.mainHandler.post(refreshRunnable);
            }
        }
        return controller;
    }

    @Override
    public void onCreate() {
        LogUtils.info("");
        super.onCreate();
        LogUtils.info("");
    }

    @Override
    public void onDestroy() {
        LogUtils.info("");
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        // 连接已经完成
        LogUtils.info("");
        super.onListenerConnected();

        // add notifications to local map
        // 获取所有活跃的通知
        try {
            // Seeds both notification maps from the notifications already showing, then posts a
            // group refresh with no delay so it runs after this callback. An exception skips only
            // the rest of this block.
            StatusBarNotification[] notifications = getActiveNotifications();
            for (StatusBarNotification statusBarNotification : notifications) {
                recordNotification(statusBarNotification);
            }
            handler.postDelayed(refreshRunnable, 0);
        } catch (Exception e) {
            // ignore
        }

        // register media controller callback
        try {
            // listenerConnected turns true only when registration did not throw;
            // getMediaController checks it.
            MediaSessionManager mediaSessionManager =
                    (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
            ComponentName listenerComponent = buildListenerComponent(this);
            mediaSessionManager.addOnActiveSessionsChangedListener(sessionsChangedListener,
                    listenerComponent);
            listenerConnected = true;
        } catch (Exception e) {
            // ignore
        }
        refreshWidgets();
    }

    @Override
    public void onListenerDisconnected() {
        LogUtils.info("");
        super.onListenerDisconnected();
        // remove notifications in local map
        handler.removeCallbacksAndMessages(null);
        // Empties each group's notifications but keeps the groups and their package filters, so
        // they fill again after reconnection; notificationsByPackage is left as it is.
        Set<String> keys = groupsByKey.keySet();
        for (String key : keys) {
            NotificationGroup group = groupsByKey.get(key);
            if (group != null) {
                group.notifications.clear();
            }
        }
        handler.postDelayed(refreshRunnable, 0);

        // unregister media controller callback
        try {
            MediaSessionManager mediaSessionManager =
                    (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
            mediaSessionManager.removeOnActiveSessionsChangedListener(sessionsChangedListener);
        } catch (Exception e) {
            // ignore
        }
        listenerConnected = false;

        // remove media controllers in local map
        controllersByPackage.clear();
        refreshWidgets();
    }

    // 是否已安排延迟刷新
    public boolean refreshScheduled;
    /**
     * Created without a Looper, so it posts to the looper of the thread that builds the service,
     * which for a service is the main thread.
     */
    public final Handler handler = new Handler();

    // 刷新所有分组对应的组件
    public final Runnable refreshRunnable = new Runnable() {
        // Uses the group keys as widget serial ids. The flag is cleared after notifying, so the
        // next posted or removed notification schedules a fresh refresh.
        @Override
        public void run() {
            for (String serialId : groupsByKey.keySet()) {
                AppWidgetCenter.instance.notifyWidgetBySerialId(serialId);// 通知相应的widget刷新
            }
            refreshScheduled = false;
        }
    };

    @Override
    // 收到一个新的通知被发出
    public void onNotificationPosted(StatusBarNotification sbn) {
        LogUtils.info(StringUtils.builder("onNotificationPosted pm=")
                .append(sbn.getPackageName()).toString());
        super.onNotificationPosted(sbn);
        // add a notification to local map
        recordNotification(sbn);// 记录这个通知
        // Coalesces refreshes: for three notifications posted 100 ms apart, only the first
        // schedules the runnable, which fires 800 ms after it and covers all three.
        if (!refreshScheduled) {
            refreshScheduled = true;
            handler.postDelayed(refreshRunnable, 800);
        }
        // refresh music widget when new media notification posted
        if (controllersByPackage.containsKey(sbn.getPackageName())
                || sbn.getPackageName().equals("com.huawei.mediacontroller")) {
            // Media widgets skip the delay when the posting package owns a known session or is a
            // fixed system media-controller package.
            refreshWidgets();// 用来在刷新音乐widget
        }
    }

    @Override
    // 通知被移除
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        String key = sbn.getKey();
        String pm = sbn.getPackageName();
        // The per-package entry holds only the latest notification, so it is removed only when its
        // key matches; removing an older notification from the same app keeps the newer entry.
        // remove(pm, stored) also spares a replacement stored meanwhile.
        NotificationInfo stored = notificationsByPackage.get(pm);
        if (stored != null && key != null && key.equals(stored.key)) {
            notificationsByPackage.remove(pm, stored);
        }
        for (NotificationGroup group : groupsByKey.values()) {
            if (key != null) {
                group.notifications.remove(key);
            }
        }
        if (!refreshScheduled) {
            refreshScheduled = true;
            handler.postDelayed(refreshRunnable, 800);
        }
    }

    /**
     * Returns null for a null icon or when loading or conversion throws; the error is logged, so
     * the notification is still recorded without that icon.
     */
    public final Bitmap loadBitmap(Icon icon) { // 将icon对象转为图片位图可显示
        if (icon == null) return null;
        Bitmap bitmap = null;
        try {
            Drawable drawable = icon.loadDrawable(this);
            bitmap = UsageStatsUtils.drawableToBitmap(drawable);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error(e.getMessage());
        }
        return bitmap;
    }

    // 字符串提取
    public final String getExtraString(Bundle extras, String key) {
        // A missing key gives an empty string and any other value, such as styled text, becomes
        // plain text through toString, so callers never get null.
        Object result = extras.get(key);
        if (result == null) {
            result = "";
        } else {
            result = result.toString();
        }
        return (String) result;
    }

    // 记住这个通知
    public final void recordNotification(StatusBarNotification sbn) {// 保存这个通知
        // One NotificationInfo is shared by the per-package map and every accepting group, so the
        // contentIntent set below also shows up in the per-package entry, but only if some group
        // accepted it.
        Bundle extras = sbn.getNotification().extras;
        String pm = sbn.getPackageName();
        String title = getExtraString(extras, Notification.EXTRA_TITLE);
        String text = getExtraString(extras, Notification.EXTRA_TEXT);
        // add to notifications map
        NotificationInfo info = new NotificationInfo(
            sbn.getKey(), pm, title, text,
            loadBitmap(sbn.getNotification().getSmallIcon()),
            loadBitmap(sbn.getNotification().getLargeIcon()),
            sbn.getPostTime()
        );
        notificationsByPackage.put(pm, info);// 按 pm 保存
        // add to group maps
        Collection<NotificationGroup> groups = groupsByKey.values();
        for (NotificationGroup group : groups) {// 通知分组 遍历
            Set<String> validPackageNames = group.packageNames;// 分组内的pm列表
            boolean invalid = false;
            Bundle extras2 = sbn.getNotification().extras;
            String pm2 = sbn.getPackageName();
            String title2 = getExtraString(extras2, Notification.EXTRA_TITLE);
            String text2 = getExtraString(extras2, Notification.EXTRA_TEXT);
            // A group rejects a notification with neither title nor text, or whose title contains
            // any marker word; matching is by substring, so a title such as Preview is rejected
            // for containing View. Otherwise an empty package set accepts it and a non-empty one
            // needs the posting package. Example: empty title, text hi, package in the set:
            // neither reject rule applies, the set check passes, and it is stored.
            if (TextUtils.isEmpty(title2) && TextUtils.isEmpty(text2)) {
                invalid = true;
            } else if (!TextUtils.isEmpty(title2) && title2.contains("GroupSummary")
                        | title2.contains("正在运行") | title2.contains("View")
                        | title2.contains("Edge lighting")) {
                invalid = true;
            } else if (validPackageNames.size() == 0) {// 没有app注册到组里，全要了
                invalid = false;
            } else if (!validPackageNames.contains(pm2)) {// 不在设定好的pm列表里面，跳过
                invalid = true;
            }
            if (invalid) continue;
            info.contentIntent = sbn.getNotification().contentIntent;// 记录点击跳转的 PendingIntent
            // Keyed by notification key, so an update to the same notification overwrites its
            // entry.
            group.notifications.put(info.key, info);// 保存到分组里面
        }
    }

}
