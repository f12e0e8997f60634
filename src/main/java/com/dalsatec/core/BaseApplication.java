/*
 * Sets up the process when the app starts and gives the rest of the app shared places to run work.
 * onCreate runs once per process, in order: it stores the instance, creates the app-wide
 * ViewModelStore, sets up file logging, rescales display density in portrait, raises the main
 * thread's priority, starts the main-thread watcher and creates the two background handler
 * threads. The static helpers (isMainProcess, postToBackground, getViewModel) read state that
 * onCreate sets, so they need it to have run first.
 */
package com.dalsatec.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.utils.DalsatecHandler;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Locale;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.interceptor.BlacklistTagsFilterInterceptor;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy;

import unnamed.CounterReleaseTask;
import unnamed.ElapsedTimeTicker;
import unnamed.IdGenerator;
import unnamed.InitHandlerRunnable;
import unnamed.LogUtils;
import unnamed.MainThreadWatchdog;
import unnamed.RunHandlerTask;
import unnamed.ThemedContext;

public class BaseApplication extends Application implements ViewModelStoreOwner {

    public static DalsatecHandler backHandler;
    public static DalsatecHandler slowHandler;
    public static HandlerThread backHandlerThread;
    public static HandlerThread slowHandlerThread;
    public static BaseApplication instance;
    public ViewModelStore viewModelStore;
    /**
     * Built when the class loads and bound to the main looper, so postToMain works even before
     * onCreate.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Tries three sources in turn and stops at the first non-empty name: the API 28+ Application
     * call, the hidden ActivityThread.currentProcessName through reflection, then a scan of
     * running processes for this pid. If nothing matches, the result is "". Any reflection failure
     * is swallowed and falls through to the scan.
     */
    public static String getProcessName() {

        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            final ClassLoader loader = Application.class.getClassLoader();
            final Class<?> clazz = Class.forName("android.app.ActivityThread", false, loader);
            final Method method = clazz.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            final Object t = method.invoke(null);
            if (t instanceof String) {
                processName = (String) t;
            }
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        final ActivityManager manager = (ActivityManager) UsageStatsUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        final int myPid = Process.myPid();
        processName = "";
        // If several entries share the pid, the last one wins.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == myPid) {
                processName = process.processName;
            }
        }
        return processName;
    }

    /**
     * Stays null until the first isMainProcess() call, then holds the answer for the rest of the
     * process.
     */
    public static Boolean isMainProcess;

    public static boolean isMainProcess() {
        if (isMainProcess == null) {
            // Dereferences instance, so this needs onCreate to have set it first. The main process
            // is the one whose name equals the package name.
            isMainProcess = instance.getPackageName().equals(getProcessName());
        }
        return isMainProcess;
    }

    public final String processName = IdGenerator.generateId();


    /**
     * A positive delay posts three messages to the inner handler, all at the same delay, and adds
     * one to the handler's counter. Messages due at the same time run in the order they were
     * posted, so the runnable runs between RunHandlerTask and CounterReleaseTask. Any delay of
     * zero or less goes through DalsatecHandler.post instead. backHandler must already exist.
     */
    public static void postToBackground(Runnable runnable, long delay) {
        DalsatecHandler handler = BaseApplication.backHandler;
        if (delay > 0) {
            handler.counter.getAndIncrement();
            handler.innerHandler.postDelayed(new RunHandlerTask(handler), delay);
            handler.innerHandler.postDelayed(runnable, delay);
            handler.innerHandler.postDelayed(new CounterReleaseTask(handler), delay);
        } else {
            handler.post(runnable);
        }
    }

    public static void postToMain(Runnable runnable, long delay) {
        if (delay > 0) {
            mainHandler.postDelayed(runnable, delay);
        } else {
            mainHandler.post(runnable);
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else because isMainProcess() below dereferences it.
        BaseApplication.instance = this;
        viewModelStore = new ViewModelStore();

        File externalCacheDir = getExternalCacheDir();
        // Falls back to internal cache when external storage is not available.
        File cacheDir = externalCacheDir == null ? getCacheDir() : externalCacheDir;
        File logDir = new File(cacheDir, "log");
        LogConfiguration.Builder configBuilder = new LogConfiguration.Builder();
        // Integer.MIN_VALUE is below every level, so no record is dropped by level.
        configBuilder.logLevel(Integer.MIN_VALUE);
        // Each process writes under its own tag, so the main process and the other process can be
        // told apart in the shared files.
        configBuilder.tag(isMainProcess() ? "raccoon_log" : "raccoon_log/widget");
        configBuilder.addInterceptor(new BlacklistTagsFilterInterceptor("blacklist1", "blacklist2", "blacklist3"));
        // build() fills the formatters left unset with the library's defaults.
        LogConfiguration logConfig = configBuilder.build();

        FilePrinter.Builder fileBuilder = new FilePrinter.Builder(logDir.getAbsolutePath());
        fileBuilder.fileNameGenerator(LogUtils.fileNameFormatter);
        // The builder wraps a plain backup strategy and refuses a maximum backup index below 0 or
        // equal to Integer.MAX_VALUE.
        fileBuilder.backupStrategy(new NeverBackupStrategy());
        // 259200000 ms is 3 × 24 × 3600 × 1000, so log files not modified for three days are
        // deleted.
        fileBuilder.cleanStrategy(new FileLastModifiedCleanStrategy(259200000L));
        fileBuilder.flattener(new PatternFlattener("{d yyyy-MM-dd HH:mm:ss.SSS} {m}"));
        FilePrinter fileLogger = fileBuilder.build();
        XLog.init(logConfig, fileLogger);

        Context applicationContext = getApplicationContext();
        UsageStatsUtils.appContext = applicationContext;
        // A separate Resources built from the app's assets, metrics and configuration. It backs
        // the themed context that the density override below changes.
        Resources resource = new Resources(applicationContext.getAssets(), applicationContext.getResources().getDisplayMetrics(), applicationContext.getResources().getConfiguration());

        UsageStatsUtils.themedContext = new ThemedContext(applicationContext,
                android.R.style.Theme,
                applicationContext.getClassLoader(),
                resource);
        new ThemedContext(applicationContext,
                android.R.style.Theme,
                applicationContext.getClassLoader(),
                resource);
        Context themedContext = UsageStatsUtils.themedContext;
        int widthPixels = applicationContext.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = applicationContext.getResources().getDisplayMetrics().heightPixels;
        LogUtils.logWithStack("DpiUtils", 3,
                String.format(Locale.getDefault(), "screenWidth=%d, screenHeight=%d", Integer.valueOf(widthPixels),
                        Integer.valueOf(heightPixels)));
        boolean isHorizontal = heightPixels < widthPixels;
        Log.d("DpiUtils", "isHor:" + isHorizontal);
        // In portrait, scale the density so the screen is 400dp wide
        if (!isHorizontal) {
            DisplayMetrics displayMetrics = themedContext.getResources().getDisplayMetrics();
            // Sets the density so the screen is 400dp wide. For example, 1080 px gives density
            // 2.7, and (int)(160 × 2.7) gives 432 dpi.
            float density = widthPixels / 400.0F;
            int densityDpi = (int) (160.0F * density);
            Log.d("DpiUtils", "Target Density:" + density);
            Log.d("DpiUtils", "Target Density:" + densityDpi + "dpi");
            displayMetrics.scaledDensity = density;
            displayMetrics.density = density;
            displayMetrics.densityDpi = densityDpi;
            DisplayMetrics themedMetrics = themedContext.getResources().getDisplayMetrics();
            themedMetrics.scaledDensity = density;
            themedMetrics.density = density;
            themedMetrics.densityDpi = densityDpi;
            Resources themedResources = themedContext.getResources();
            Configuration configuration = themedResources.getConfiguration();
            configuration.densityDpi = densityDpi;
            // Pushes the new densityDpi into the configuration together with the edited metrics.
            themedResources.updateConfiguration(configuration, displayMetrics);
        }

        Thread currThread = DalsatecHandler.lockWatchThread;
        // Raises the main thread's priority. Each setThreadPriority call may fail and is ignored.
        // If the second call succeeds, its -19 replaces the earlier -16. A lower niceness means a
        // higher priority.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
        try {
            Process.setThreadPriority(Process.myTid(), -16);
        } catch (Exception e) {
        }
        try {
            Process.setThreadPriority(Process.myTid(), -19);
        } catch (Exception e2) {
        }
        LogUtils.info("set thread[" + Thread.currentThread().getName() + "] pid[" + Process.myPid() + "] tid[" + Process.myTid() + "] max priority");

        {
            LogUtils.warn("LockWatch start...");
            // Seeded with the current time before the ticker is posted to the main looper and
            // before the LockWatcher thread starts.
            DalsatecHandler.lastElapsedRealtime = SystemClock.elapsedRealtime();
            final Handler handler = new Handler(Looper.getMainLooper());
            ElapsedTimeTicker in = new ElapsedTimeTicker(handler);
            handler.postDelayed(in, 3333L);
            DalsatecHandler.lockWatchThread = new Thread(MainThreadWatchdog.INSTANCE);
            DalsatecHandler.lockWatchThread.setName("LockWatcher");
            // The watcher runs at minimum priority so it competes as little as possible with the
            // main thread raised above.
            DalsatecHandler.lockWatchThread.setPriority(Thread.MIN_PRIORITY);
            DalsatecHandler.lockWatchThread.start();
        }
        backHandlerThread = new HandlerThread("AppBack");
        // start() must come before getLooper(), which blocks until the thread's looper is ready.
        backHandlerThread.start();
        backHandler = new DalsatecHandler(backHandlerThread.getLooper());
        slowHandlerThread = new HandlerThread("AppSlow");
        slowHandlerThread.start();
        slowHandler = new DalsatecHandler(slowHandlerThread.getLooper());
        // The first job on the slow thread runs as soon as that thread begins.
        slowHandler.post(InitHandlerRunnable.INSTANCE);
    }

    public ViewModelProvider vmProvider;

    /**
     * Builds the provider lazily over the app-wide store, so each ViewModel class resolves to one
     * instance that lives as long as the process.
     */
    public <T extends ViewModel> T getViewModel(Class<T> vmClazz) {
        if (vmProvider == null) {
            ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
            vmProvider = new ViewModelProvider(viewModelStore, factory);
        }
        return vmProvider.get(vmClazz);
    }
}
