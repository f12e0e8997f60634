/*
 * Routes widget clicks into fragment screens. Static helpers build Intents or PendingIntents aimed
 * at this activity, tagging each with an action, the fragment class name and the widget's system
 * id and serial id. onCreate reads the action, builds the fragment by reflection with
 * createFragment, and applies its theme (or a dialog or no-title default) before the base class
 * creates the window. It then hands the intent to AppWidgetCenter and starts its core service. For
 * the two launch actions showFragment attaches the fragment with its arguments; any other action
 * goes to AppWidgetCenter.dispatchIntent and the activity closes at once.
 */
package com.jalnezo.comm.widget.sdk.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.databinding.CommWidgetSdkActivityFunctionBinding;
import com.dalsatec.core.activity.BaseVBActivity;

import java.util.Locale;

import unnamed.ActivityStack;
import unnamed.BaseDialogFragment;
import androidx.fragment.app.FragmentTransaction;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import androidx.fragment.app.FragmentManager;
import unnamed.WidgetBase;

public class SDKFunctionActivity extends BaseVBActivity<CommWidgetSdkActivityFunctionBinding> {


    /**
     * 以对话框形式启动指定的Fragment
     *
     * @param intent    可为null，会附加className、小部件id与serialId
     */
    public static void startDialogFragment(WidgetBase widgetBase, Context context, Class<? extends BaseDialogFragment> cls, Intent intent) {
        // A caller-supplied intent is reused so its extras travel on to the fragment; its existing
        // flags are kept and NEW_TASK is added, which Android requires when the given context is
        // not an activity.
        Intent sdkIntent = intent;
        if (sdkIntent == null)
            sdkIntent = new Intent();

        sdkIntent.setAction("action_launch_dialog_fragment");
        // The component is fixed against the application context, so the given context only
        // performs the launch.
        sdkIntent.setClass(UsageStatsUtils.getAppContext(), SDKFunctionActivity.class);
        sdkIntent.putExtra("_class_name", cls.getName());
        sdkIntent.putExtra("_system_widget_id", widgetBase.widgetId);
        sdkIntent.putExtra("_serial_id", widgetBase.serialId);
        sdkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(sdkIntent);
    }

    /**
     * Same as startDialogFragment except for the full-screen action, which onCreate themes with
     * the no-title default instead of the dialog style.
     */
    public static void startFragment(WidgetBase widgetBase, Context context, Class<? extends BaseDialogFragment> cls, Intent intent) {
        Intent sdkIntent = intent;
        if (sdkIntent == null)
            sdkIntent = new Intent();

        sdkIntent.setAction("action_launch_fragment");
        sdkIntent.setClass(UsageStatsUtils.getAppContext(), SDKFunctionActivity.class);
        sdkIntent.putExtra("_class_name", cls.getName());
        sdkIntent.putExtra("_system_widget_id", widgetBase.widgetId);
        sdkIntent.putExtra("_serial_id", widgetBase.serialId);
        sdkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(sdkIntent);
    }


    public final static int ZERO = 0;

    /**
     * 封装application uri，对Intent添加data
     * <p>
     * widgetId+inc
     * 为了保证每次创建的PendingIntent不一样，使用了增长的inc
     */
    public static PendingIntent createPendingIntent(WidgetBase widgetBase, Class<? extends BaseDialogFragment> cls) {
        return buildPendingIntent(widgetBase, cls, null);
    }

