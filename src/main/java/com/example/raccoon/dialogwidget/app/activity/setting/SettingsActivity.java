/*
 * Runs the main settings screen. Each switch saves its state to AppSettings.settings and pushes
 * the matching runtime value into AppConfig, AppWidgetCenter or ActiveWidgetIds, then usually
 * refreshes widgets and notifies the app. Clicks open the system app-details page, the night
 * colour screen, a battery-optimisation dialog or a widget-orientation picker. onCreate sets the
 * saved switch states before attaching listeners. onResume syncs the device-admin switch with its
 * listener detached, so restoring state never triggers a write.
 */
package com.example.raccoon.dialogwidget.app.activity.setting;

import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.App;
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsBinding;
import com.example.raccoon.dialogwidget.databinding.ActivitySettingsPopopListBinding;
import com.example.raccoon.dialogwidget.databinding.DialogIgnoringBatteryOptimizationsBinding;
import com.jalnezo.comm.widget.global.base.BaseAppActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.receiver.DeviceReceiver;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.dalsatec.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.ActiveWidgetIds;
import unnamed.AnalyticsService;
import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.ColorPopupAdapter;
import unnamed.ColorUtils;
import unnamed.ItemClickListener2;
import unnamed.LogUtils;
import unnamed.PopupItemClickListener;
import unnamed.StatusBarStyler;

