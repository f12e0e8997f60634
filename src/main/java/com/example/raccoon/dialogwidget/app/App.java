/*
 * Bootstraps the application in every process: it sets version constants, reads the system widget
 * corner radius, builds the shared widget database and fills the AppWidgetCenter singleton with
 * its store, host and manager. Only the main process maps commands from annotated methods, moves
 * SharedPreferences settings into MMKV, starts analytics, registers widget classes, runs a
 * one-time account migration and adds refresh hooks. Other processes instead register
 * settingReceiver, so a notifySettingUpdate broadcast makes them rerun applySettings.
 * applySettings copies stored settings into static config and AppWidgetCenter fields, and it runs
 * once at startup in each process.
 */
package com.example.raccoon.dialogwidget.app;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.example.raccoon.dialogwidget.app.config.AppWidgetConfig;
import com.example.raccoon.dialogwidget.app.config.MiuiWidgetEnum;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidget.app.db.LoginInfo;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.jalnezo.comm.widget.sdk.utils.SDKWidgetMMKVUtils;
import com.jalnezo.jni.RaccoonComm;
import com.jalnezo.proto.PbData;
import com.jalnezo.widget.config.ConfigWidget;
import com.jalnezo.widget.config.PrivacyPolicyTipWidget;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.dalsatec.core.BaseApplication;

import java.lang.reflect.Method;
import java.util.concurrent.Executors;

import unnamed.ReceiverRegistry;
import unnamed.WidgetReleaseLogger;
import unnamed.WidgetSyncHandler;
import unnamed.ContextHook;
import unnamed.ItemRegistry;
import unnamed.AppConfig;
import unnamed.ConfigStore;
import unnamed.AppSettings;
import unnamed.WidgetIdleHandler;
import unnamed.BatteryMonitor;
import unnamed.ArgumentNames;
import unnamed.LogUtils;
import unnamed.ListenerMap;
import unnamed.ObserverRegistry;
import unnamed.AccountManager;
import unnamed.WidgetRepository;
import unnamed.DeviceFeatureChecker;
import unnamed.WidgetStyleRegistry;
import unnamed.StartupIdleTask;
import unnamed.AnalyticsService;
import unnamed.BroadcastSender;
import unnamed.ActiveWidgetIds;
import unnamed.RemoteAdapterSource;
import unnamed.ColorUtils;
import unnamed.LoadConfigTask;
import unnamed.CommandHandlerInfo;
import unnamed.WidgetHost;
import unnamed.ValueCallback3;
import unnamed.CommandRegistry;
import unnamed.WidgetBase;

public class App extends BaseApp {
    /**
     * Set first thing in onCreate; applySettings takes its Context from this field, so it can only
     * run once onCreate has assigned it.
     */
    public static App instance;

    @Override
    public void onCreate() {
        instance = this;
        ColorUtils.versionCode = 238;
        ColorUtils.versionName = "5.0.65_20231012";
        // The version fields are assigned before super.onCreate so they already hold values while
        // the base class's onCreate runs.
        super.onCreate();

        LogUtils.info("process name=" + BaseApplication.getProcessName());
        // 打印app构建数据
        LogUtils.logWithStack("app build info", 3, "BUILD_TYPE:release");
        LogUtils.logWithStack("app build info", 3, "APPLICATION_ID:com.example.raccoon.dialogwidget");
        LogUtils.logWithStack("app build info", 3, "VERSION_CODE:238");
        LogUtils.logWithStack("app build info", 3, "VERSION_NAME:5.0.65_20231012");
        LogUtils.logWithStack("app build info", 3, "BUILD_TIME:2023-10-12 10:12:57");
        LogUtils.logWithStack("app build info", 3, "GIT_BRANCH:main");
        LogUtils.logWithStack("app build info", 3, "GIT_USER_NAME:dev");
        LogUtils.logWithStack("app build info", 3, "GIT_VERSION_CODE:2490");
        LogUtils.logWithStack("app build info", 3, "GIT_VERSION_NAME:d29030d88c189171526826e242e2a64a8082f7ac");
        LogUtils.logWithStack("app build info", 3, "GIT_VERSION_NAME_ABBREV:d29030d88");

        // Android 12 及以上读取系统挂件圆角（dp）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // getDimension returns pixels, so dividing by density gives dp, and adding 0.5f before
            // the int cast rounds to the nearest value: 42px at density 2.625 gives 16.0 + 0.5,
            // which is 16; 43px gives 16.38 + 0.5, which is still 16. Below API 31 the field keeps
            // its default.
            AppConfig.widgetRadius = (int) (getResources().getDimension(android.R.dimen.system_app_widget_background_radius)
                    / getResources().getDisplayMetrics().density + 0.5f);
        }

