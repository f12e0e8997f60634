/*
 * Runs a widget service that stays in the foreground with a silent, low-importance notification
 * and reacts to device configuration changes. onCreate registers the notification channel on
 * Android O and later, fills the shared compatBuilder with icon, title, text, settings
 * PendingIntent and sound fields, then calls showForegroundNotification and records the first
 * ConfigSnapshot. showForegroundNotification rebuilds a platform Notification from compatBuilder
 * on every call, so compatBuilder must be assigned before it runs. onConfigurationChanged compares
 * a fresh ConfigSnapshot with lastConfig and, on a difference, updates night mode, tells the
 * settings panel and schedules a widget refresh.
 */
package com.example.raccoon.dialogwidget.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.SDKWidgetService;
import com.dalsatec.core.BaseApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.LogUtils;
import unnamed.ChannelHelper;
import unnamed.CompatPerson;
import unnamed.CompatNotificationBuilder;
import unnamed.PersonCompat;
import unnamed.RemoteInputCompat;
import unnamed.NotificationAction;
import unnamed.StringUtils;
import unnamed.ActiveWidgetIds;

/**
 * 内核服务
 */
public class AppCoreService extends SDKWidgetService {
    /**
     * 当前进程id，用作前台通知id
     */
    public static final int processId = android.os.Process.myPid();

    /**
     * Used both as the channel id registered in onCreate and as the notification group of the core
     * notification.
     */
    private static final String CHANNEL_ID_CORE_SERVICE = "raccoon_core_service";

    /**
     * 记录上一次的应用配置
     */
    public ConfigSnapshot lastConfig = new ConfigSnapshot();

    /**
     * 记录此核心服务的公用通知构造器
     */
    public CompatNotificationBuilder compatBuilder;