public class SettingsActivity extends BaseAppActivity<ActivitySettingsBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton rb, boolean b) {
        if (rb == binding.darkModeRb) {
            AppSettings.settings.putBoolean("enable_dark_mode", b);
            if (b) {
                // UI_MODE_NIGHT_MASK keeps only the night bits of uiMode, so the stored value is
                // whatever night state the system currently reports; turning the switch off stores
                // 0, the value of UI_MODE_NIGHT_UNDEFINED.
                AppConfig.nightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
            } else {
                AppConfig.nightMode = ZERO_VALUE;
            }
            // The widgets are redrawn after nightMode changes, so they pick up the new mode before
            // the app is told settings changed.
            ActiveWidgetIds.refreshWidgets();
            App.instance.notifySettingUpdate();
        } else if (rb == binding.doubleWidgetRb) {
            AppSettings.settings.putBoolean("double_click_v5", b);
            // The flag is set directly on the widget center's task queue, so it applies without
            // reading the stored preference back.
            AppWidgetCenter.instance.uiTaskQueue.doubleClickEnabled = b;
            App.instance.notifySettingUpdate();
            ActiveWidgetIds.refreshWidgets();
            // Publishes the new state through AnalyticsService's doubleClickState LiveData for its
            // observers.
            getAppViewModel(AnalyticsService.class).doubleClickState.setValue(b);
        } else if (rb == binding.extraWidgetRb) {
            // The key is written for both states before the branch below decides whether the
            // change is actually applied.
            AppSettings.settings.putBoolean("enable_oppo_wgt", b);

            // 开启额外的小部件
            if (b) {
                ActiveWidgetIds.setExtraWidgetEnabled(true);
            } else {
                // 不允许关闭时提示用户
                if (ActiveWidgetIds.isExtraWidgetBlocked()) {
                    // When disabling is blocked, only this message is shown;
                    // setExtraWidgetEnabled(false) is not called.
                    ToastUtils.show(getString(R.string.disable_extra_widget_error_msg), ZERO_VALUE);
                } else {
                    ActiveWidgetIds.setExtraWidgetEnabled(false);
                }
            }
        } else if (rb == binding.vibrateRb) {
            // Unlike the other switches, this write ends with apply(); the same flag is also
            // copied to the widget center's fromPendingIntent.
            AppSettings.settings.putBoolean("enable_vibrator", b).apply();
            AppWidgetCenter.instance.fromPendingIntent = b;
        } else if (rb == binding.deviceManagerRb) {
            if (b) {
                // Turning the switch on only starts the admin request; onResume later sets the
                // switch from the real admin status.
                ColorUtils.requestDeviceAdmin(this);
            } else {
                DevicePolicyManager manager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
                // Deactivates this app's DeviceReceiver as a device admin.
                manager.removeActiveAdmin(
                    new ComponentName(UsageStatsUtils.getAppContext(), DeviceReceiver.class));
            }
        }
    }

    /**
     * Maps list position 0 or 1 to the same value and any higher position to 2, so picking row 2
     * gives orientation 2. It then saves the value, shows arr[pos] as the label, notifies the app,
     * copies the value to notifyCount and refreshes widgets.
     */
    private void setWidgetOrientation(String[] arr, View v, String item, int pos) {
        int orientation;
        if (pos == 0) {
            orientation = 0;
        } else if (pos == 1) {
            orientation = 1;
        } else {
            orientation = 2;
        }
        AppSettings.settings.putInt("widget_orientation", orientation);
        binding.widgetOrientationDisplayTv.setText(arr[pos]);
        App.instance.notifySettingUpdate();
        AppWidgetCenter.instance.notifyCount = orientation;
        LogUtils.info("set widget orientation " + orientation);
        ActiveWidgetIds.refreshWidgets();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.backImg) {
            finish();
        } else if (v == binding.cleanCacheLayout) {
            // Opens the system details page for this package. FLAG_ACTIVITY_NEW_TASK starts that
            // page in its own task.
            Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS).
                setData(Uri.fromParts("package", UsageStatsUtils.getAppContext().getPackageName(),
                    null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (v == binding.nightColorLayout) {
            Intent intent = new Intent(this, NightColorSettingActivity.class);
            startActivity(intent);
        } else if (v == binding.ignoringBatteryOptimizationsLayout) {
            // The explanation dialog only appears while optimisation still applies; otherwise a
            // short "closed" notice is shown.
            if (!getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(getPackageName())) {
                CommAlertDialog dialog = new CommAlertDialog(this, false);
                dialog.setTitle(R.string.ignoring_battery_optimizations);
                dialog.setContentView(DialogIgnoringBatteryOptimizationsBinding.inflate(LayoutInflater.from(this)).getRoot());
                dialog.setFirstButton(R.string.close, new CommAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(CommAlertDialog noname, View view) {
                        noname.dialog.dismiss();
                    }
                });
                dialog.setSecondButton(R.string.entry_setting, new CommAlertDialog.ButtonClickListener() {
                    @Override
                    public void onClick(CommAlertDialog noname, View view) {
                        noname.dialog.dismiss();
                        // Opens the system-wide list of battery optimisation exemptions, where the
                        // user grants the exemption by hand.
                        Intent intent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                        startActivity(intent);
                    }
                });
                dialog.dialog.show();
            } else {
                ToastUtils.showRes(R.string.closed);
            }
        } else if (v == binding.widgetOrientation) {
            String[] arr = getResources().getStringArray(R.array.widget_orientation_arr);
            int orientation = AppSettings.getWidgetOrientation();
            int selection;
            // Limits the stored orientation to the adapter's three rows, so a stored 5 preselects
            // row 2.
            if (orientation == 0) {
                selection = 0;
            } else if (orientation == 1) {
                selection = 1;
            } else {
                selection = 2;
            }
            // Adapts the list's item click to setWidgetOrientation, passing the string array along
            // for the label.
            ItemClickListener2<String> listener = (view, noname, pos) ->
                setWidgetOrientation(arr, view, noname, pos);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog is created before its content exists, so it can be handed to
            // PopupItemClickListener, which receives it with the adapter.
            AlertDialog dialog = builder.create();
            // This local binding hides the activity's binding for the rest of the branch, so
            // binding.listView is the popup's list.
            ActivitySettingsPopopListBinding binding =
                ActivitySettingsPopopListBinding.inflate(getLayoutInflater());
            ColorPopupAdapter adapter = new ColorPopupAdapter(this, selection);
            binding.listView.setAdapter(adapter);
            binding.listView.setOnItemClickListener(new PopupItemClickListener(listener, adapter, dialog));
            ArrayList<String> items=new ArrayList<>(Arrays.asList(arr));
            // Replaces the adapter's rows with the orientation strings, then notifies so the list
            // redraws.
            adapter.items.clear();
			adapter.items.addAll(items);
			adapter.notifyDataSetChanged();
			// The transparent window lets the inflated popup layout provide its own background.
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			dialog.setView(binding.getRoot());
			dialog.setCanceledOnTouchOutside(true);
			dialog.setCancelable(true);
			dialog.show();
			dialog.show();
		}
	}
    
    public static final int ZERO_VALUE = 0;
    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        StatusBarStyler instance_locked = StatusBarStyler.InstanceHolder.INSTANCE;
        instance_locked.setDarkStatusBar(this, true);
		// The states are restored here, before the listeners are attached, so these setChecked
		// calls do not run onCheckedChanged.
		binding.darkModeRb.setChecked(AppSettings.isDarkModeEnabled());
		binding.doubleWidgetRb.setChecked(AppSettings.isDoubleClickEnabled());
		// If nothing is stored, the switch shows ActiveWidgetIds' default for the extra widget.
		binding.extraWidgetRb.setChecked(AppSettings.settings.getBoolean("enable_oppo_wgt", ActiveWidgetIds.isExtraWidgetEnabledDefault()));
		binding.vibrateRb.setChecked(AppSettings.settings.getBoolean("enable_vibrator", false));
		binding.backImg.setOnClickListener(this);
		binding.cleanCacheLayout.setOnClickListener(this);
		binding.darkModeRb.setOnCheckedChangeListener(this);
		binding.doubleWidgetRb.setOnCheckedChangeListener(this);
		binding.extraWidgetRb.setOnCheckedChangeListener(this);
		binding.vibrateRb.setOnCheckedChangeListener(this);
		binding.ignoringBatteryOptimizationsLayout.setOnClickListener(this);
		binding.nightColorLayout.setOnClickListener(this);
		binding.widgetOrientation.setOnClickListener(this);
		String[] arr = getResources().getStringArray(R.array.widget_orientation_arr);
		int orientation = AppSettings.getWidgetOrientation();
		// Values 1 and 2 select their own label, and anything else shows arr[0], so a stored 5
		// displays the first entry.
		if (orientation == 1) {
			binding.widgetOrientationDisplayTv.setText(arr[1]);
		} else if (orientation == 2) {
			binding.widgetOrientationDisplayTv.setText(arr[2]);
		} else {
			binding.widgetOrientationDisplayTv.setText(arr[0]);
		}
	}

    @Override
    public void onResume() {
        super.onResume();
        // Detaching the listener first keeps this sync from calling requestDeviceAdmin or
        // removeActiveAdmin. The admin state may have changed in system settings while the screen
        // was away.
        binding.deviceManagerRb.setOnCheckedChangeListener(null);
        binding.deviceManagerRb.setChecked(ColorUtils.isDeviceAdminActive(this));
        binding.deviceManagerRb.setOnCheckedChangeListener(this);
    }

}