        if (BaseApplication.isMainProcess()) {

            ReceiverRegistry.instance.context = this;

            ItemRegistry itemRegistry = ItemRegistry.INSTANCE;
            itemRegistry.items.add(BatteryMonitor.INSTANCE);
            itemRegistry.items.add(ObserverRegistry.INSTANCE);
            // Each hook in the list gets this application as its context, including any items
            // added to the list before this point.
            for (ContextHook hook : itemRegistry.items) {
                hook.attachContext(this);
            }
        }

        AppWidgetCenter appWidgetCenter = AppWidgetCenter.instance;
        appWidgetCenter.context = this;

        WidgetDatabase database = WidgetDatabase.instance;
        // The database is built only when no instance exists, so an earlier instance is kept.
        // allowMainThreadQueries permits queries on the UI thread. Upgrades from 1 to 2 use
        // MIGRATION_1_2 and keep the data, while any version change without a registered migration
        // drops and recreates the tables.
        if (database == null) {
            RoomDatabase.Builder<WidgetDatabase> builder = Room.databaseBuilder(getApplicationContext(), WidgetDatabase.class, "comm_widget.db");
            builder.allowMainThreadQueries();
            builder.fallbackToDestructiveMigration();
            builder.addMigrations(WidgetDatabase.MIGRATION_1_2);
            WidgetDatabase.instance = builder.build();
        }

        appWidgetCenter.widgetStore = new WidgetRepository();
        appWidgetCenter.widgetHost = new WidgetHost();

        appWidgetCenter.appWidgetManager = AppWidgetManager.getInstance(this);

        if (BaseApplication.isMainProcess()) {

            // A single-thread executor runs the submitted tasks one at a time, in the order they
            // were submitted.
            appWidgetCenter.executor = Executors.newSingleThreadExecutor();
            // The handler runs when the main looper's queue goes idle, not immediately.
            Looper.myQueue().addIdleHandler(new WidgetIdleHandler(appWidgetCenter));
            SDKWidgetMMKVUtils.clearWillCreateWidget();

            //onClick 同步转异步，根据命令注册对应的方法
            CommandRegistry commandRegistry = new CommandRegistry();
            appWidgetCenter.commandRegistry = commandRegistry;
            long start = SystemClock.elapsedRealtime();
            int registered = 0;
            // getDeclaredMethods returns only methods declared on AppWidgetCenter's own runtime
            // class, in no fixed order. Each non-empty string in an ArgumentNames value becomes a
            // key, so a method annotated with two names gets two entries. Empty names and names
            // already mapped are logged and skipped, so for a duplicate the method seen first
            // keeps the key.
            for (Method method : appWidgetCenter.getClass().getDeclaredMethods()) {
                ArgumentNames annotation = method.getAnnotation(ArgumentNames.class);
                if (annotation == null) {
                    continue;
                }
                Class<?>[] parameterTypes = method.getParameterTypes();
                String[] commands = annotation.value();
                if (commands.length == 0) {
                    LogUtils.error("init mapping error:command is empty,method=" + method);
                } else {
                    for (String command : commands) {
                        if (TextUtils.isEmpty(command)) {
                            LogUtils.error("init mapping error:command is empty,method=" + method);
                        } else if (commandRegistry.actionMappings.containsKey(command)) {
                            LogUtils.error("init mapping error:command is already register,method=" + method
                                    + "method other=" + commandRegistry.actionMappings.get(command));
                        } else {
                            CommandHandlerInfo handlerInfo = new CommandHandlerInfo();
                            handlerInfo.method = method;
                            handlerInfo.parameterCount = parameterTypes.length;
                            handlerInfo.parameterTypes = parameterTypes;
                            commandRegistry.actionMappings.put(command, handlerInfo);
                            // This counts registered command names, not methods.
                            registered++;
                            LogUtils.info("init mapping register success " + registered + ":" + command + ",method=" + method);
                        }
                    }
                }
            }
            long end = SystemClock.elapsedRealtime();
            LogUtils.info("initMapping time=" + (end - start));

            appWidgetCenter.previewCache = new ListenerMap<>();
            // Each listener is attached as soon as its map is created, before the later steps of
            // onCreate run.
            appWidgetCenter.previewCache.addListener(WidgetSyncHandler.INSTANCE);

            appWidgetCenter.classPreviewCache = new ListenerMap<>();
            appWidgetCenter.classPreviewCache.addListener(WidgetReleaseLogger.INSTANCE);
        }