    /**
     * Work beyond logging happens only when one of the five fields held by ConfigSnapshot changes;
     * a change limited to other Configuration fields, such as orientation, leaves isChangeConfig
     * false.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.info(newConfig.toString());

        // 获取新的应用配置快照
        final ConfigSnapshot newConfigSnapshot = ConfigSnapshot.fromConfiguration(newConfig);

        // 对比此前的应用配置快照，配置是否已更改
        final boolean isChangeConfig = !lastConfig.equals(newConfigSnapshot);
        LogUtils.info("onConfigurationChanged isChangeConfig=" + isChangeConfig);

        // lastConfig is replaced after this block whether or not anything changed, so the next
        // call always compares against the newest snapshot.
        if (isChangeConfig) {
            // 打印相关配置
            LogUtils.info(StringUtils.builder("old data = ").append(lastConfig).toString());
            LogUtils.info("new data = " + newConfigSnapshot);

            // 更新App模式数据
            if (AppSettings.isDarkModeEnabled()) {
                // Masking keeps only the night bits, e.g. uiMode 0x21 (normal type, night yes) &
                // 0x30 gives 0x20, so the device type bits do not leak into AppConfig.nightMode.
                AppConfig.nightMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            } else {
                // With the app's dark mode setting off, the system night state is ignored and the
                // value is reset to undefined.
                AppConfig.nightMode = Configuration.UI_MODE_NIGHT_UNDEFINED;
            }

            // 通知设置面板更新
            App.instance.notifySettingUpdate();

            // 延时刷新部件列表
            BaseApplication.postToBackground(new Runnable() {
                @Override
                public void run() {
                    // Deferred by 2000 ms through postToBackground, so the widgets are refreshed
                    // after the configuration change instead of inside this callback.
                    ActiveWidgetIds.refreshWidgets();
                }
            }, 2000);
        }

        // 记录最新的应用配置快照
        lastConfig = newConfigSnapshot;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 持有应用包名
        final String packageName = getPackageName();
        // 持有应用 uid
        final int uid = getApplicationInfo().uid;

        // Targets the system per-app notification settings screen for this package; package and
        // uid are also placed under the extra keys "app_package" and "app_uid".
        Intent intent = new Intent()
                .setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, uid)
                .putExtra("app_package", packageName)
                .putExtra("app_uid", uid);

        // 由于在 Android S+ 版本之后，PendingIntent必须明确声明可变或不可变，
        // 此处使用 开发版本号 判断
        final int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // 打开系统能力的 Intent
        final PendingIntent openSettingPi = PendingIntent.getActivity(
                this, 1, intent, flags);

        // 创建 通知通道帮助类
        ChannelHelper channelHelper = new ChannelHelper(this);

        // Notification channels exist only from Android O; on older versions the channel id is
        // carried by the builder but nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建应用通知通道
            NotificationChannel appChannel = new NotificationChannel(
                    CHANNEL_ID_CORE_SERVICE, getString(R.string.foreground_service_name)
                    , NotificationManager.IMPORTANCE_LOW);
            appChannel.setDescription(getString(R.string.foreground_service_desc));
            // 开启/关闭 灯光通知
            appChannel.enableLights(true);
            appChannel.setLightColor(Color.RED);
            // 关闭桌面图标通知
            appChannel.setShowBadge(false);
            // 关闭/开启 震动效果
            appChannel.enableVibration(false);
            // 震动模式: 0
            appChannel.setVibrationPattern(new long[]{0x0});
            // 设置通知音效
            appChannel.setSound(null, null);

            //向系统注册应用通道
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists only updates its name and
                // description, so the light, badge, vibration and sound settings above apply only
                // the first time the channel is created.
                channelHelper.notificationManager.createNotificationChannel(appChannel);
            }
        }

        // The builder holds the context, channel id and a raw Notification whose fields are
        // written directly below and read back by showForegroundNotification.
        CompatNotificationBuilder builder = new CompatNotificationBuilder(this
                , CHANNEL_ID_CORE_SERVICE);

        // 设置应用通知图标
        Notification n = builder.notification;
        // Becomes the small icon through setSmallIcon(oldBase.icon, oldBase.iconLevel) when the
        // notification is rebuilt.
        n.icon = R.drawable.ic_notification_dw;
        // 设置应用通知标题（最长 5120 个字符）
        String title = getString(R.string.foreground_service_name);
        CharSequence titleSequence = title;
        // A title longer than 5120 characters is cut to its first 5120, e.g. a 6000-character
        // string keeps characters 0 to 5119; shorter titles pass through unchanged.
        builder.contentTitle = titleSequence != null && title.length() > 5120
                ? title.subSequence(0, 5120) : titleSequence;
        // 设置应用通知内容（最长 5120 个字符）
        String text = getString(R.string.foreground_service_desc);
        CharSequence textSequence = text;
        // Same 5120-character limit as the title, applied to the body text.
        builder.contentText = textSequence != null && text.length() > 5120
                ? text.subSequence(0, 5120) : textSequence;
        // 设置跳转 PendingIntent 指向
        builder.contentIntent = openSettingPi;
        // 设置构造器分组
        builder.group = CHANNEL_ID_CORE_SERVICE;
        // 取消点击后自动清除
        n.flags &= ~Notification.FLAG_AUTO_CANCEL;
        // 关闭震动
        n.vibrate = new long[]{0x0};

        // 更改音频属性
        AudioAttributes.Builder ab = new AudioAttributes.Builder()
                .setContentType(4).setUsage(5);
        // 关闭发出声音
        n.sound = null;
        // The null sound and the attributes below are copied back by setSound(oldBase.sound,
        // oldBase.audioAttributes) in showForegroundNotification.
        n.audioStreamType = -1;
        n.audioAttributes = ab.build();

        // 设置强调色
        builder.color = getResources().getColor(R.color.teal_500);
        // 关闭铃声
        n.defaults = 64;

        // Published only after every field is filled, because showForegroundNotification
        // dereferences compatBuilder and its notification immediately.
        compatBuilder = builder;

        // 显示前台服务
        showForegroundNotification();

        // 获取应用配置，写入 lastConfig
        lastConfig = ConfigSnapshot.fromConfiguration(getResources().getConfiguration());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is used only in started form.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 显示前台服务
        showForegroundNotification();
        // The notification is re-posted on every start request before super decides the restart
        // behaviour returned to the system.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 启动前台服务
     */
    public final void showForegroundNotification() {
        // Every call builds a new Notification.Builder: raw fields come from b.notification,
        // title, text, intent, group and color from the builder fields, then version-gated
        // settings are added, and startForeground with the fixed processId replaces the same
        // notification each time.
        final CompatNotificationBuilder b = this.compatBuilder;

        ArrayList<String> people = new ArrayList<>();

        // Only O and later have the channel constructor; older versions build without a channel.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(b.context, b.channelId)
                : new Notification.Builder(b.context);

        // 获取旧的基础通知实例
        final Notification oldBase = b.notification;
        // 重设新通知实例的基本数据
        builder.setWhen(oldBase.when)
                // 设置通知的小图标
                .setSmallIcon(oldBase.icon, oldBase.iconLevel)
                // 设置通知的远程视图
                .setContent(oldBase.contentView)
                // 设置状态栏滚动文字
                .setTicker(oldBase.tickerText, null)
                // 设置震动模式
                .setVibrate(oldBase.vibrate)
                // 设置状态栏灯光
                .setLights(oldBase.ledARGB, oldBase.ledOnMS, oldBase.ledOffMS)
                // 设置是否为持续通知
                .setOngoing((oldBase.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                // 只有第一次通知需要提醒，后续执行一次静默更新
                .setOnlyAlertOnce((oldBase.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                // 表示用户点击通知后是否自动清除通知
                .setAutoCancel((oldBase.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                // 声音、震动和灯光效果的默认方案
                .setDefaults(oldBase.defaults)
                // 设置通知点标题
                .setContentTitle(b.contentTitle)
                // 设置通知点内容
                .setContentText(b.contentText)
                // 设置通知上的附加信息
                .setContentInfo(null)
                // 设置桌面图标角标
                .setNumber(0)
                // 设置副文本
                .setSubText(null)
                // 设置通知点击后的PendingIntent
                .setContentIntent(b.contentIntent)
                // 设置滑动消除后的PendingIntent
                .setDeleteIntent(oldBase.deleteIntent)
                // 设置全屏意图
                .setFullScreenIntent(null, (oldBase.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                // 设置大图标
                .setLargeIcon((Bitmap) null)
                // 设置进度
                .setProgress(0, 0, false)
                // 设置是否计时
                .setUsesChronometer(false)
                // 设置通知优先级
                .setPriority(0);

        // 设置行动项
        for (NotificationAction action : b.actions) {
            // Each entry of b.actions yields one action built from a null icon, title and intent,
            // so the number of actions added equals the size of b.actions.
            Notification.Action.Builder actionBuilder = new Notification.Action.Builder(null, null, null);
            Bundle actionExtras = new Bundle();
            // The extras mirror setAllowGeneratedReplies, semanticAction and showsUserInterface,
            // so the values are present even on versions lacking those setters.
            actionExtras.putBoolean("android.support.allowGeneratedReplies", false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // setAllowGeneratedReplies exists only from Android N.
                actionBuilder.setAllowGeneratedReplies(false);
            }
            actionExtras.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // setSemanticAction exists only from Android P.
                actionBuilder.setSemanticAction(0);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // setContextual exists only from Android Q.
                actionBuilder.setContextual(false);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", false);
            actionBuilder.addExtras(actionExtras);
            builder.addAction(actionBuilder.build());
        }

        // extrasCompat starts as a copy of b.extras and is applied to the builder only below
        // Android N, in the final build step.
        Bundle extrasCompat = new Bundle();
        if (b.extras != null) {
            extrasCompat.putAll(b.extras);
        }

        // 设置是否显示时间
        builder.setShowWhen(b.showWhen);

        // 设置是否仅在本设备显示
        builder.setLocalOnly(false)
                // 设置通知分组
                .setGroup(b.group)
                // 设置是否为分组摘要通知
                .setGroupSummary(false)
                .setSortKey(null);

        // 设置通知类别
        builder.setCategory(null)
                // 设置强调色
                .setColor(b.color)
                // 设置该通知在锁屏介面上是否可見
                .setVisibility(Notification.VISIBILITY_PRIVATE)
                // 设置要从锁屏显示的版本通知
                .setPublicVersion(null)
                // 设置该通知发出聲音
                .setSound(oldBase.sound, oldBase.audioAttributes);

        // 设置通知的人信息
        List<String> personKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? b.personKeys : PersonCompat.mergeKeys(PersonCompat.toKeys(b.people), b.personKeys);

        // On P and later personKeys is b.personKeys alone; below P the keys derived from b.people
        // are merged first, and a null or empty list adds no person.
        if (personKeys != null && !personKeys.isEmpty()) {
            Iterator<String> it = personKeys.iterator();
            while (it.hasNext()) {
                builder.addPerson(it.next());
            }
        }

        // ============ [ 以下是不可见的动作（车载扩展） ]=============
        if (b.invisibleActions.size() > 0) {
            // b.extras is created lazily on the shared compatBuilder, so the stored car bundle
            // persists into later calls.
            if (b.extras == null) {
                b.extras = new Bundle();
            }

            // An existing "android.car.EXTENSIONS" bundle is reused, so keys already stored there
            // are kept.
            Bundle carExtras = b.extras.getBundle("android.car.EXTENSIONS");
            if (carExtras == null) {
                carExtras = new Bundle();
            }

            // A separate copy is made so the bundle put into extrasCompat and the one stored in
            // b.extras are distinct Bundle objects.
            Bundle extendCarExtras = new Bundle(carExtras);

            Bundle invisibleActionBundles = new Bundle();
            for (int i = 0; i < b.invisibleActions.size(); i++) {
                // Entries are keyed by their index as text, e.g. two invisible actions are stored
                // under "0" and "1".
                String indexStr = Integer.toString(i);

                NotificationAction action = b.invisibleActions.get(i);
                Object remoteInputs = RemoteInputCompat.NO_REMOTE_INPUTS;
                Bundle bundle = new Bundle();

                // Each entry holds fixed fields: icon 0, null title and intent, and the same flag
                // and semantic values as the visible actions.
                bundle.putInt("icon", 0);
                bundle.putCharSequence("title", null);
                bundle.putParcelable("actionIntent", null);

                Bundle extras2 = new Bundle();
                extras2.putBoolean("android.support.allowGeneratedReplies", false);
                bundle.putBundle("extras", extras2);

                // Remote inputs are converted from null rather than taken from the action.
                bundle.putParcelableArray("remoteInputs", RemoteInputCompat.toRemoteInputs(null));
                bundle.putBoolean("showsUserInterface", false);
                bundle.putInt("semanticAction", 0);

                invisibleActionBundles.putBundle(indexStr, bundle);
            }

            // Both bundles receive the same invisibleActionBundles object under
            // "invisible_actions".
            carExtras.putBundle("invisible_actions", invisibleActionBundles);
            extendCarExtras.putBundle("invisible_actions", invisibleActionBundles);

            if (b.extras == null) {
                b.extras = new Bundle();
            }
            // The pre-N path carries the car bundle through extrasCompat, while N and later read
            // it from b.extras at the setExtras step.
            b.extras.putBundle("android.car.EXTENSIONS", carExtras);
            extrasCompat.putBundle("android.car.EXTENSIONS", extendCarExtras);
        }
        // 至此 以上是不可见的动作

        // 设置通知的附加数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N the shared b.extras, including any car extension added above, is
            // attached directly.
            builder.setExtras(b.extras)
                    // 设置远程输入此通知的用户回复的历史记录
                    .setRemoteInputHistory((CharSequence[]) null);
        }

        // 对 Android O+ 的处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Badge icon type, timeout and group alert behaviour are reset to 0 on O and later.
            builder.setBadgeIconType(0)
                    // 设置跳转配置的文案
                    .setSettingsText(null)
                    // 设置快捷方式的id
                    .setShortcutId(null)
                    // 设置超时时间时间点
                    .setTimeoutAfter(0)
                    // 设置通知行为
                    .setGroupAlertBehavior(0);
            // With a non-empty channel id, sound, defaults, lights and vibration are cleared on
            // the builder, since on O and later these come from the channel.
            if (!TextUtils.isEmpty(b.channelId)) {
                // 清除声音、默认方案、灯光与震动设置
                builder.setSound((Uri) null).setDefaults(0)
                        .setLights(0, 0, 0).setVibrate((long[]) null);
            }
        }

        // 对 Android P+ 的处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // One Person is added per entry of b.people, each with null name, icon, uri and key
            // and both flags false.
            for (CompatPerson person : b.people) {
                builder.addPerson(new Person.Builder()
                        .setName(null)
                        .setIcon(null)
                        .setUri(null)
                        .setKey(null)
                        // 是否是bot
                        .setBot(false)
                        // 是否是重要联系人
                        .setImportant(false)
                        .build());
            }
        }

        // 对 Android Q+ 的处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 设置是否允许系统层面的用法提示
            builder.setAllowSystemGeneratedContextualActions(b.allowSystemGeneratedContextualActions);
            // 设置泡泡数据
            builder.setBubbleMetadata(null);
        }

        // O and N both build directly because extras were set earlier; only below N is
        // extrasCompat attached at this point.
        Notification notification = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? builder.build()
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? builder.build()
                : builder.setExtras(extrasCompat).build();

        // 设置前台服务
        startForeground(processId, notification);
    }

    /**
     * Holds the subset of Configuration fields that onConfigurationChanged compares; equality over
     * these fields decides whether a change is acted on.
     */
    public static class ConfigSnapshot {
        public int uiMode;
        public int densityDpi;
        public float fontScale;
        public int fontWeightAdjustment;
        /**
         * A snapshot made with the default constructor keeps this initial value until replaced by
         * fromConfiguration.
         */
        public String localeString = "";

        public static ConfigSnapshot fromConfiguration(Configuration config) {
            ConfigSnapshot snapshot = new ConfigSnapshot();
            snapshot.uiMode = config.uiMode;
            snapshot.densityDpi = config.densityDpi;
            snapshot.fontScale = config.fontScale;
            // Only config.locale is captured through its toString form, such as en_US.
            snapshot.localeString = config.locale.toString();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Read only on Android S and later; earlier versions keep 0, so this field never
                // causes a difference there.
                snapshot.fontWeightAdjustment = config.fontWeightAdjustment;
            }
            return snapshot;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ConfigSnapshot that = (ConfigSnapshot) o;
            // Float.compare makes fontScale an exact match, e.g. 1.0 and 1.15 differ, and treats
            // NaN as equal to itself.
            return uiMode == that.uiMode &&
                    densityDpi == that.densityDpi &&
                    Float.compare(that.fontScale, fontScale) == 0 &&
                    fontWeightAdjustment == that.fontWeightAdjustment &&
                    Objects.equals(localeString, that.localeString);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields equals compares, so equal snapshots always hash equally.
            return Objects.hash(uiMode, densityDpi, fontScale, localeString, fontWeightAdjustment);
        }

        @Override
        public String toString() {
            // Produces the text logged as old and new data when a configuration change is
            // detected.
            StringBuilder sb = StringUtils.builder("MyConfiguration{").append("uiMode=").append(uiMode)
                    .append(", densityDpi=").append(densityDpi)
                    .append(", fontScale=").append(fontScale)
                    .append(", localString='");
            StringUtils.appendField(sb, localeString, '\'', ", fontWeightAdjustment=");
            sb.append(fontWeightAdjustment)
                    .append('}');
            return sb.toString();
        }
    }
}