    /**
     * Each call draws a number from nextRequestCode and uses it both in the data URI and as the
     * request code, so PendingIntents from different calls differ as long as those numbers differ,
     * and FLAG_UPDATE_CURRENT does not overwrite one already handed to another widget.
     */
    public static PendingIntent buildPendingIntent(WidgetBase widgetBase, Class<? extends BaseDialogFragment> cls, Intent _intent) {
        Intent intent = _intent;
        if (intent == null)
            intent = new Intent();

        int increment = UsageStatsUtils.nextRequestCode();

        // For widget info id 5, system widget id 12, serial "s1" and increment 3 this yields
        // action_widget_click?_widget_id=5&_system_widget_id=12&_serial_id=s1&_inc=3.
        final String UriFormat = "action_widget_click?_widget_id=%d&_system_widget_id=%d&_serial_id=%s&_inc=%d";
        String uri = String.format(Locale.getDefault(),
                UriFormat,
                widgetBase.getWidgetInfo().widgetId(),
                widgetBase.widgetId,
                widgetBase.serialId,
                increment);

        // Unlike the start helpers, setFlags below replaces any flags already on a caller-supplied
        // intent instead of adding to them.
        intent.setAction("action_launch_dialog_fragment");
        intent.setData(Uri.parse(uri));
        intent.setClass(UsageStatsUtils.getAppContext(), SDKFunctionActivity.class);
        intent.putExtra("_class_name", cls.getName());
        intent.putExtra("_system_widget_id", widgetBase.widgetId);
        intent.putExtra("_serial_id", widgetBase.serialId);
        // The _from marker is an ordinary extra, so showFragment copies it into the _extras JSON
        // along with the rest.
        intent.putExtra("_from", "PendingIntent");
        // 目标Activity将在一个新的Task中启动
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Since Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
        // on S and later; older releases take the update flag alone.
        int flags;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12
            flags = PendingIntent.FLAG_UPDATE_CURRENT
                    | PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        return PendingIntent.getActivity(UsageStatsUtils.getAppContext(), increment, intent, flags);
    }