        // 初始化设置属性
        if (BaseApplication.isMainProcess()) {
            // The stored values are imported into MMKV first and only then cleared, so later
            // launches have nothing old to copy over the MMKV values. The clear is written
            // asynchronously by apply.
            SharedPreferences settings = getSharedPreferences(AppConfig.settingsPrefName, MODE_PRIVATE);
            AppSettings.settings.importFromSharedPreferences(settings);
            settings.edit().clear().apply();

            SharedPreferences accountPref = getSharedPreferences(AppConfig.accountPrefName, MODE_PRIVATE);
            ConfigStore.store.importFromSharedPreferences(accountPref);
            accountPref.edit().clear().apply();
        } else {
            // Non-main processes skip the import and instead wait for the action_update_setting
            // broadcast that notifySettingUpdate sends.
            IntentFilter filter = new IntentFilter();
            filter.addAction("action_update_setting");
            registerReceiver(settingReceiver, filter);
        }
        // This runs in every process, after the import, so the main process reads the values just
        // moved into MMKV.
        applySettings();

        if (BaseApplication.isMainProcess()) {

            //统计SDK
            AnalyticsService viewModel = getViewModel(AnalyticsService.class);
            // Config loading is posted to a background thread with zero delay, so it does not
            // block onCreate.
            BaseApplication.postToBackground(new LoadConfigTask(viewModel), 0L);

            LogUtils.info("对第三方库(友盟)进行初始化操作");
            // Umeng preInit runs on every main-process start, but the full init runs only when
            // AppConfig.isReleaseBuild is true.
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", AppConfig.channel);
            if (AppConfig.isReleaseBuild()) {
                UMConfigure.init(this, "YOUR_UMENG_APPKEY", AppConfig.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
            }
        }

        AppWidgetCenter manager = AppWidgetCenter.instance;
        manager.widgetTypeRegistry = new RemoteAdapterSource();

        if (BaseApplication.isMainProcess()) {
            // defaultConfig is read only in the main process, while previewConfig below is read in
            // every process.
            LogUtils.info("register default widget " + (manager.defaultConfig = manager.readWidgetConfig(ConfigWidget.class)));
        }

        LogUtils.info("register privacy policy widget " + (manager.previewConfig = manager.readWidgetConfig(PrivacyPolicyTipWidget.class)));

        if (BaseApplication.isMainProcess()) {
            // Every WidgetTypeEnumPlus entry with a non-null class is registered; MiuiWidgetEnum
            // entries are passed on without a null check.
            WidgetTypeEnumPlus[] values = WidgetTypeEnumPlus.values();
            for (WidgetTypeEnumPlus value1 : values) {
                Class<? extends WidgetBase> clazz = value1.clazz;
                if (clazz != null) {
                    manager.registerWidget(clazz);
                }
            }
            for (MiuiWidgetEnum value1 : MiuiWidgetEnum.getAll()) {
                Class<? extends WidgetBase> widgetClass = value1.clazz;
                manager.registerWidget(widgetClass);
            }
        }

        if (BaseApplication.isMainProcess()) {
            manager.startCoreService(this);

            // The widget refresh is posted to the main thread with a 2000 ms delay.
            BaseApplication.postToMain(() -> ActiveWidgetIds.refreshWidgets(), 2000L);

            // 迁移旧版登录信息到新版账户数据
            MMKV settings = AppSettings.settings;
            // The flag defaults to true, so a first run with no stored key migrates. It is set to
            // false before any migration work, so a failure below is not retried on a later
            // launch.
            boolean need = settings.getBoolean("need_update_data_v5", true);
            if (need) {
                LogUtils.info("need update data v5");
                settings.putBoolean("need_update_data_v5", false);
                LoginInfo info = LoginInfo.get();
                if (info != null) {
                    PbData.AccountInfo.AccountInfoBuilder newAccout = PbData.AccountInfo.newBuilder();
                    newAccout.setStrToken(info.getToken());
                    newAccout.setStrUserId(info.getUserId());
                    // Null optional text fields become empty strings before they reach the
                    // builder, while the token and user id are passed as they are.
                    newAccout.setStrUserNick(info.getUserNick() == null ? "" : info.getUserNick());
                    newAccout.setStrUserPhone(info.getUserPhone() == null ? "" : info.getUserPhone());
                    newAccout.setStrWxHeadImgUrl(info.getWxHeadImgUrl() == null ? "" : info.getWxHeadImgUrl());
                    newAccout.setStrWxUserNick(info.getWxUserNick() == null ? "" : info.getWxUserNick());
                    newAccout.setInt64VipExpiryDate(info.getVipExpiry());
                    newAccout.setInt64CreateTime(info.getCreateTime());
                    newAccout.setInt64UpdateTime(System.currentTimeMillis());
                    PbData.AccountInfo newAccoutInfo = newAccout.build();
                    // The account is saved through the native layer and then posted to
                    // accountState. postValue hands it to observers on the main thread later, not
                    // synchronously.
                    RaccoonComm.saveAccount(newAccoutInfo.toByteArray());
                    AccountManager viewModel = getViewModel(AccountManager.class);
                    MutableLiveData<PbData.AccountInfo> accountState = viewModel.accountState;
                    accountState.postValue(newAccoutInfo);
                }
                // Widget styles are updated whenever the migration flag was set, even when there
                // is no LoginInfo to migrate.
                WidgetStyleRegistry manager1 = new WidgetStyleRegistry(this);
                manager1.updateWidgets();
            }

            Looper.myQueue().addIdleHandler(new StartupIdleTask(this));
        }

        // The install time is recorded once, only while the stored value is 0.
        long install = AppSettings.getAllInstallTime();
        if (install == 0) {
            long now = System.currentTimeMillis();
            AppSettings.settings.putLong("all_install_time", now);
        }

        // 监听变化并刷新挂件
        if (BaseApplication.isMainProcess()) {
            // Every change reported through ObserverRegistry triggers a refresh of all active
            // widgets, whatever the integer is.
            ObserverRegistry.INSTANCE.observers.add(new ValueCallback3<Integer>() {
                @Override
                public void accept(Integer integer) {
                    ActiveWidgetIds.refreshWidgets();
                }
            });
        }
    }

