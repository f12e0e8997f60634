/*
 * Keeps one process-wide snapshot of battery state and passes changes on to observers.
 * registerReceiver fills the snapshot from BatteryManager properties, registers for the sticky
 * ACTION_BATTERY_CHANGED broadcast and applies the returned current intent without notifying
 * anyone. Later broadcasts go through onBatteryChanged with notification on. Adding an observer
 * registers right away, getBatteryInfo defers registration to the main thread, and once the
 * initialized flag is set, further registration calls return early.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.Log;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.dalsatec.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BatteryMonitor extends ContextHook {

    /**
     * Set only after the receiver is registered; volatile so that a read on another thread sees
     * the update.
     */
    public volatile boolean initialized = false;
    public static final BatteryMonitor INSTANCE = new BatteryMonitor();

    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                onBatteryChanged(intent, true);
            }
        }

    };
    /**
     * One mutable instance shared with every observer and returned by getBatteryInfo; its fields
     * are overwritten in place on each broadcast.
     */
    public final BatteryInfo batteryInfo = new BatteryInfo();
    public final List<ValueCallback3<BatteryInfo>> capacityObservers = new ArrayList<>();
    public final List<ValueCallback3<BatteryInfo>> chargeObservers = new ArrayList<>();

    /**
     * 监听电池的电量
     *
     * @param capacityObserver 观察者
     */
    public void addCapacityObserver(ValueCallback3<BatteryInfo> capacityObserver) {
        registerReceiver();
        capacityObservers.add(capacityObserver);
    }

    /**
     * 监听电池的充电状态
     *
     * @param chargeObserver 观察者
     */
    public void addChargeObserver(ValueCallback3<BatteryInfo> chargeObserver) {
        registerReceiver();
        chargeObservers.add(chargeObserver);
    }

    @Override
    public void attachContext(Context context) {
    }

    /**
     * 获取电池的信息
     *
     * @return 电池信息
     */
    public BatteryInfo getBatteryInfo() {
        // Once registered this returns the current fields. Before registration it posts
        // registerReceiver to the main thread and returns the fields as they are.
        if (initialized) {
            return batteryInfo;
        }

        BaseApplication.mainHandler.post(this::registerReceiver);
        return batteryInfo;
    }

    public final void registerReceiver() {
        if (initialized) {
            return;
        }
        Context b_ctx = UsageStatsUtils.getAppContext();
        // If reading any BatteryManager property throws, the error is logged and registration
        // still goes ahead.
        try {
            BatteryManager batteryManager = (BatteryManager) b_ctx.getSystemService(Context.BATTERY_SERVICE);
            batteryInfo.level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            batteryInfo.setBatteryCapacityMicroAmp(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER));
            batteryInfo.setInstantCurrentMicroAmp(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW));
            batteryInfo.setAverageCurrentMicroAmp(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                batteryInfo.status = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS);
            }
        } catch (Exception e) {
            LogUtils.info(StringUtils.withPrefix(e, "get battery capacity error ").append(e.getMessage()).toString());
        }

        // 注册
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // For a sticky broadcast such as ACTION_BATTERY_CHANGED, registerReceiver returns the
        // latest intent, so the snapshot is current right after registration without waiting for
        // the next change.
        final Intent batteryIntent = b_ctx.registerReceiver(batteryReceiver, intentFilter);
        if (batteryIntent != null) {
            // needCallback is false here, so no observer is called for this initial state.
            onBatteryChanged(batteryIntent, false);
        }
        initialized = true;
    }

    public void onBatteryChanged(Intent intent, boolean needCallback) {
        // The previous level and plug state are kept before the fields are overwritten, so charge
        // observers are told only about real changes.
        int lastBatCapacity = batteryInfo.level;
        int lastChargeState = batteryInfo.plugged;

        // Missing extras fall back to 0 for level, voltage and temperature and to -1 for plugged;
        // these values replace the level and status read from BatteryManager at registration.
        batteryInfo.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        batteryInfo.level = intent.getIntExtra("level", 0);
        batteryInfo.voltage = intent.getIntExtra("voltage", 0);
        batteryInfo.temperature = intent.getIntExtra("temperature", 0);
        batteryInfo.status = intent.getIntExtra("status", 1); // UNKNOWN = 1
        batteryInfo.plugged = intent.getIntExtra("plugged", -1);
        LogUtils.logWithStack("BatteryManager", Log.DEBUG, "onReceiverBatteryChanged notify=" + needCallback + ",curBatCapacity=" + batteryInfo.level);

        if (needCallback) {
            for (ValueCallback3<BatteryInfo> capacityObserver : capacityObservers) {
                capacityObserver.accept(batteryInfo);
            }
            // Capacity observers run on every broadcast, while charge observers run only when
            // level or plugged differs. For example, level 50 to 51 with plugged unchanged
            // notifies both lists, but a change in temperature alone notifies only the capacity
            // list.
            if (lastBatCapacity != batteryInfo.level || lastChargeState != batteryInfo.plugged) {
                LogUtils.logWithStack("BatteryManager", Log.DEBUG, "notifyObserverUpdateBase lastBatCapacity=" + lastBatCapacity + ",curBatCapacity=" + batteryInfo.level + ",lastChargeState="
                        + lastChargeState + ",curBatteryInfo=" + batteryInfo.plugged);
                for (ValueCallback3<BatteryInfo> chargeObserver : chargeObservers) {
                    chargeObserver.accept(batteryInfo);
                }
            }

        }
    }
}