    /**
     * Sets only the action, class name and source marker, with no component or widget ids; if
     * those stay absent, showFragment reads -1 for the widget id and null for the serial id.
     */
    public static Intent createDialogFragmentIntent(Class<? extends BaseDialogFragment> cls) {
        Intent intent = new Intent();

        intent.setAction("action_launch_dialog_fragment");
        intent.putExtra("_class_name", cls.getName());
        intent.putExtra("_from", "PendingIntent");
        // 目标Activity将在一个新的Task中启动
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    /**
     * Full-screen counterpart of createDialogFragmentIntent, differing only in the action.
     */
    public static Intent createFragmentIntent(Class<? extends BaseDialogFragment> cls) {
        Intent intent = new Intent();

        intent.setAction("action_launch_fragment");
        intent.putExtra("_class_name", cls.getName());
        intent.putExtra("_from", "PendingIntent");
        // 目标Activity将在一个新的Task中启动
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to every fragment in the manager, whatever request code it carries.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Every activity in ActivityStack.activities is finished first, so only this launch remains on
     * screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 清空所有已创建的Activity
        for (Activity activity : ActivityStack.activities)
            activity.finish();

        Intent intent = getIntent();
        String action = intent.getAction();
        String className = intent.getStringExtra("_class_name");

        LogUtils.info("sdk function activity action=" + action);
        LogUtils.info("sdk function activity className=" + className);

        // The fragment is created before super.onCreate because its theme has to be applied with
        // setTheme before the window is built; a theme of 0 falls back to the SDK default for the
        // action.
        BaseDialogFragment fragment;
        if ("action_launch_dialog_fragment".equals(action)) {
            fragment = createFragment(className);
            // A null fragment (unknown class or not a BaseDialogFragment) leaves the activity's
            // default theme in place.
            if (fragment != null) {
                int theme = fragment.getTheme();
                if (theme == 0)
                    setTheme(R.style.CommWidgetSDK_DialogActivity);
                else
                    setTheme(theme);
            }
        } else if ("action_launch_fragment".equals(action)) {
            fragment = createFragment(className);
            if (fragment != null) {
                int theme = fragment.getTheme();
                if (theme == 0)
                    setTheme(R.style.CommWidgetSDK_AppTheme_NoTitle);
                else
                    setTheme(theme);
            }
        } else {
            fragment = null;
        }

        super.onCreate(savedInstanceState);

        // handleActivityIntent and startCoreService run for every action, including the dispatch
        // path that finishes immediately.
        AppWidgetCenter appWidgetCenter = AppWidgetCenter.instance;
        appWidgetCenter.handleActivityIntent(this);
        appWidgetCenter.startCoreService(this);

        // savedInstanceState is null only on a first creation; after a recreation the
        // FragmentManager restores the fragment itself, and adding it again would duplicate it.
        if ("action_launch_dialog_fragment".equals(action)) {
            if (savedInstanceState == null)
                showFragment(fragment);
        } else if ("action_launch_fragment".equals(action)) {
            if (savedInstanceState == null)
                showFragment(fragment);
        } else {
            // Any other action, including a null one, is handed to AppWidgetCenter and the
            // activity closes without showing anything.
            appWidgetCenter.dispatchIntent(this, intent);
            finish();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // need FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Every outgoing intent gets NEW_TASK before it is logged; a launch failure is logged and
        // rethrown wrapped in RuntimeException, so the caller still sees it.
        String action = intent.getAction();
        String target = null;
        ComponentName componentName = intent.getComponent();
        if (componentName != null)
            target = componentName.getClassName();
        Uri data = intent.getData();
        String _uri = null;
        if (data != null)
            _uri = data.toString();
        LogUtils.info("sdk function will startActivity action=" + action + ",class=" + target + ",uri=" + _uri);
        try {
            super.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error("SDKFunctionActivity.startActivity error " + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Loads the class without running its static initializers, rejects anything that is not a
     * BaseDialogFragment, and instantiates it through its public no-argument constructor; any
     * failure, including a null name, is logged and yields null.
     */
    public final BaseDialogFragment createFragment(String dialogFragmentClass) {
        try {
            Class<?> fragmentClass = Class.forName(dialogFragmentClass, false,
                    SDKFunctionActivity.class.getClassLoader());
            if (!BaseDialogFragment.class.isAssignableFrom(fragmentClass)) {
                LogUtils.error("create BaseDialogFragment error " + dialogFragmentClass + " is not a BaseDialogFragment");
                return null;
            }
            BaseDialogFragment dialogFragment = fragmentClass.asSubclass(BaseDialogFragment.class).newInstance();
            return dialogFragment;
        } catch (Exception e) {
            LogUtils.error("create BaseDialogFragment error " + e.getMessage());
            return null;
        }
    }

    /**
     * Reads the widget ids back from the launch intent; when the fragment is null nothing is
     * shown, and AppWidgetCenter is notified with the system widget id instead (-1 if the extra is
     * missing).
     */
    public final void showFragment(BaseDialogFragment dialogFragment) {
        Intent intent = getIntent();
        String className = intent.getStringExtra("_class_name");
        int systemWidgetId = intent.getIntExtra("_system_widget_id", -1);
        String serialId = intent.getStringExtra("_serial_id");
        LogUtils.info("className=" + className + ",systemWidgetId=" + systemWidgetId + ",serialId=" + serialId);

        if (dialogFragment == null) {
            AppWidgetCenter appWidgetCenter = AppWidgetCenter.instance;
            appWidgetCenter.notifyWidgetById(systemWidgetId);
            return;
        }

        try {

            JsonBundle extraJB = new JsonBundle();

            // Every launch extra, including _class_name and _from, is copied into the JsonBundle
            // and then serialized into the single _extras argument next to the two ids.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    extraJB.putValue(key, bundle.get(key));
                }
            }
            LogUtils.info("extra json=" + extraJB);

            bundle = new Bundle();
            bundle.putInt("_system_widget_id", systemWidgetId);
            bundle.putString("_serial_id", serialId);
            bundle.putString("_extras", extraJB.toString());
            dialogFragment.setArguments(bundle);

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            // The fragment is added untagged to the fragment_layout container; commit runs
            // asynchronously, and any exception in this block is only logged.
            ft.add(R.id.fragment_layout, dialogFragment, null);
            ft.commit();

        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error("show BaseDialogFragment error " + e.getMessage());
        }
    }

}