    // 全进程都执行一遍，不能仅主进程执行
    public final void applySettings() {
        // Uses the static instance, which is this same object once onCreate has assigned it.
        Context context = instance;

        // With the setting on, nightMode takes the masked system bit, for example
        // Configuration.UI_MODE_NIGHT_YES when the system is dark. With the setting off it is 0
        // whatever the system mode is.
        if (AppSettings.isDarkModeEnabled()) {
            Configuration config = context.getResources().getConfiguration();
            int night = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
            AppConfig.nightMode = night;
        } else {
            AppConfig.nightMode = 0;
        }

        MMKV settings = AppSettings.settings;
        // The current static values act as defaults, so a key that is missing leaves its color
        // unchanged.
        AppConfig.nightBgColor = settings.getInt("night_bg_color", AppConfig.nightBgColor);
        AppConfig.nightFontColor = settings.getInt("night_font_color", AppConfig.nightFontColor);

        AppWidgetCenter manager = AppWidgetCenter.instance;
        // fromPendingIntent is driven by the enable_vibrator key and is false when the key is
        // absent.
        manager.fromPendingIntent = settings.getBoolean("enable_vibrator", false);

        boolean enableDoubleClick = AppSettings.isDoubleClickEnabled();
        manager.uiTaskQueue.doubleClickEnabled = enableDoubleClick;

        int notifyCount = AppSettings.getWidgetOrientation();
        // notifyCount takes the widget orientation setting, which is what the log line below
        // reports.
        manager.notifyCount = notifyCount;
        LogUtils.info("set widget orientation " + notifyCount);

        // OPPO 挂件开关及相关组件的启用状态
        if (BaseApplication.isMainProcess()) {
            // Stored true always enables the extra widget; stored false disables it only when
            // isExtraWidgetBlocked returns false, otherwise the component state is left alone.
            boolean flag = settings.getBoolean("enable_oppo_wgt", ActiveWidgetIds.isExtraWidgetEnabledDefault());
            if (flag) {
                ActiveWidgetIds.setExtraWidgetEnabled(true);
            } else if (!ActiveWidgetIds.isExtraWidgetBlocked()) {
                ActiveWidgetIds.setExtraWidgetEnabled(false);
            }

            // A single support check decides the state of every listed provider: DEFAULT when
            // supported, DISABLED when not. DONT_KILL_APP keeps the running process alive while
            // components change.
            boolean enable = DeviceFeatureChecker.isSupported();
            Context tmp = UsageStatsUtils.getAppContext();
            for (Class<?> clazz : AppWidgetConfig.MIUI_WIDGET_PROVIDERS) {
                ComponentName widget = new ComponentName(tmp, clazz.getName());
                PackageManager pm = tmp.getPackageManager();
                pm.setComponentEnabledSetting(widget, enable ?
                                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
    }

    /**
     * onCreate registers this only outside the main process. Null actions and any action other
     * than action_update_setting are ignored.
     */
    public final BroadcastReceiver settingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (null == action) {
                return;
            }
            LogUtils.info("subprocessNotifyReceiver " + action);
            switch (action) {
                case "action_update_setting":
                    // 更新配置信息
                    App.this.applySettings();
                    break;
                default:
                    break;
            }
        }
    };

    // 通知各进程配置已更新
    public void notifySettingUpdate() {
        // onCreate does not register settingReceiver in the main process, so this broadcast reruns
        // applySettings only in processes where that receiver was registered.
        BroadcastSender sender = BroadcastSender.from(this);
        Intent intent = new Intent("action_update_setting");
        sender.send(intent);
    }
}
