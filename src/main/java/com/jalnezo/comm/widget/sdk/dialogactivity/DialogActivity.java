/*
 * Hosts a BaseDialogFragment subclass, named by class in the launch intent, inside an activity.
 * onCreate reads the class name and, for the two known actions, builds the fragment early so its
 * theme or a fallback style is applied first. It then merges the intent extras into a JsonBundle
 * and passes widget id, serial id and the merged extras to the fragment as arguments before adding
 * it to fragment_layout. Activity results are forwarded to every attached fragment.
 */
package com.jalnezo.comm.widget.sdk.dialogactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.databinding.ActivityWidgetDialogBinding;
import com.dalsatec.core.activity.BaseVBActivity;

import java.util.List;
import java.util.Set;

import unnamed.BaseDialogFragment;
import unnamed.JsonBundle;
import unnamed.LogUtils;
import unnamed.StringUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class DialogActivity extends BaseVBActivity<ActivityWidgetDialogBinding> {

    /**
     * Sets no action, so onCreate skips both theme branches and creates the fragment only after
     * super.onCreate. FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-activity context.
     */
    @Deprecated
    public static void launchDialog(Context context, Class<? extends BaseDialogFragment> fragmentClass) {
        Intent intent = new Intent();
        intent.setClass(UsageStatsUtils.getAppContext(), DialogActivity.class);
        intent.putExtra("_class_name", fragmentClass.getName());
        intent.putExtra("_system_widget_id", -1);
        intent.putExtra("_serial_id", (String) null);
        intent.putExtra("_extras", (String) null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        BaseDialogFragment dialogFragment = null;
        Intent launchIntent = getIntent();
        final String launchAction = launchIntent.getAction();
        final String fragmentClassName = launchIntent.getStringExtra("_class_name");
        // Both known actions build the fragment before super.onCreate so its theme is set before
        // the activity is created. A theme id of 0 means the fragment names none, and the matching
        // SDK style is used instead.
        if ("action_launch_dialog_fragment".equals(launchAction)){
            dialogFragment = createFragment(fragmentClassName);
            int resId = dialogFragment.getTheme();
            if(resId == 0){
                setTheme(R.style.CommWidgetSDK_DialogActivity);
            }else{
                setTheme(resId);
            }
        }else if("action_launch_fragment".equals(launchAction)){
            dialogFragment = createFragment(fragmentClassName);
            int resId = dialogFragment.getTheme();
            if(resId == 0){
                setTheme(R.style.CommWidgetSDK_AppTheme_NoTitle);
            }else{
                setTheme(resId);
            }
        }

        super.onCreate(savedInstanceState);
        LogUtils.info("");
        Intent intent = getIntent();
        String className = intent.getStringExtra("_class_name");
        int systemWidgetId = intent.getIntExtra("_system_widget_id", -1);
        String serialId = intent.getStringExtra("_serial_id");
        String extras = intent.getStringExtra("_extras");

        LogUtils.info("className=" + className + ",systemWidgetId=" + systemWidgetId + ",serialId=" + serialId + ",extras=" + extras);
        // Reached for any other action, including none; the activity then keeps its default theme.
        if(dialogFragment == null){
            dialogFragment = createFragment(className);
        }

        try {
            // Every intent extra, including the underscore keys themselves, is put into the bundle
            // parsed from _extras.
            JsonBundle extrasBundle = new JsonBundle(extras); // 解析 _extras 中的参数
            Bundle bundle = intent.getExtras(); // 提取 用户自己设置的参数
            if (bundle != null) {
                Set<String> keySet = bundle.keySet();
                for (String keyName : keySet) {
                    extrasBundle.putValue(keyName, bundle.get(keyName));
                }
            }
            LogUtils.info("extras=" + extrasBundle);

            // 注入到 DialogFragment
            Bundle arguments = new Bundle();
            arguments.putInt("_system_widget_id", systemWidgetId);
            arguments.putString("_serial_id", serialId);
            arguments.putString("_extras", extrasBundle.toString());
            dialogFragment.setArguments(arguments);

            // 显示DialogFragment
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // On recreation the FragmentManager restores the fragment it already holds, so the add
            // runs only on first creation and no duplicate is stacked.
            if (savedInstanceState == null) {
                transaction.add(R.id.fragment_layout, dialogFragment);
                transaction.commit();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtils.error("show BaseDialogFragment error " + e.getMessage());
        }
    }

    /**
     * Instantiates the class through its public no-arg constructor. A missing or null class name,
     * a failing constructor or a class that is not a BaseDialogFragment is logged and rethrown as
     * a RuntimeException, so onCreate fails for a bad _class_name.
     */
    public final BaseDialogFragment createFragment(String className){
        BaseDialogFragment fragment = null;
        try {
            fragment = (BaseDialogFragment) Class.forName(className).newInstance();
        } catch (Exception e) {
            LogUtils.error(StringUtils.withPrefix(e, "create BaseDialogFragment error ").append(e.getMessage()).toString());
            throw new RuntimeException(e);
        }
        return fragment;
    }
}
